/*
 * Room row for the "pageVideos" table, holding one card of a video list page. The list fields are
 * stored through EntityListConverters, while author is marked @Ignore and so is not persisted. The
 * diff callbacks treat rows with the same videoId as one item, and rebinding is decided by videoId
 * together with id.
 */
package com.pritenor.video.common.data.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.pritenor.video.common.BaseCompareInterface
import com.pritenor.video.common.BaseEntity
import com.pritenor.video.common.converter.EntityListConverters

//视频列表数据实体
@Entity(tableName = "pageVideos")
@TypeConverters(EntityListConverters::class)
data class PageVideoEntity(@PrimaryKey(autoGenerate = true) var id: Int = 0,
                            var relevanceId :Int = 0,
                            var categoryId: String = "0", var cardType: String = "0",
                           var videoId: String = "", var video: ArrayList<VideoEntity>? = null,
                           var playList: ArrayList<MemorialEntity>? = null,
                           @Ignore var author : ArrayList<AuthorEntity>?= null,
                           var bannerList: ArrayList<RecomBannerEntity> = ArrayList()
) : BaseEntity, BaseCompareInterface<PageVideoEntity> {

    /**
     * Reads videoId as a decimal long; parseLong throws if videoId is not numeric.
     */
    override val itemId: Long?
        get() = if (videoId != null) java.lang.Long.parseLong(videoId) else null

    override fun areItemsTheSame(newObj: PageVideoEntity): Boolean {
        // Only videoId decides identity, so the same video stored under a new id is matched as the
        // same item and then rebound by areContentsTheSame.
        return videoId == newObj.videoId
    }

    /**
     * videoId and the row's id are compared: a row stored anew (its page fetched again) is bound
     * again, so that its card holds the row id that a feedback deletes. Entities differing just in
     * their lists or card type count as unchanged.
     */
    override fun areContentsTheSame(newObj: PageVideoEntity): Boolean {
        return videoId == newObj.videoId && id == newObj.id
    }

    companion object {

        /**
         * These codes are stored as strings in cardType; the constructor default "0" is the plain
         * video card.
         */
        const val CARD_TYPE_VIDEO = "0"
        const val CARD_TYPE_MEMORIAL = "1"
        const val CARD_TYPE_AUTHOR = "2"
        const val CARD_TYPE_BANNER = "3"

        const val CARD_TYPE_SMALL_VIDEO = "4"

        /**
         * Wraps a single video in a one-element list and chooses "4" over "0" when the video is
         * small. Playlist and banner lists start empty and author stays null. Because id stays 0,
         * Room generates the key on insert.
         */
        fun createVideoPageEntity(videoEntity: VideoEntity, categoryId: String): PageVideoEntity {
            val pageEntity = PageVideoEntity()
            pageEntity.categoryId = categoryId
            pageEntity.cardType = CARD_TYPE_VIDEO
            if (videoEntity.isSmallVideo){
                pageEntity.cardType = CARD_TYPE_SMALL_VIDEO
            }
            pageEntity.video = ArrayList()
            pageEntity.video?.add(videoEntity)
            pageEntity.videoId = videoEntity.videoId
            pageEntity.playList = ArrayList()

            pageEntity.bannerList = ArrayList()
            return pageEntity
        }

    }
}
