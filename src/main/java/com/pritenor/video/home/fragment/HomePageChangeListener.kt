/*
 * Keeps the navigation indicator in step with the pager and applies page-specific side effects
 * when a page is selected.
 */
package com.pritenor.video.home.fragment

import androidx.viewpager.widget.ViewPager
import com.pritenor.core.manager.SpManager

class HomePageChangeListener(private val host: TabHostFragment)
    : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        host.binding.categoryList.navigationView.setCurrentCount(positionOffset)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        host.binding.categoryList.navigationView.setPageSelected(position)
        // Page 1 pauses both players and locks orientation; any other page unlocks it.
        if (position != 1) {
            host.orientationManager.unlockOrientation()
            // Only the first selection of page 2 checks for stale data, because
            // refreshedHomeFragment is never reset here. For example, a saved time 2 hours old
            // gives 7,200,000 ms, which is past 3,600,000 ms and calls refreshData. The time is
            // saved whether or not a refresh ran.
            if (position == 2 && !host.refreshedHomeFragment) {
                host.refreshedHomeFragment = true
                val value = SpManager(host.context!!.applicationContext).getHomeLoadTime()
                val current = System.currentTimeMillis()
                //首页上次加载时间大于一小时那么需要加载新数据
                if (current - value >= 3600000) {
                    host.homeFragment.refreshData()
                }
                SpManager(host.context!!.applicationContext).saveHomeLoadTime(System.currentTimeMillis())
            }
        } else {
            host.homeFragment.pausePlayer()
            host.subscribeFragment.pausePlayer()
            host.orientationManager.lockOrientation()
        }
    }
}
