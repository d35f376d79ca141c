// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which is not served: only the members the
// player calls; it keeps the danmu it is given, times them against the video position and draws them.
package master.flame.danmaku.danmaku.model;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/** One danmu: its time in the video (ms), text and look. */
public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;

    public final int type;
    public long time;
    public CharSequence text;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public Duration duration;
    public DanmakuContext.GlobalFlagValues flags;
    /** The row it runs in, given when it is added to a view. */
    public int line = -1;
    private Object timer;

    public BaseDanmaku(int type, Duration duration) {
        this.type = type;
        this.duration = duration;
    }

    public void setTimer(Object timer) {
        this.timer = timer;
    }
}
