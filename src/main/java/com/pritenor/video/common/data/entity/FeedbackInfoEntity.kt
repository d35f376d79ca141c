package com.pritenor.video.common.data.entity

import androidx.room.Entity
import com.pritenor.video.common.BaseEntity

/**
 * A "not interested" answer given for one video; code is the reason's code, text its words.
 */
@Entity(tableName = "feedback", primaryKeys = ["code", "videoId"])
data class FeedbackInfoEntity(
    var code: String = "",
    var text: String = "",
    var videoId: String = ""
) : BaseEntity
