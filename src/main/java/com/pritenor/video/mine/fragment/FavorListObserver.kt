/*
 * Pushes each new paged favourite list into CollectionFragment2's adapter, first copying the
 * fragment's edit mode onto every non-null entry of the view model's dataList so rows bind in the
 * current mode.
 */
package com.pritenor.video.mine.fragment

import androidx.paging.PagedList
import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.FavorVideoEntity
import com.pritenor.video.mine.viewmodel.FavoriteViewModel

class FavorListObserver(private val fragment: CollectionFragment2) : Observer<PagedList<FavorVideoEntity>> {

    override fun onChanged(t: PagedList<FavorVideoEntity>) {
        if (!t.isEmpty()) {
            fragment.binding.refreshLayout.setEnableLoadMore(false)
        }
        (fragment.viewModel as FavoriteViewModel).dataList.value?.forEach {
            it?.videoDetail?.manage = fragment.isEditMode()
        }
        fragment.adapter.submitList(t)
    }

}
