/*
 * Animator listener that makes the given ImageView visible when the animation starts, so it can
 * stay hidden until then; repeat, end and cancel do nothing.
 */
package com.pritenor.video.common.widget

import android.animation.Animator
import android.view.View
import android.widget.ImageView

internal class AddAvatarAnimatorListener(private val view: ImageView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {}

    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationStart(animation: Animator?) {
        view.visibility = View.VISIBLE
    }
}
