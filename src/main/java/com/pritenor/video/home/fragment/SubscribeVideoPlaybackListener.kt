/*
 * Supplies the list player with videos from the subscribe view model's dataList and turns playback
 * events into report updates. Only rows whose type is "video" or "smallVideo" count as playable.
 * Start and add events call videoStart on the video's report data, removal calls videoPause, and
 * stopping or moving to the next video sends reportDuration. An added video is also reported as
 * shown.
 */
package com.pritenor.video.home.fragment

import com.pritenor.video.common.PlayListFragmentHelper
import com.pritenor.video.common.data.entity.VideoEntity

/**
 * 视频整个列表播放过程中的操作监听事件
 *
 */
class SubscribeVideoPlaybackListener(private val fragment: SubscribeFragment)
    : PlayListFragmentHelper.VideoPlayListHelperListener {
    override fun onNextVideoChanged(videoEntity: VideoEntity) {
        fragment.viewModel.reportDuration(videoEntity.reportData)
    }

    override fun onVideoStarted(videoEntity: VideoEntity) {
        videoEntity.reportData.videoStart()
    }

    override fun onVideoStopped(videoEntity: VideoEntity) {
        fragment.viewModel.reportDuration(videoEntity.reportData)
    }

    override fun onVideoIdChanged(playPosition: Int, videoId: String) {
    }

    override fun onVideoAdded(videoEntity: VideoEntity) {
        videoEntity.reportData.videoStart()
        fragment.viewModel.reportShow(videoEntity.reportData)
    }

    override fun onVideoRemoved(videoEntity: VideoEntity) {
        videoEntity.reportData.videoPause()
    }

    override fun getVideo(playPosition: Int): VideoEntity? {
        var videoEntity: VideoEntity? = null
        val playList = fragment.viewModel.dataList.value
        // Returns null for a negative or too-large position, an unset list, or a row that is null
        // or not playable.
        if (playList != null && playPosition < playList.size
                && playPosition >= 0) {
            playList[playPosition]?.run {
                if (type == "video" ||
                        type == "smallVideo") {
                    videoEntity = video
                }
            }
        }

        return videoEntity
    }

    override fun getNextPosition(playPosition: Int): Int {
        val playList = fragment.viewModel.dataList.value
        // Stops one short of the end so that index playPosition + 1 stays valid; with size 4 and
        // position 3 the result is -1.
        if (playList != null && playPosition < playList.size - 1) {
            val nextPlayPosition = playPosition + 1
            return when {
                // A next row that exists but is null or not playable gives -2, which is distinct
                // from -1 meaning there is no next row.
                playList[nextPlayPosition]?.type == "video" ||
                        playList[nextPlayPosition]?.type == "smallVideo" -> nextPlayPosition
                else -> -2
            }
        }

        return -1
    }

    override fun playListSize(): Int {
        // Counts every row, playable or not, and gives 0 while the list is unset.
        return fragment.viewModel.dataList.value?.size ?: 0
    }

    override fun onPlayPositionChanged(oldPlayPosition: Int, currentPlayPosition: Int) {
    }

    override fun getVideoAt(playPosition: Int): VideoEntity? {

        var videoEntity: VideoEntity? = null
        val playList = fragment.viewModel.dataList.value
        // Looks up the row after playPosition, so getVideoAt(2) returns row 3's video when that
        // row is playable, and getVideoAt(-1) reads row 0.
        if (playList != null && playPosition + 1 < playList.size) {
            playList[playPosition + 1]?.run {
                if (type == "video" ||
                        type == "smallVideo") {
                    videoEntity = video
                }
            }
        }

        return videoEntity
    }
}
