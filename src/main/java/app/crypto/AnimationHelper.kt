/*
 * Starts fade and vertical-slide property animations on a view, all with the shared 450 ms
 * duration and a decelerating curve, and plays resource view animations with an end callback. The
 * show methods set the view VISIBLE right after starting. The hide methods attach
 * VisibilityAnimatorListener so the view turns GONE when the animation ends. Each method returns
 * the already-started Animator so callers can cancel it or add listeners.
 */
package app.crypto

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator

/**
 * 动画相关的 Helper，主要针对 View 进行一些有用的且有趣的操作
 */
object AnimationHelper {
    /** 所有动画的时间 */
    val duration: Long = 450

    /**
     * Loads the animation with the view's own context and hands onAnimationEnd to
     * AnimationEndListener, so it runs when the animation finishes.
     */
    fun playResourceAnimation(animView: View, resId: Int, onAnimationEnd: Runnable) {
        val animation = AnimationUtils.loadAnimation(animView.context, resId)
        animation.setAnimationListener(AnimationEndListener(onAnimationEnd))
        animView.startAnimation(animation)
    }

    fun fadeIn(view: View): Animator {
        val anim = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f).apply {
            interpolator = DecelerateInterpolator()
            setDuration(this@AnimationHelper.duration)
        }
        anim.start()
        view.visibility = View.VISIBLE
        return anim
    }

    fun fadeOut(view: View): Animator {
        val anim = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f).apply {
            interpolator = DecelerateInterpolator()
            setDuration(this@AnimationHelper.duration)
        }
        anim.addListener(VisibilityAnimatorListener(view))
        anim.start()
        return anim
    }

    /**
     * fromY and toY are translationY offsets in pixels from the view's laid-out position; for
     * example, 200f to 0f slides the view up into place.
     */
    fun slideAndShow(view: View, fromY: Float, toY: Float): Animator {
        val anim = ObjectAnimator.ofFloat(view, "translationY", fromY, toY).apply {
            interpolator =  DecelerateInterpolator()
            setDuration(this@AnimationHelper.duration)
        }
        anim.start()
        view.visibility = View.VISIBLE
        return anim
    }

    fun slideAndHide(view: View, fromY: Float, toY: Float): Animator {
        val anim = ObjectAnimator.ofFloat(view, "translationY", fromY, toY).apply {
            interpolator = DecelerateInterpolator()
            setDuration(this@AnimationHelper.duration)
        }
        anim.addListener(VisibilityAnimatorListener(view))
        anim.start()
        return anim
    }
}
