package com.pritenor.video.home.fragment

import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.RequestManager

class GlidePauseOnScrollListener(private val requestManager: RequestManager) :
    ViewPager.OnPageChangeListener {

    // Image requests are held back while the pager moves and resumed once it is idle
    override fun onPageScrollStateChanged(state: Int) {
        // Dragging and settling both count as moving. Only the idle state takes the second branch.
        if (state != ViewPager.SCROLL_STATE_IDLE) {
            requestManager.pauseRequests()
        } else {
            requestManager.resumeRequests()
        }
    }

    /**
     * Offsets and selection are not needed here, since only scroll state matters.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
