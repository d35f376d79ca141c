package com.pritenor.video.mine.fragment

import androidx.paging.PagedList
import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.FavorVideoEntity
import com.pritenor.video.mine.viewmodel.FavoriteViewModel

class FavorListObserver(private val fragment: CollectionVideoFragment) : Observer<PagedList<FavorVideoEntity>> {

    override fun onChanged(t: PagedList<FavorVideoEntity>) {
        if (!t.isEmpty()) {
            fragment.binding.refreshLayout.t(false)
        }
        (fragment.getViewModel() as FavoriteViewModel).getFavoriteVideos().value?.forEach {
            it?.videoDetail?.isManage = fragment.isEditMode()
        }
        fragment.adapter.submitList(t)
    }

}
