// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which is not served: only the members the
// player calls; it keeps the danmu it is given, times them against the video position and draws them.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Runs the danmu it is given from right to left over the video: each one enters at its time and
 * crosses the view in its duration, in rows one text line high.
 */
public class DanmakuView extends View {
    private static final int ROWS = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IDanmakus danmakus;
    private boolean prepared;
    private boolean running;
    private boolean shown = true;
    /** Video time (ms) at clockBase (uptime ms); the clock runs while running. */
    private long timeAtBase;
    private long clockBase;
    private int nextLine;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the parser's danmu; they show once start() is called. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        danmakus = parser.setConfig(context).getDanmakus();
        for (BaseDanmaku item : danmakus.items()) {
            item.line = nextLine++ % ROWS;
        }
        prepared = true;
        invalidate();
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void addDanmaku(BaseDanmaku item) {
        if (danmakus == null) return;
        item.line = nextLine++ % ROWS;
        danmakus.addItem(item);
        invalidate();
    }

    /** The video time the view is at, in ms. */
    public long getCurrentTime() {
        return running ? timeAtBase + SystemClock.uptimeMillis() - clockBase : timeAtBase;
    }

    public void start() {
        start(0);
    }

    public void start(long position) {
        timeAtBase = position;
        clockBase = SystemClock.uptimeMillis();
        running = true;
        invalidate();
    }

    public void seekTo(Long position) {
        timeAtBase = position;
        clockBase = SystemClock.uptimeMillis();
        invalidate();
    }

    public void pause() {
        timeAtBase = getCurrentTime();
        running = false;
    }

    public void resume() {
        if (running) return;
        clockBase = SystemClock.uptimeMillis();
        running = true;
        invalidate();
    }

    public void show() {
        shown = true;
        invalidate();
    }

    public void hide() {
        shown = false;
        invalidate();
    }

    /** Removes the danmu from the screen and the list. */
    public void clear() {
        if (danmakus != null) danmakus.clear();
        invalidate();
    }

    public void release() {
        running = false;
        prepared = false;
        danmakus = null;
        timeAtBase = 0;
        invalidate();
    }

    /** The danmu on screen at the current time. */
    public List<BaseDanmaku> getVisibleDanmakus() {
        List<BaseDanmaku> visible = new ArrayList<>();
        if (danmakus == null || !shown) return visible;
        long now = getCurrentTime();
        for (BaseDanmaku item : danmakus.items()) {
            long duration = item.duration == null ? 0 : item.duration.value;
            if (item.time <= now && now < item.time + duration) visible.add(item);
        }
        return visible;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = getCurrentTime();
        for (BaseDanmaku item : getVisibleDanmakus()) {
            paint.setTextSize(item.textSize);
            paint.setColor(item.textColor);
            paint.setShadowLayer(2f, 1f, 1f, item.textShadowColor);
            String text = String.valueOf(item.text);
            float textWidth = paint.measureText(text);
            float progress = (now - item.time) / (float) item.duration.value;
            float x = getWidth() - progress * (getWidth() + textWidth);
            float y = (item.line + 1) * (item.textSize * 1.3f);
            canvas.drawText(text, x, y, paint);
        }
        if (running && shown && danmakus != null) {
            postInvalidateOnAnimation();
        }
    }
}
