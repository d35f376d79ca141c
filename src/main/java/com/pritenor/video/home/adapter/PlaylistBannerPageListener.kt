/*
 * Listens to the banner ViewPager and, when a page becomes selected, resets the foreground that
 * ForegroundPageScrollListener fades during drags. It then binds the selected banner, reports it,
 * and switches the activity and video-count views by banner type. The scroll callbacks are left
 * empty.
 */
package com.pritenor.video.home.adapter

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.pritenor.video.common.data.entity.PLAYLIST_BANNER_TYPE_ACTIVITY
import com.pritenor.video.common.data.entity.PLAYLIST_BANNER_TYPE_PLAYLIST

/**
 * 轮播图切换时重置前景并按轮播类型显示活动或视频数信息
 */
class PlaylistBannerPageListener(private val host: PlaylistHeaderDelegate) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Needs host.foregroundBinding and host.headerEntity to be set and position to be inside
     * bannerData, or the !! or the index lookup throws.
     */
    override fun onPageSelected(position: Int) {
        // Clears any partial fade or shift left over from a drag, so the new page starts fully
        // visible at its resting place.
        host.foregroundBinding!!.root.alpha = 1f
        host.foregroundBinding!!.root.translationX = 0f
        host.foregroundBinding!!.banner = host.headerEntity!!.bannerData[position]
        // Selecting a page reports the banner as shown.
        host.itemListener.onBannerShow(host.headerEntity!!.bannerData[position])

        // A playlist banner shows only the video count, an activity banner shows only the activity
        // view, and any other type hides both.
        when (host.headerEntity!!.bannerData[position].bannerType) {
            PLAYLIST_BANNER_TYPE_PLAYLIST -> {
                host.foregroundBinding!!.bannerActivity.visibility = View.GONE
                host.foregroundBinding!!.videoCount.visibility = View.VISIBLE
            }

            PLAYLIST_BANNER_TYPE_ACTIVITY -> {
                host.foregroundBinding!!.bannerActivity.visibility = View.VISIBLE
                host.foregroundBinding!!.videoCount.visibility = View.GONE
            }

            else -> {
                host.foregroundBinding!!.bannerActivity.visibility = View.GONE
                host.foregroundBinding!!.videoCount.visibility = View.GONE
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
