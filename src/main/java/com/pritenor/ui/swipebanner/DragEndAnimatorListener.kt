/*
 * Once the swipe-off animation ends, it clears the banner's animating flag and rotates its
 * containers in a fixed order. The direction value passed in as position drives both swapContainer
 * and updateIndex.
 */
package com.pritenor.ui.swipebanner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class DragEndAnimatorListener(private val owner: DragGestureListener,private val position: Int) : AnimatorListenerAdapter() {

    /**
     * A cancelled animation only clears the flag. The containers are not reordered.
     */
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        owner.banner.animating = false
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        owner.banner.animating = false
        owner.banner.reorder()
        owner.banner.swapContainer(position)
        owner.banner.initGesture()
        owner.banner.updateIndex(position)
    }
}
