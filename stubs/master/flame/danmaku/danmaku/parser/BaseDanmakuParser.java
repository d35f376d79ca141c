// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which is not served: only the members the
// player calls; it keeps the danmu it is given, times them against the video position and draws them.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/** Turns a data source into danmu; the view gives it the context before parsing. */
public abstract class BaseDanmakuParser {
    protected DanmakuContext mContext;
    protected float mDispDensity;
    protected Object mTimer = new Object();
    private IDanmakus danmakus;

    public BaseDanmakuParser setConfig(DanmakuContext context) {
        mContext = context;
        mDispDensity = context.displayer.density;
        return this;
    }

    public IDanmakus getDanmakus() {
        if (danmakus == null) {
            danmakus = parse();
        }
        return danmakus;
    }

    protected abstract IDanmakus parse();
}
