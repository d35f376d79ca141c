/*
 * Keeps the collection screen's current tab in step with the ViewPager and reports each selected
 * page; scroll callbacks are ignored.
 */
package com.pritenor.video.mine.fragment

import androidx.viewpager.widget.ViewPager
import com.pritenor.video.report.AnalyticsProxy

internal class CollectionPageChangeListener(val fragment: CollectionFragment) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Position 0 maps to the video tab and any other position to the memorial tab;
        // updateManagingObserve then runs against the new currentSelect. Only positions 0 and 1
        // are reported.
        fragment.currentSelect =
            if (position == 0) fragment.collectionVideoFragment else fragment.collectionMemorialFragment
        fragment.updateManagingObserve()
        if (position == 0) {
            AnalyticsProxy.reportTab("shipin")
        } else if (position == 1) {
            AnalyticsProxy.reportTab("zouzhe")
        }
    }
}
