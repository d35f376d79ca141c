/*
 * A floating FrameLayout that the user drags around the screen by moving its translation. It
 * starts at a default spot near the bottom-right corner. It takes every touch from its children,
 * so dragging, closing and clicking are all handled in onTouchEvent. When a drag ends far enough
 * off screen, the view hides itself, returns to its default spot and calls the subclass hook
 * onMoveClose.
 */
package com.pritenor.player.controller.internel

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.pritenor.player.utils.PlayerUtil

import kotlin.jvm.JvmOverloads
import kotlin.math.abs

/**
 * 可拖拽的VIEW
 */
abstract class DragView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var defaultX: Int = 0
    var defaultY: Int = 0

    var downX = 0
    var downY = 0
    var upX = 0
    var upY = 0

    var lastRawX: Int = 0
    var lastRawY: Int = 0

    /**
     * The default position is the screen width minus 200dp and a 10dp margin, and the screen
     * height minus 112.5dp, 60dp and a 10dp margin, all in pixels.
     */
    init {
        val px344x193 = PlayerUtil.getScreenWidth(context) - PlayerUtil.dp2px(context, 200)
        defaultX = px344x193 - PlayerUtil.dp2px(context, 10f)
        defaultY = PlayerUtil.getScreenHeight(context) - PlayerUtil.dp2px(context, 112.5f) - PlayerUtil.dp2px(context, 60) - PlayerUtil.dp2px(context, 10f)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 移动完成
     *
     * @return true:拖出边界并关闭,false:未关闭
     */
    fun moveToClose(): Boolean {
        // The view closes when it is mostly off screen. With a width of 300, the left limit is
        // 300/3*2 = 200, so x = -250 closes it. Past the right edge, it closes once x exceeds the
        // screen width minus 100. The height uses the same rule.
        val result = ((this.x < 0 && abs(this.x) > width / 3 * 2) || (this.x > 0 && this.x > PlayerUtil.getScreenWidth(context) - width / 3) || (this.y < 0 && abs(this.y) > height / 3 * 2) || (this.y > 0 && this.y > PlayerUtil.getScreenHeight(context) - height / 3))
        if (result) {
            this.visibility = View.GONE
            moveToOriginLocation()
            onMoveClose()
        }
        return result
    }


    /**
     * 把窗口移动到默认位置
     */
    open fun moveToOriginLocation() {
        // The translation is zeroed first, so that adding the default offsets places the view
        // exactly at defaultX and defaultY, however far it was dragged.
        lastRawX = 0
        lastRawY = 0
        this.translationX = 0f
        this.translationY = 0f
        val offX = defaultX - lastRawX
        val offY = defaultY - lastRawY
        translationX += offX
        translationY += offY
        invalidate()
    }

    /**
     * 拖动到关闭
     */
    abstract fun onMoveClose()

    override fun onFinishInflate() {
        super.onFinishInflate()
        moveToOriginLocation()
    }


    // 重写onInterceptTouchEvent()方法，希望Touch事件由本layout处理，而不是其childView
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = rawX
                downY = rawY
                upX = 0
                upY = 0
            }
            MotionEvent.ACTION_MOVE -> {
                val offX = rawX - lastRawX
                val offY = rawY - lastRawY
                // The step is measured from the previous event's raw position, which is stored
                // just below, and the new translation is truncated to whole pixels.
                translationX = (translationX + offX).toInt().toFloat()
                translationY = (translationY + offY).toInt().toFloat()
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                upX = rawX
                upY = rawY
            }
            else -> {
            }
        }
        lastRawX = rawX
        lastRawY = rawY
        // Closing is checked only when the finger lifts, and it runs before the tap check below.
        if (event.action == MotionEvent.ACTION_UP) {
            moveToClose()
        }
        // upX and upY are reset on ACTION_DOWN, so this check matches only after a lift. A lift
        // within 10 pixels of the press on both axes counts as a click.
        if (upX != 0 && upY != 0 && abs(upX - downX) < 10 && abs(upY - downY) < 10) {
            performClick()
        }
        return true
    }
}
