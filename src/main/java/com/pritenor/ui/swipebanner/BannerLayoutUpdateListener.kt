package com.pritenor.ui.swipebanner

import android.animation.ValueAnimator
import android.widget.RelativeLayout

/**
 * Applies the animated layout params to the banner's front container.
 */
internal class BannerLayoutUpdateListener(private val banner: SwipeBanner) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The front container is looked up on every frame rather than held.
        val layout = banner.frontContainer
        // The animator's values must be RelativeLayout.LayoutParams, or this cast throws.
        layout.layoutParams = valueAnimator.animatedValue as RelativeLayout.LayoutParams
    }
}
