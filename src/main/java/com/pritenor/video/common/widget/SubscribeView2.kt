/*
 * Circular subscribe button whose layout, view_subscribe2, is inflated through DataBindingUtil and
 * attached to this view. updateLoadingView swaps the subscribe icon for a loading view that
 * rotates without end, or swaps it back. updateView shows the icon with the circle background and
 * the v2 image for the subscribed or unsubscribed state. findViewCached keeps an id-to-view map,
 * created lazily and emptied by clearViewCache.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.pritenor.video.R
import com.pritenor.video.binding.SubscribeViewBinding

class SubscribeView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SubscribeViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_subscribe2, this, true)
    private var loadingAnim: Animation? = null
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Builds the repeating rotation on first use only.
     */
    private fun initLoadingAnimationIfNeed() {
        if (loadingAnim == null) {
            loadingAnim = AnimationUtils.loadAnimation(context, R.anim.rotate).apply {
                repeatCount = Animation.INFINITE
            }
        }
    }

    fun updateLoadingView(isLoading: Boolean) {
        initLoadingAnimationIfNeed()
        // Stops any earlier rotation before switching, so it never runs twice or keeps going once
        // hidden.
        binding.loadingView.clearAnimation()
        if (isLoading) {
            binding.subView.visibility = View.GONE
            binding.loadingView.visibility = View.VISIBLE
            binding.loadingView.startAnimation(loadingAnim)
        } else {
            binding.subView.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
        }
    }

    /**
     * Shows the icon and hides the loading view without clearing its rotation.
     */
    fun updateView(isSubscribed: Boolean) {
        binding.subView.visibility = View.VISIBLE
        binding.loadingView.visibility = View.GONE
        if (isSubscribed) {
            binding.root.setBackgroundResource(R.drawable.shape_subed_btn_circle_bg)
            binding.subView.setImageResource(R.drawable.icon_subed_v2)
        } else {
            binding.root.setBackgroundResource(R.drawable.shape_sub_btn_circle_bg)
            binding.subView.setImageResource(R.drawable.icon_sub_v2)
        }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Looks each id up once with findViewById; ids that resolve to null are searched again on each
     * call.
     */
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
