/*
 * On every global layout pass, reattaches the navigation indicator to the tab layout's current tab
 * item position.
 */
package com.pritenor.video.home.fragment

import android.view.ViewTreeObserver

class TabIndicatorLayoutListener(private val host: TabHostFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        host.binding.categoryList.navigationView.attachToTabLayout(host.binding.categoryList.tabLayout.tabItemPosition)
    }
}
