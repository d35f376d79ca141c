/*
 * Shows one dot per banner page and highlights the selected one. initPageCount rebuilds the dots
 * from the inflated indicator layout and marks dot 0. onPageSelected then shrinks and dims the
 * previous dot and enlarges and highlights the new one, wrapping positions by the dot count. The
 * two drawables have fixed defaults that layout attributes can override in init.
 */
package com.pritenor.video.common.widget.banner

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.pritenor.video.R
import com.pritenor.video.binding.HomeBannerIndicatorBinding
import timber.log.Timber

//轮播图小原点
class HomeBannerIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IndicatorViewInterface {
    private var selectResource = R.drawable.home_indicator_view_selected
    private var unselectResource = R.drawable.home_indicator_view_normal
    private val mIndicatorViews = ArrayList<ImageView>()
    /**
     * Raw position last passed to onPageSelected, compared as is before wrapping.
     */
    private var lastPosition = 0
    override fun initPageCount(count: Int) {
        // A non-positive count leaves the existing dots untouched.
        if (count <= 0)
            return
        removeAllViews()
        mIndicatorViews.clear()
        for (i in 0 until count) {
            val binding = HomeBannerIndicatorBinding.inflate(
                LayoutInflater.from(
                    context
                ), this, false
            )
            binding.indicator.setImageResource(unselectResource)
            mIndicatorViews.add(binding.indicator)
            addView(binding.root)
        }
        lastPosition = 0
        mIndicatorViews[0].setImageResource(selectResource)
    }

    override fun onPageSelected(position: Int) {
        if (lastPosition != position) {
            // Positions wrap by dot count, so with 3 dots position 4 lights dot 1. initPageCount
            // must have run with a positive count, or the modulo divides by zero.
            val old = mIndicatorViews[lastPosition % mIndicatorViews.size]
            val selectDimen = context.resources.getDimensionPixelOffset(R.dimen.home_video_banner_indicator_radius)
            val params = old.layoutParams
            params.height = selectDimen
            params.width = selectDimen
            // Reassigning the params makes the view request a new layout; changing the fields
            // alone would not resize it.
            mIndicatorViews[lastPosition % mIndicatorViews.size].layoutParams = params
            val now = mIndicatorViews[position % mIndicatorViews.size]
            val selectDimenLarge = context.resources.getDimensionPixelOffset(R.dimen.home_video_banner_indicator_radius_select)
            val currentParams = now.layoutParams
            currentParams.height = selectDimenLarge
            currentParams.width = selectDimenLarge
            mIndicatorViews[position % mIndicatorViews.size].layoutParams = currentParams
            mIndicatorViews[lastPosition % mIndicatorViews.size].setImageResource(unselectResource)
            mIndicatorViews[position % mIndicatorViews.size].setImageResource(selectResource)
            lastPosition = position
        }

    }


    init {
        // Runs after the property initializers above, so attribute values replace the default
        // drawables.
        initResource(context, attrs)
        gravity = Gravity.CENTER_VERTICAL
    }

    private fun initResource(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeBannerIndicatorView)
            typedArray?.let {
                // Each read has its own try, so a failure leaves only that drawable at its
                // default.
                try {
                    // Indexes 0 and 1 are read by position within the styleable array.
                    selectResource = it.getResourceId(
                        0,
                        R.drawable.home_indicator_view_selected
                    )
                } catch (e: Exception) {
                    Timber.w(e.message)
                }
                try {
                    unselectResource = it.getResourceId(
                        1,
                        R.drawable.home_indicator_view_normal
                    )
                } catch (e: Exception) {
                    Timber.w(e.message)
                }
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            typedArray?.recycle()
        }
    }
}
