// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which is not served: only the members the
// player calls; it keeps the danmu it is given, times them against the video position and draws them.
package master.flame.danmaku.danmaku.model;

/** How long a danmu stays on screen, in ms. */
public class Duration {
    public long value;

    public Duration(long value) {
        this.value = value;
    }
}
