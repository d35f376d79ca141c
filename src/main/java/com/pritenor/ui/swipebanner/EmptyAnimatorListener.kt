package com.pritenor.ui.swipebanner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Empty implementation of [AnimatorListenerAdapter] which can be used
 * when only a subset of [Animator.AnimatorListener] methods have to be implemented.
 */
class EmptyAnimatorListener : AnimatorListenerAdapter() {

    /**
     * For calls that require a listener but need nothing done when the animation ends.
     */
    override fun onAnimationEnd(animation: Animator) {
        // no-op
    }
}
