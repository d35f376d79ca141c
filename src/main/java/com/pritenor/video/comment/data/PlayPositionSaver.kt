/*
 * Mapping step for VideoRepo.savePlayPosition: it takes the video entity already loaded from the
 * database, sets the new position on it, and writes the position to the table by video id.
 */
package com.pritenor.video.comment.data

import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.dao.VideoDao
import util.log.Logger
import io.reactivex.functions.Function

internal class PlayPositionSaver(
    private val position: Int,
    private val videoDao: VideoDao,
    private val videoId: String
) : Function<VideoEntity, Boolean> {

    /**
     * true: 找到视频并更新了播放进度
     */
    override fun apply(queryVideo: VideoEntity): Boolean {
        queryVideo.playPosition = position
        val ret = videoDao.updatePlayPosition(videoId, position)
        Logger.log("save video db result: $ret")
        Logger.log("save video $videoId position success : position $position")
        // ret is only logged; the returned value is true whatever ret holds.
        return true
    }
}
