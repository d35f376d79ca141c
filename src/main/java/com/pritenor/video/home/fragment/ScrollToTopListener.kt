/*
 * Hides the refresh button, jumps the list to the top, then starts an automatic refresh.
 */
package com.pritenor.video.home.fragment

import android.view.View

class ScrollToTopListener(private val host: HomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        host.binding.refreshButton.hide()
        host.binding.refreshLayout.recyclerView.scrollToPosition(0)
        host.binding.refreshLayout.autoRefresh()
    }
}
