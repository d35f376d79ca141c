/*
 * Keeps HistoryFragment's current view model in step with the selected ViewPager page and reports
 * which tab was chosen. Scroll callbacks do nothing.
 */
package com.pritenor.video.mine.fragment

import androidx.viewpager.widget.ViewPager
import com.pritenor.video.report.AnalyticsProxy

/**
 * Viewpager滑动处理
 */
class HistoryPageChangeListener(private val historyFragment: HistoryFragment) : ViewPager.OnPageChangeListener {


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Page 0 selects the video history model, and any other position selects the article
        // model. The delete-visibility check then runs against the newly chosen model.
        historyFragment.currentViewModel = if (position == 0) {
            historyFragment.videoHistoryViewModel
        } else {
            historyFragment.articleHistoryViewModel
        }
        historyFragment.checkDeleteVisibility()

        // Only positions 0 and 1 send a report; any other position sends nothing.
        when (position) {
            0 ->
                AnalyticsProxy.reportHistoryTabSelect("shipin")
            1 ->
                AnalyticsProxy.reportHistoryTabSelect("zouzhe")
        }

    }
}
