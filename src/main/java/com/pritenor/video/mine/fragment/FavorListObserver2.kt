/*
 * Feeds each new favorites page list to the adapter, first turning off load-more for a non-empty
 * list and syncing each loaded item's manage flag with edit mode.
 */
package com.pritenor.video.mine.fragment

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.pritenor.video.common.data.entity.FavorMemorialEntity

internal class FavorListObserver2(private val host: CollectionMemorialFragment) : Observer<PagedList<FavorMemorialEntity>> {
    override fun onChanged(favorList: PagedList<FavorMemorialEntity>) {
        // Load-more is turned off only when the list is not empty.
        if (!favorList.isEmpty()) {
            host.binding.refreshLayout.setEnableLoadMore(false)
        }
        // Flags are set on the view model's current dataList value and its non-null items, before
        // submitList runs.
        host.viewModel.dataList.value?.let {
            it.forEach {
                if (it != null) {
                    it.playList.manage = host.isEditMode()
                }
            }
        }
        host.adapter.submitList(favorList)
    }
}
