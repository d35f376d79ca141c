/*
 * Turns drag callbacks into banner swipes. The first move picks a direction and loads the
 * neighbouring page, each later move drags the front view and offsets the incoming one, and the
 * release animates the front view away. Each step runs only while banner.canSwipe() allows it.
 */
package com.pritenor.ui.swipebanner

import android.util.Log
import android.view.MotionEvent
import com.pritenor.ui.swipeablecardstack.cardstack.DragGestureDetector

class DragGestureListener(val banner: SwipeBanner) : DragGestureDetector.Listener{

    override fun onDragStart(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (banner.canSwipe()) {
            // pickDirection compares raw start and current x: a finger moving right (end x
            // greater) gives right, anything else, including no movement, gives left.
            val direction = SwipeUtil.pickDirection(e1.rawX,e2.rawX)
            // A leftward drag reveals the page on the right, and a rightward drag the one on the
            // left.
            if (direction==SwipeUtil.left) {
                banner.showRight()
                banner.loadNextData(direction)
            }
            else {
                banner.showLeft()
                banner.loadNextData(direction)
            }
            // The front container follows the finger, and the next container is offset in step
            // with it.
            banner.drag(e1, e2, distanceX, distanceY)
            banner.offsetNext(banner.getNextContainer(direction), direction, e1, e2)
            Log.e("banner", "onDragStart--" + if (direction == SwipeUtil.left) "left" else "right")
        }
        return true
    }

    override fun onDragContinue(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (banner.canSwipe()) {
            // Direction is taken again from the original down event, so crossing back over the
            // start point switches which neighbouring container is offset.
            val direction = SwipeUtil.pickDirection(e1.rawX, e2.rawX)
            Log.e("banner", "onDragContinue--" + if (direction == SwipeUtil.left) "left" else "right")
            banner.drag(e1, e2, distanceX, distanceY)
            banner.offsetNext(banner.getNextContainer(direction), direction, e1, e2)
        }
        return true
    }

    override fun onDragEnd(e1: MotionEvent, e2: MotionEvent): Boolean {
        val rawStartX = e1.rawX
        val rawStartY = e1.rawY
        val rawEndX = e2.rawX
        val rawEndY = e2.rawY
        /**
         * 切换布局
         */
        val direction = SwipeUtil.pickDirection(rawStartX, rawEndX)
        if (banner.canSwipe()) {
            // The listener passed here is what reorders the containers and updates the index once
            // the discard animation ends.
            banner.discard(direction,DragEndAnimatorListener(this,direction))
            banner.discard(direction)
        }

        return true
    }

    override fun isDragEnabled(): Boolean {
        return true
    }

}
