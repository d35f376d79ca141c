/*
 * Sets the view to GONE when an animator ends, so hide animations leave it out of layout; start
 * and repeat do nothing.
 */
package app.crypto

import android.animation.Animator
import android.view.View

class VisibilityAnimatorListener(private val view: View?) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        view?.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
}
