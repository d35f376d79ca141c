/*
 * Rebuilds the view model's item list from a loaded video detail, then tells the adapter to
 * refresh. Items go in the order detail, author, then any videos. A footer is appended only when
 * at least one video was added.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.data.entity.VideoDetailEntity
import com.pritenor.video.common.data.entity.VideoDetailFooterEntity
import timber.log.Timber
import io.reactivex.functions.Consumer

class VideoDetailConsumer(private val viewModel: VideoPlayViewModel) :
    Consumer<VideoDetailEntity> {
    override fun accept(entity: VideoDetailEntity) {
        viewModel.items.clear()
        viewModel.loadingState.value = false
        viewModel.videoDetail.value = entity
        viewModel.items.add(entity)
        viewModel.items.add(entity.author)
        entity.videos?.let { viewModel.items.addAll(it) }
        Timber.i("video size: ${entity.videos?.size}")
        Timber.i("video detail all size: ${viewModel.items.size}")
        // A size above 2 means at least one video follows the detail and author entries, so a null
        // or empty video list gets no footer.
        if (viewModel.items.size > 2) {
            // 底部footer区域
            viewModel.items.add(VideoDetailFooterEntity("footer"))
        }
        viewModel.adapterNotifyListener.notifyDataSetChanged()
    }
}
