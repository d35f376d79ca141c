/*
 * Listener that hides a refresh button at the end of an animation; the start, repeat and cancel
 * callbacks are empty.
 */
package com.pritenor.video.common.widget

import android.animation.Animator
import android.view.View

class FloatRefreshHideListener(private val refreshButton: FloatRefreshButton) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator?) {

    }

    override fun onAnimationEnd(animator: Animator?) {
        // GONE, not INVISIBLE, so the button also gives up its layout space.
        refreshButton.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator?) {

    }

    override fun onAnimationStart(animator: Animator?) {

    }
}
