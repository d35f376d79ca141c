/*
 * View pager listener that reacts only to page selection. It reports a fixed tab label to
 * analytics for pages 0 and 1 and reports nothing for other positions.
 */
package com.pritenor.video.subscribe.fragment

import androidx.viewpager.widget.ViewPager
import com.pritenor.video.report.AnalyticsProxy

class AuthorPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        if (position == 0) {
            AnalyticsProxy.reportTab("shipin")
        } else if (position == 1) {
            AnalyticsProxy.reportTab("zouzhe")
        }
    }

}
