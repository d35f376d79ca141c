/*
 * Wraps the widget_float_refresh layout, which data binding inflates and attaches to this view,
 * and shows or hides the whole view with a 300 ms scale on both axes. Each animator set is built
 * on first use and reused afterwards, and each one carries a listener that is given this view.
 */
package com.pritenor.video.common.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.pritenor.video.R
import com.pritenor.video.binding.WidgetFloatRefreshBinding

class FloatRefreshButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built lazily by initVisibleAnimationIfNeed and null until show first runs.
     */
    private var refreshBtnVisibleAnimatorSet: AnimatorSet? = null

    /**
     * Built lazily by initInvisibleAnimationIfNeed and null until hide first runs.
     */
    private var refreshBtnInvisibleAnimatorSet: AnimatorSet? = null

    var binding: WidgetFloatRefreshBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_float_refresh, this, true)


    private fun initInvisibleAnimationIfNeed() {
        if (refreshBtnInvisibleAnimatorSet == null) {
            val closeScaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.0f)
            val closeScaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.0f)
            refreshBtnInvisibleAnimatorSet = AnimatorSet()
            // Same 300 ms as the show animation, so both directions take equal time.
            refreshBtnInvisibleAnimatorSet?.duration = 300
            refreshBtnInvisibleAnimatorSet?.playTogether(closeScaleXAnimator, closeScaleYAnimator)
            refreshBtnInvisibleAnimatorSet?.addListener(FloatRefreshHideListener(this))
        }
    }

    private fun initVisibleAnimationIfNeed() {
        if (refreshBtnVisibleAnimatorSet == null) {
            val openScaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0.0f, 1.0f)
            val openScaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0.0f, 1.0f)
            refreshBtnVisibleAnimatorSet = AnimatorSet()
            refreshBtnVisibleAnimatorSet?.duration = 300
            refreshBtnVisibleAnimatorSet?.playTogether(openScaleXAnimator, openScaleYAnimator)
            refreshBtnVisibleAnimatorSet?.addListener(RefreshButtonAnimationListener(this))
        }
    }

    fun hide() {
        // Skipped when the view is already GONE, so a hidden button is not animated again.
        if (visibility != View.GONE) {
            initInvisibleAnimationIfNeed()
            refreshBtnInvisibleAnimatorSet?.start()
        }
    }

    fun show() {
        // Any state other than VISIBLE, INVISIBLE included, starts the scale from 0 to 1.
        if (visibility != View.VISIBLE) {
            initVisibleAnimationIfNeed()
            refreshBtnVisibleAnimatorSet?.start()
        }
    }


}
