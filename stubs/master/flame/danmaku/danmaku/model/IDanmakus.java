// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which is not served: only the members the
// player calls; it keeps the danmu it is given, times them against the video position and draws them.
package master.flame.danmaku.danmaku.model;

import java.util.List;

/** A set of danmu ordered by time. */
public interface IDanmakus {
    boolean addItem(BaseDanmaku item);

    void clear();

    int size();

    /** The items, in time order. */
    List<BaseDanmaku> items();
}
