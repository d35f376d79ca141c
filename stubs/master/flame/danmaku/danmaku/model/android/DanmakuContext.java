// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which is not served: only the members the
// player calls; it keeps the danmu it is given, times them against the video position and draws them.
package master.flame.danmaku.danmaku.model.android;

import android.content.res.Resources;

import java.util.Comparator;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.Duration;

/** The settings the danmu are made and shown with. */
public class DanmakuContext {
    /** Shared flags of the danmu made with this context. */
    public static class GlobalFlagValues {
    }

    /** What the danmu are drawn on. */
    public static class Displayer {
        public float density = Resources.getSystem().getDisplayMetrics().density;
    }

    /** Makes danmu that stay on screen for the context's duration. */
    public class DanmakuFactory {
        public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
            return new BaseDanmaku(type, new Duration((long) (DEFAULT_DURATION * context.scrollSpeedFactor)));
        }
    }

    private static final long DEFAULT_DURATION = 5000;

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public final Displayer displayer = new Displayer();
    public final GlobalFlagValues mGlobalFlagValues = new GlobalFlagValues();
    public final Comparator<BaseDanmaku> baseComparator = (a, b) -> Long.compare(a.time, b.time);
    private float scrollSpeedFactor = 1f;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** Above 1 the danmu run slower (stay longer), below 1 faster. */
    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }
}
