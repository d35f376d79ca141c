/*
 * Animator listener that acts only on start, making the FloatRefreshButton visible as the
 * animation begins; repeat, end and cancel do nothing.
 */
package com.pritenor.video.common.widget

import android.animation.Animator
import android.view.View

class RefreshButtonAnimationListener(val button: FloatRefreshButton) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {
        
    }

    override fun onAnimationEnd(animation: Animator?) {
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
        button.visibility = View.VISIBLE
    }
}
