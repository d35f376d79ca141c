/*
 * Room reads a videos row and its FeedbackInfoEntity rows with the same videoId into one object,
 * and list diffing keys on that id.
 */
package com.pritenor.video.common.data.entity

import androidx.room.Embedded
import androidx.room.Relation

import com.pritenor.video.common.BaseCompareInterface

class VideoDbEntity : BaseCompareInterface<VideoDbEntity> {
    @Embedded
    var videoEntity: VideoEntity? = VideoEntity()

    @Relation(entity = FeedbackInfoEntity::class, parentColumn = "videoId", entityColumn = "videoId")
    var feedbackInfo : List<FeedbackInfoEntity> = emptyList()

    /**
     * Parses the string id, so a videoId that is not numeric makes toLong throw.
     */
    override val itemId: Long?
        get() = videoEntity?.videoId?.toLong()

    /**
     * Both objects need a non-null videoEntity, or the !! throws.
     */
    override fun areItemsTheSame(newObj: VideoDbEntity): Boolean {
        return videoEntity!!.videoId == newObj.videoEntity!!.videoId
    }

    override fun areContentsTheSame(newObj: VideoDbEntity): Boolean {
        return videoEntity!!.videoId == newObj.videoEntity!!.videoId
    }


}
