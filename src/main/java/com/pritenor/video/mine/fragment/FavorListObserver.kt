package com.pritenor.video.mine.fragment

import a.r.x
import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.FavorVideoEntity
import com.pritenor.video.mine.viewmodel.FavoriteViewModel

class FavorListObserver(private val fragment: CollectionVideoFragment) : Observer<x<FavorVideoEntity>> {

    override fun onChanged(t: x<FavorVideoEntity>) {
        if (!t.isEmpty()) {
            fragment.binding.refreshLayout.t(false)
        }
        (fragment.getViewModel() as FavoriteViewModel).getFavoriteVideos().a()?.forEach {
            it?.videoDetail?.isManage = fragment.isEditMode()
        }
        fragment.adapter.submitList(t)
    }

}
