/*
 * Sets each loaded history entry's manage flag from edit mode, then hands the new page list to the
 * adapter.
 */
package com.pritenor.video.mine.fragment

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.pritenor.video.common.data.entity.MemorialEntity

internal class MemorialListObserver(private val host: MemorialHistoryFragment) : Observer<PagedList<MemorialEntity>> {
    override fun onChanged(history: PagedList<MemorialEntity>) {
        host.viewModel.dataList.value?.let {
            it.forEach {
                if (it != null) {
                    it.manage = host.isEditMode()
                }
            }
        }
        // An empty list calls showLoading with an empty string before submission.
        if (history.isEmpty()) {
            host.viewModel.showLoading("")
        }
        host.adapter.submitList(history)
    }
}
