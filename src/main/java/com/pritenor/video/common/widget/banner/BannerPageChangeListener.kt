/*
 * Keeps the banner's auto-play and current position in step with the ViewPager. Dragging cancels
 * every pending handler task, and going idle schedules a BannerScrollResumeTask after
 * autoPlayInterval. In loop mode the first and last adapter pages are edge pages that get swapped
 * for inner pages, and currentPosition holds a zero-based real index.
 */
package com.pritenor.video.common.widget.banner

import androidx.viewpager.widget.ViewPager

//轮播图图片滚动事件
class BannerPageChangeListener(val banner: BannerLayout) :
    ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        if (banner.isAutoPlay) {
            when (state) {
                ViewPager.SCROLL_STATE_DRAGGING -> {
                    // A null token removes every callback and message queued on the banner's
                    // handler, not just resume tasks.
                    banner.handler.removeCallbacksAndMessages(null)
                }
                ViewPager.SCROLL_STATE_IDLE -> {
                    banner.handler.postDelayed(
                        BannerScrollResumeTask(this),
                        banner.autoPlayInterval.toLong()
                    )
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (banner.isLoop) {
            // Jump only once the scroll has fully settled, and without animation. With count 5,
            // landing on 0 moves to 3 and landing on 4 moves to 1.
            if (positionOffset == 0f && positionOffsetPixels == 0) {
                when (position) {
                    0 -> {
                        banner.binding.viewPager.setCurrentItem(
                            banner.binding.viewPager.adapter!!.count - 2,
                            false
                        )
                    }
                    (banner.binding.viewPager.adapter!!.count - 1) -> {
                        banner.binding.viewPager.setCurrentItem(1, false)
                    }
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        if (banner.isLoop) {
            var newPosition = position
            when (position) {
                (banner.binding.viewPager.adapter!!.count - 1) -> newPosition =
                    1
                0 -> newPosition =
                    banner.binding.viewPager.adapter!!.count - 2
            }
            // Subtracting one drops the leading edge page: with count 5, position 4 maps to 1 and
            // gives 0, and position 0 maps to 3 and gives 2.
            banner.currentPosition = newPosition - 1
        } else {
            banner.currentPosition = position
        }
    }

}
