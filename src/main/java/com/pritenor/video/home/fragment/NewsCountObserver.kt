/*
 * Shows one unread count on subTabView unless that tab is selected. It then removes host's
 * observers from unreadCount and resets the count to 0, so it acts only once.
 */
package com.pritenor.video.home.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.home.viewmodel.HomeCategoryViewModel

class NewsCountObserver(private val host: TabHostFragment) : Observer<Int> {

    override fun onChanged(integer: Int) {
        if (!host.subTabView.isSelected) {
            host.subTabView.setNewsCount(integer)
        }
        (host.viewModel as HomeCategoryViewModel).unreadCount.removeObservers(host)
        (host.viewModel as HomeCategoryViewModel).unreadCount.setValue(0)
    }
}
