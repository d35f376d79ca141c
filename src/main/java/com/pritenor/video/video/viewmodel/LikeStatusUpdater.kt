/*
 * Copies the like count, like author list and like status from a fresh response onto the view
 * model's videoList by position, then refreshes the whole adapter once.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.VideoEntity
import io.reactivex.functions.Consumer

class LikeStatusUpdater(private val viewModel: VideoDetailViewModel) :
    Consumer<RespWrapperEntity<List<VideoEntity>>> {

    override fun accept(entity: RespWrapperEntity<List<VideoEntity>>) {
        viewModel.videoList.forEachIndexed { index, videoEntity ->
            if (entity.data.size > index) {
                videoEntity.likeCount = entity.data[index].likeCount
                videoEntity.likeAuthorList = entity.data[index].likeAuthorList
                videoEntity.likeStatue = entity.data[index].likeStatue
            }
        }
        viewModel.adapter.notifyDataSetChanged()
    }

}
