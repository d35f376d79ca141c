/*
 * Handles a new paged video list. It sets each non-null entry of the view model's current dataList
 * to the fragment's edit mode, asks for loading when the new list is empty, then submits it to the
 * adapter.
 */
package com.pritenor.video.mine.fragment

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.pritenor.video.common.data.entity.VideoDbEntity

class VideoListObserver(private val fragment: HistoryVideoFragment):Observer<PagedList<VideoDbEntity>> {
    override fun onChanged(t: PagedList<VideoDbEntity>?) {

        fragment.viewModel.dataList.value?.forEach { videoDbEntity ->
            if (videoDbEntity != null) {
                videoDbEntity.videoEntity!!.manage = fragment.isEditMode()
            }
        }
        // A null list does not count as empty.
        if(t?.isEmpty() == true){
            fragment.viewModel.showLoading("")
        }
        fragment.adapter.submitList(t)

    }
}
