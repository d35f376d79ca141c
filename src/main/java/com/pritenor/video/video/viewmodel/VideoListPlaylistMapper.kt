/*
 * Stores the incoming list as the playlist videos, passing playlistLiveData's playListId or an
 * empty string when no playlist is set, and hands the same list downstream.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.data.entity.VideoEntity
import io.reactivex.functions.Function

class VideoListPlaylistMapper(private val viewModel: VideoDetailViewModel) :
    Function<List<VideoEntity>, List<VideoEntity>> {

    override fun apply(list: List<VideoEntity>): List<VideoEntity> {
        viewModel.setPlaylistVideos(viewModel.playlistLiveData.value?.playListId ?: "", list)
        return list
    }

}
