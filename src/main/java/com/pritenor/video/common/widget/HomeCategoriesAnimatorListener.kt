/*
 * Sets the view to GONE when the animation ends and calls the view's stateListener onLoad when it
 * starts, if that listener is non-null; repeat and cancel do nothing.
 */
package com.pritenor.video.common.widget

import android.animation.Animator
import android.view.View

class HomeCategoriesAnimatorListener(private val homeCategoriesView: HomeCategoriesView) :
    Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        homeCategoriesView.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
        homeCategoriesView.stateListener?.onLoad()
    }

}
