/*
 * Applies each loaded video detail to VideoDetailRecomFragment. It binds the author bar and stores
 * the author for the subscribe button and subscription events. It then refreshes the
 * recommendation list, returns to its top, and broadcasts the video for playback.
 */
package com.pritenor.video.video.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.VideoDetailEntity
import com.pritenor.video.common.data.event.PlayVideoEvent
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.common.util.EventBusHelper

class VideoDetailObserver(private val fragment: VideoDetailRecomFragment) :
    Observer<VideoDetailEntity> {
    override fun onChanged(item: VideoDetailEntity) {
        // The author entity is stored on the fragment as well as in the binding, because
        // SubscribeClickListener and onSubAuthorChangeEvent read it from there.
        fragment.binding.setPresenter(fragment.authorClickListenner)
        fragment.binding.authorEntity = item.author
        fragment.binding.authorInfo = AuthorInfo.mapFrom(item.author)
        fragment.mCurrentAutorEntity = item.author
        // This relies on initRecyclerView having created the adapter before this observer was
        // registered.
        fragment.adapter.updateData(fragment.viewModel.getRecommendList())
        // The list jumps back to the first item so that a newly loaded video's list starts at the
        // top.
        fragment.binding.recyclerViewVideoDetail.layoutManager?.scrollToPosition(0)
        EventBusHelper.post(PlayVideoEvent(item))
    }
}
