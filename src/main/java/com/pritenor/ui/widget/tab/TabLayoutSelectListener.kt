package com.pritenor.ui.widget.tab

import com.google.android.material.tabs.TabLayout

/**
 * @ClassName:      TabLayoutSelectListener
 * @Description:     tabLayout 选中监听类
 */
class TabLayoutSelectListener internal constructor(private val tabLayout: TabLayout2) : TabLayout.OnTabSelectedListener {
    /**
     * Uses the same index lookup as SelectScaleTabListener; a null or unknown tab changes nothing.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val len = tabLayout.getTabCount()
        for (i in 0 until len) {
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
