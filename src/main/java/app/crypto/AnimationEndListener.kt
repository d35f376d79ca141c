/*
 * Wraps a Runnable as an Animation listener that runs it once the animation ends, ignoring start
 * and repeat.
 */
package app.crypto

import android.view.animation.Animation

class AnimationEndListener(private val endAction: Runnable) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        endAction.run()
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
