/*
 * Pauses the feed player and locks screen orientation when the playlist detail pager selects its
 * second page, and unlocks orientation on any other page. Only page selection is handled, and the
 * scroll callbacks do nothing.
 */
package com.pritenor.video.video.fragment

import androidx.viewpager.widget.ViewPager

class OrientationPageListener(
    private val fragment: PlaylistDetailFragment
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // 切到第二页时暂停播放并锁定屏幕方向
        if (position == 1) {
            fragment.videoFeedPlayFragment.shouldPause = true
            fragment.videoFeedPlayFragment.pausePlayer()
            fragment.orientationManager.lockOrientation()
        } else {
            // Leaving page 1 clears the flag and unlocks orientation but does not restart the
            // player here.
            fragment.videoFeedPlayFragment.shouldPause = false
            fragment.orientationManager.unlockOrientation()
            fragment.videoFeedPlayFragment.shouldPause = false
        }
    }
}
