/*
 * Makes the HomeCategoriesView visible when the show animation starts and asks its state listener
 * to clear; end, cancel and repeat do nothing.
 */
package com.pritenor.video.common.widget

import android.animation.Animator
import android.view.View

class ShowAnimatorListener(private val view: HomeCategoriesView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator?) {}

    override fun onAnimationEnd(animator: Animator?) {}

    override fun onAnimationCancel(animator: Animator?) {}

    override fun onAnimationStart(animator: Animator?) {
        view.visibility = View.VISIBLE
        view.stateListener?.onClear()
    }
}
