/*
 * Reacts to the TabLayout. Selecting a tab closes an open categories panel, moves the navigation
 * indicator and reports the tab id. Reselecting the RecommendTabView toggles the panel, or loads
 * categories if none are present.
 */
package com.pritenor.video.home.fragment

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.pritenor.ui.widget.tab.BaseTabView
import com.pritenor.ui.widget.tab.RecommendTabView
import com.pritenor.video.home.viewmodel.HomeCategoryViewModel
import com.pritenor.video.report.AnalyticsProxy

class TabSelectionHandler(private val host: TabHostFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
        if (tab.customView is RecommendTabView) {
            val categories = (host.viewModel as HomeCategoryViewModel).categories.value
            // With no categories yet, reselecting retries the load instead of toggling.
            if (categories.isNullOrEmpty()) {
                host.viewModel.loadCategories()
            } else {
                // The panel toggles only for more than one category, the same rule
                // CategoriesObserver uses for showing the arrow.
                if ((host.viewModel as HomeCategoryViewModel).categories.value!!.size > 1) {
                    if (host.binding.categoriesView.visibility == View.GONE) {
                        host.binding.categoriesView.showLayout()
                    } else {
                        host.binding.categoriesView.closeLayout()
                    }
                }
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        //切换tab 收起categories
        if (host.binding.categoriesView.visibility == View.VISIBLE) {
            host.binding.categoriesView.closeLayout()
        }
        host.binding.categoryList.navigationView.setPageSelected(tab.position)
        host.binding.categoryList.navigationView.scrolling = false
        // Only BaseTabView custom views carry a tabId, so other tabs are not reported.
        if (tab.customView is BaseTabView) {
            AnalyticsProxy.reportTab(
                (tab.customView as BaseTabView).tabId)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
