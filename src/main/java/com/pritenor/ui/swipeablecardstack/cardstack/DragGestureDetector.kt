package com.pritenor.ui.swipeablecardstack.cardstack

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 * Turns the touch events handed to handleTouch into drag start, drag continue and drag end calls.
 * Every call gets the down event of the gesture as its first event; the distances are the moves
 * since the last event, as GestureDetector gives them.
 */
class DragGestureDetector(context: Context, private val listener: Listener) {

    interface Listener {
        fun onDragStart(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean
        fun onDragContinue(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean
        fun onDragEnd(e1: MotionEvent, e2: MotionEvent): Boolean
        fun isDragEnabled(): Boolean
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downEvent: MotionEvent? = null
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    fun handleTouch(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downEvent?.recycle()
                downEvent = MotionEvent.obtain(event)
                lastX = event.rawX
                lastY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val down = downEvent ?: return
                if (!listener.isDragEnabled()) return
                val distanceX = lastX - event.rawX
                val distanceY = lastY - event.rawY
                if (dragging) {
                    listener.onDragContinue(down, event, distanceX, distanceY)
                } else if (Math.abs(event.rawX - down.rawX) > touchSlop || Math.abs(event.rawY - down.rawY) > touchSlop) {
                    dragging = true
                    listener.onDragStart(down, event, distanceX, distanceY)
                } else {
                    return
                }
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val down = downEvent ?: return
                if (dragging) {
                    listener.onDragEnd(down, event)
                }
                dragging = false
                down.recycle()
                downEvent = null
            }
        }
    }
}
