package com.pritenor.video.common.widget.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.pritenor.video.binding.BannerLayoutBinding

/**
 * 轮播图：a ViewPager that turns its pages by itself every [autoPlayInterval] ms, with an optional
 * indicator. With [isLoop] the adapter supplies one extra page at each end.
 */
class BannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: BannerLayoutBinding = BannerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var isAutoPlay = true
    var isLoop = false
    var autoPlayInterval = 3000

    /**
     * The real index of the shown page; the indicator follows it.
     */
    var currentPosition = 0
        set(value) {
            field = value
            indicator?.onPageSelected(value)
        }

    var adapter: BannerPagerAdapter<*>? = null
        set(value) {
            field = value
            binding.viewPager.adapter = value
        }

    var pageSelectListener: ViewPager.OnPageChangeListener? = null
        set(value) {
            field?.let { binding.viewPager.removeOnPageChangeListener(it) }
            field = value
            value?.let { binding.viewPager.addOnPageChangeListener(it) }
        }

    private var indicator: IndicatorViewInterface? = null

    /**
     * The banner's own handler, so clearing it drops only the banner's scroll tasks.
     */
    private val bannerHandler = Handler(Looper.getMainLooper())

    init {
        binding.viewPager.addOnPageChangeListener(BannerPageChangeListener(this))
        binding.viewPager.setOnTouchListener(BannerTouchListener(this))
    }

    override fun getHandler(): Handler {
        return bannerHandler
    }

    fun setViewPagerHeight(height: Int) {
        binding.viewPager.layoutParams.height = height
        binding.viewPager.requestLayout()
    }

    fun setPageTransformer(reverseDrawingOrder: Boolean, transformer: ViewPager.PageTransformer) {
        binding.viewPager.setPageTransformer(reverseDrawingOrder, transformer)
    }

    fun addIndicator(indicatorView: IndicatorViewInterface, params: LayoutParams) {
        indicator = indicatorView
        addView(indicatorView as View, params)
    }

    /**
     * Fills the adapter, resets the indicator to the first page and starts the auto play.
     */
    fun <T> setData(dataList: ArrayList<T>) {
        @Suppress("UNCHECKED_CAST")
        (adapter as BannerPagerAdapter<T>?)?.setData(dataList)
        indicator?.initPageCount(dataList.size)
        val first = if (isLoop) 1 else 0
        val atFirst = binding.viewPager.currentItem == first
        binding.viewPager.setCurrentItem(first, false)
        // the pager tells no listener of the page that it is already at
        if (atFirst && dataList.isNotEmpty()) pageSelectListener?.onPageSelected(first)
        currentPosition = 0
        bannerHandler.removeCallbacksAndMessages(null)
        if (isAutoPlay && dataList.size > 1) {
            bannerHandler.postDelayed(BannerStartTask(this), autoPlayInterval.toLong())
        }
    }

    /**
     * Turns to the next page and plans the next turn.
     */
    fun autoScroll() {
        val count = binding.viewPager.adapter?.count ?: 0
        if (!isAutoPlay || count <= 1) {
            return
        }
        val next = binding.viewPager.currentItem + 1
        if (next < count) {
            binding.viewPager.currentItem = next
        } else {
            binding.viewPager.setCurrentItem(0, false)
        }
        bannerHandler.removeCallbacksAndMessages(null)
        bannerHandler.postDelayed(BannerLoopTask(this), autoPlayInterval.toLong())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bannerHandler.removeCallbacksAndMessages(null)
    }
}
