/*
 * Forwards a tab selection to the owning SelectScaleTabLayout by looking up the tab's index, so
 * that all tab views are restyled; unselect and reselect events are ignored.
 */
package com.pritenor.ui.widget.tab

import com.google.android.material.tabs.TabLayout

class SelectScaleTabListener internal constructor(private val tabLayout: SelectScaleTabLayout) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val len = tabLayout.tabCount
        for (i in 0 until len) {
            // A null tab or one from another layout matches no index, so nothing changes.
            if (tab == tabLayout.getTabAt(i)) {
                tabLayout.setSelectPosition(i)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
