/*
 * Reports tab selections on the all-memorials screen to analytics by passing the selected tab's
 * visible text to the fragment's view model, which maps it to a category id; reselect and unselect
 * events do nothing.
 */
package com.pritenor.video.home.fragment

import com.google.android.material.tabs.TabLayout
import com.pritenor.video.report.AnalyticsProxy

class AllMemorialsTabListener(private val fragment: AllMemorialsFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is skipped, so nothing is reported.
        if (tab != null) {
            AnalyticsProxy.reportTab(
                fragment.viewModel.categoryIdOf(
                    tab.text.toString()
                )
            )
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
