// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which is not served: only the members the
// player calls; it keeps the danmu it is given, times them against the video position and draws them.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

/** The danmu kept in time order (by the comparator given). */
public class Danmakus implements IDanmakus {
    private final List<BaseDanmaku> list = new ArrayList<>();
    private final Comparator<BaseDanmaku> comparator;

    public Danmakus(int type, boolean duplicateMergingEnabled, Comparator<BaseDanmaku> comparator) {
        this.comparator = comparator;
    }

    @Override
    public synchronized boolean addItem(BaseDanmaku item) {
        int index = Collections.binarySearch(list, item, comparator);
        list.add(index < 0 ? -index - 1 : index + 1, item);
        return true;
    }

    @Override
    public synchronized void clear() {
        list.clear();
    }

    @Override
    public synchronized int size() {
        return list.size();
    }

    @Override
    public synchronized List<BaseDanmaku> items() {
        return new ArrayList<>(list);
    }
}
