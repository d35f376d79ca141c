/*
 * Draws a pill-shaped tab indicator that slides between tab spans as a pager scrolls.
 * attachToTabLayout must run first, storing each tab's left and right edges in view coordinates.
 * setPageSelected records the settled page, and setCurrentCount takes the scroll offset fraction,
 * works out a direction and invalidates. onDraw then places the rectangle between the scrolling
 * page and its neighbour and tints it with a gradient.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.pritenor.video.R
import timber.log.Timber

class NavigationView : View {
    private var paint: Paint? = null
    /**
     * Point.x is a tab's left edge and Point.y its right edge; lateinit, so drawing before
     * attachToTabLayout throws.
     */
    private lateinit var indPositions: Array<Point>
    /**
     * Scroll offset fraction in 0..1 used as the interpolation weight; 0 snaps the indicator to
     * pageSelected.
     */
    private var currentCount = 0.3f
    private var pageSelected = 1
    /**
     * Page the indicator slides from; it is reset to pageSelected only when setCurrentCount
     * detects a settle or a page wrap.
     */
    private var pageScrolling = pageSelected
    private val rectBlackBg = RectF(0f, 0f, 0f, 0f)
    private var locationOnScreen = 0
    // 记录标签左滑、右滑,还是停止
    private var scrollState = 0
    // 判定是否切换Page
    private var pageChanged = false
    /**
     * Previous offset, compared with each new one to find the direction and to spot jumps across a
     * page boundary.
     */
    var lastOffset = 0f
    // 某手指活着再滑动的时候
    var scrolling = true
    var targetPosition = 0
    private fun initPaint(context: Context) {
        paint = Paint()
        paint?.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            isDither = true
            isFilterBitmap = true
            // Writes the companion array shared by every instance, so each new view sets the
            // colours for all of them.
            gradientColors[0] = context.resources.getColor(R.color.mine_statusbar_color)
            gradientColors[1] = context.resources.getColor(R.color.mine_statusbar_color)
        }
    }

    constructor(context: Context) : super(context) {
        initPaint(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPaint(context)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        targetPosition = pageSelected
        val width = width.toFloat()
        val height = height.toFloat()
        // An offscreen layer lets the SRC_IN pass below blend only with the indicator, not with
        // whatever is behind the view.
        val saveCount = canvas.saveLayer(0f, 0f, width, height, null, Canvas.ALL_SAVE_FLAG)
        if (pageScrolling == 0) { //左边第一个
            targetPosition = if (scrolling) {
                1
            } else {
                pageSelected
            }
            // Example: tab 0 at 0..100, tab 1 at 120..220, offset 0.5: right = 100 + 120*0.5 =
            // 160, left = 160 - 100 = 60, keeping tab 0's width.
            rectBlackBg.right = (indPositions[0].y +
                    (indPositions[targetPosition].y - indPositions[0].y) * currentCount)
            rectBlackBg.left = rectBlackBg.right - (indPositions[0].y - indPositions[0].x)
            Timber.i("-------rectBlackBg.left---00--=" + rectBlackBg.left)
        } else if (pageScrolling == indPositions.size - 1) { //最后一个
            targetPosition = if (scrolling) {
                pageScrolling - 1
            } else {
                pageSelected
            }
            // Slides toward targetPosition as the offset falls; with the last tab at 120..220, the
            // target at 0..100 and offset 0.25, left = 120 - 120*0.75 = 30 and right = 130.
            rectBlackBg.left = (indPositions[pageScrolling].x -
                    (indPositions[pageScrolling].x - indPositions[targetPosition].x) * (1 - currentCount))
            rectBlackBg.right = (rectBlackBg.left
                    + (indPositions[pageScrolling].y - indPositions[pageScrolling].x))
        } else {
            if (scrollState == SCROLL_RIGHT) {
                // Moves toward the previous tab, weighted by 1 - offset.
                rectBlackBg.left = (indPositions[pageScrolling].x -
                        (indPositions[pageScrolling].x - indPositions[pageScrolling - 1].x) * (1 - currentCount))
                rectBlackBg.right = (rectBlackBg.left
                        + (indPositions[pageScrolling].y - indPositions[pageScrolling].x))
                Timber.i("-------rectBlackBg.left---11--=" + rectBlackBg.left)
            } else if (scrollState == SCROLL_LEFT) {
                // Moves toward the next tab, weighted by the offset.
                rectBlackBg.right = (indPositions[pageScrolling].y +
                        (indPositions[pageScrolling + 1].y - indPositions[pageScrolling].y) * currentCount)
                rectBlackBg.left = rectBlackBg.right - (indPositions[pageScrolling].y - indPositions[pageScrolling].x)
                Timber.i("-------rectBlackBg.left----22-=" + rectBlackBg.left)
            } else {
                rectBlackBg.left = indPositions[pageScrolling].x.toFloat()
                rectBlackBg.right = indPositions[pageScrolling].y.toFloat()
            }
        }
        // A zero offset means the pager has settled, so this overrides every branch above.
        if (currentCount == 0f) {
            rectBlackBg.left = indPositions[pageSelected].x.toFloat()
            rectBlackBg.right = indPositions[pageSelected].y.toFloat()
        }
        rectBlackBg.bottom = height
        val rx = (this.height / 2).toFloat()
        val ry = (this.height / 2).toFloat()
        canvas.drawRoundRect(rectBlackBg, rx, ry, paint!!)
        // SRC_IN keeps only pixels where the indicator was just drawn, so the full-width gradient
        // fills only the pill.
        paint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        val gradientColor = IntArray(2)
        System.arraycopy(gradientColors, 0, gradientColor, 0, gradientColor.size)
        val shader = LinearGradient(0f, (this.height / 2).toFloat(), width, (this.height / 2).toFloat(),
                gradientColor, null, Shader.TileMode.MIRROR)
        paint!!.shader = shader
        val rectf = RectF(0f, 0f, width, height)
        canvas.drawRoundRect(rectf, 0f, 0f, paint!!)
        paint!!.xfermode = null
        canvas.restoreToCount(saveCount)
    }

    fun setCurrentCount(currentCount: Float) {
        // Resets when the pager settles, or when a page has changed and the offset jumps by more
        // than 0.6, as when it wraps from near 1 to near 0.
        if (currentCount == 0f || (pageChanged && Math.abs(lastOffset - currentCount) > 0.6f)) {
            pageChanged = false
            scrollState = SCROLL_NONE
            pageScrolling = pageSelected
            scrolling = true
        }
        if (lastOffset == 0f) {
            // Starting from rest, an offset above 0.85 counts as SCROLL_RIGHT and one below 0.15
            // as SCROLL_LEFT; values in between leave the direction to the next call.
            if (currentCount > 0.85f) {
                scrollState = SCROLL_RIGHT
            } else if (currentCount < 0.15f) {
                scrollState = SCROLL_LEFT
            }
        }
        if (lastOffset != 0f && currentCount != 0f) {
            if (scrollState == SCROLL_NONE) {
                scrollState = if (currentCount > lastOffset) SCROLL_LEFT else SCROLL_RIGHT
            }
            // A jump over 0.6 reverses the usual reading: 0.95 to 0.05 is a fall, so it sets
            // SCROLL_LEFT, whereas a small fall sets SCROLL_RIGHT above.
            if (Math.abs(lastOffset - currentCount) > 0.6f) {
                scrollState = if (currentCount > lastOffset) {
                    SCROLL_RIGHT
                } else {
                    SCROLL_LEFT
                }
            }
        }
        this.currentCount = currentCount
        Timber.i("---currentCount--==$currentCount")
        Timber.i("---pageScrolling--==$pageScrolling")
        Timber.i("---scrollState--==$scrollState")
        lastOffset = currentCount
        invalidate()
    }

    fun setPageSelected(position: Int) {
        if (pageSelected != position) {
            // This flag lets setCurrentCount treat the next large offset jump as a page wrap and
            // reset pageScrolling.
            pageChanged = true
        }
        pageSelected = position
        Timber.i("---pageSelected--==$position")
    }

    fun attachToTabLayout(tabItemPosition: Array<Point>) {
        if (locationOnScreen == 0) {
            val location = IntArray(2)
            getLocationOnScreen(location)
            locationOnScreen = location[0]
        }
        indPositions = tabItemPosition
        for (indPosition in indPositions) {
            // Shifts the caller's Points in place from screen to view coordinates, so passing the
            // same array twice shifts them twice.
            indPosition.x -= locationOnScreen
            indPosition.y -= locationOnScreen
        }
    }

    companion object {
        //SCROLL_LEFT 向左滑动
        const val SCROLL_LEFT = 1
        const val SCROLL_RIGHT = 2
        const val SCROLL_NONE = 0
        private val gradientColors = IntArray(2)
    }
}
