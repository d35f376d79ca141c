/*
 * Forwards each animator frame value to the progress view by posting it to the view rather than
 * setting it directly.
 */
package com.pritenor.video.common.widget

import android.animation.ValueAnimator

internal class ProgressAnimatorListener(
    val owner: ImageDetailDialog
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        val value = animation?.animatedValue
        owner.binding.progressView.post(ProgressUpdateRunnable(this, value))
    }
}
