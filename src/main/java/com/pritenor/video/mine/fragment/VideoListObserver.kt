package com.pritenor.video.mine.fragment

import androidx.lifecycle.Observer
import a.r.x
import com.pritenor.video.common.data.entity.VideoDbEntity

class VideoListObserver(private val fragment: HistoryVideoFragment):Observer<x<VideoDbEntity>> {
    override fun onChanged(t: x<VideoDbEntity>?) {

        // Sets edit mode on the items currently held in dataList before the new list is submitted
        // to the adapter.
        fragment.viewModel.dataList.value?.forEach { videoDbEntity ->
            if (videoDbEntity != null) {
                videoDbEntity.videoEntity!!.isManage = fragment.isEditMode()
            }
        }
        if(t?.isEmpty() == true){
            // An empty list calls showLoading with an empty message. The list is still submitted.
            fragment.viewModel.showLoading("")
        }
        fragment.getAdapter().submitList(t)

    }
}
