/*
 * A favourited video as a Room row keyed by favTime, with diff checks for lists of such rows:
 * identity follows the embedded video, content the whole row.
 */
package com.pritenor.video.common.data.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pritenor.video.common.BaseCompareInterface
import com.pritenor.video.common.BaseEntity

/**
 * A favourited video as kept in Room (table favorVideos), newest first by favTime.
 */
@Entity(tableName = "favorVideos")
data class FavorVideoEntity(
    var favouriteId: String? = null,
    @PrimaryKey
    var favTime: Long = 0,
    @Embedded
    var videoDetail: VideoEntity = VideoEntity()
) : BaseEntity, BaseCompareInterface<FavorVideoEntity> {
    /**
     * Same item when the video ids match, even if favTime or favouriteId differ.
     */
    override fun areItemsTheSame(newObj: FavorVideoEntity): Boolean =
        videoDetail.videoId == newObj.videoDetail.videoId

    /**
     * Data-class equality: compares favouriteId, favTime and the embedded video's equality.
     */
    override fun areContentsTheSame(newObj: FavorVideoEntity): Boolean = this == newObj
}
