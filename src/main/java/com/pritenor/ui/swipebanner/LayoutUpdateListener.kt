package com.pritenor.ui.swipebanner

import android.animation.ValueAnimator
import android.widget.FrameLayout
import android.widget.RelativeLayout

/**
 * Applies the animated layout params to the given layout.
 */
internal class LayoutUpdateListener(private val layout: FrameLayout) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The values must be RelativeLayout.LayoutParams, or the cast throws on the first frame.
        layout.layoutParams = valueAnimator.animatedValue as RelativeLayout.LayoutParams
    }
}
