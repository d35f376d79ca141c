/*
 * Builds the display model of a video from either the feed entity or the detail entity: both
 * mappers copy the plain fields, turn a null title or cover into an empty string, wrap the
 * favourite state and each count in a fresh ObservableInt, and take the play addresses from
 * getUrls.
 */
package com.pritenor.video.common.data.info

import androidx.databinding.ObservableInt
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.LikeAuthor
import com.pritenor.video.common.data.entity.VideoDetailEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.entity.VideoUrlEntity

/**
 * What the video cards and the player show of a video. fav and loveCount (favourite state and
 * count), likeStatue and likeCount (like state, 1 liked, and count) and commentCount are observed,
 * so a tap shows without a rebind.
 */
class VideoInfo(
    val videoId: String,
    val title: String,
    val videoImageUrl: String,
    val videoType: String,
    val videoDuration: Int,
    val createdTime: Long,
    val playCount: Long,
    val author: AuthorInfo?,
    val playUrls: List<VideoUrl>,
    val fav: ObservableInt,
    val loveCount: ObservableInt,
    val commentCount: ObservableInt,
    val likeStatue: ObservableInt = ObservableInt(0),
    val likeCount: ObservableInt = ObservableInt(0),
    val likeAuthorList: List<LikeAuthor> = ArrayList(),
    val biReportInfo: BIReportInfo? = null
) {

    /**
     * One play address of the video in one definition.
     */
    data class VideoUrl(val definition: VideoInfoResolution, val url: String)

    companion object {
        /**
         * The feed mapper is the one that carries like state, like count, liked authors and report
         * data; a null author stays null.
         */
        @JvmStatic
        fun mapFrom(entity: VideoEntity): VideoInfo = VideoInfo(
            entity.videoId,
            entity.videoTitle ?: "",
            entity.videoCover ?: "",
            entity.videoType.toString(),
            entity.videoDuration,
            entity.createAt,
            entity.playCount,
            entity.author?.let { AuthorInfo.mapFrom(it) },
            getUrls(entity.videoUrl),
            ObservableInt(entity.fav),
            ObservableInt(entity.favCount),
            ObservableInt(entity.commentCount),
            ObservableInt(entity.likeStatue),
            ObservableInt(entity.likeCount),
            entity.likeAuthorList,
            entity.reportData
        )

        /**
         * The detail entity always has an author, so one is always mapped; like state and count
         * start at 0, the liked-author list is empty and biReportInfo is null.
         */
        @JvmStatic
        fun mapFrom(entity: VideoDetailEntity): VideoInfo = VideoInfo(
            entity.videoId,
            entity.videoTitle ?: "",
            entity.videoCover ?: "",
            entity.videoType.toString(),
            entity.videoDuration,
            entity.createAt,
            entity.playCount,
            AuthorInfo.mapFrom(entity.author),
            getUrls(entity.videoUrl),
            ObservableInt(entity.fav),
            ObservableInt(entity.favCount),
            ObservableInt(entity.commentCount)
        )

        /**
         * The non-empty addresses of urls, in the order high, superX, huge.
         */
        @JvmStatic
        fun getUrls(urls: VideoUrlEntity?): List<VideoUrl> {
            val list = ArrayList<VideoUrl>()
            // A null VideoUrlEntity yields an empty list rather than an error.
            urls ?: return list
            // The properties are vars and cannot be smart-cast, so !! restates the null check just
            // made; for high "a", superX null and huge "c" the list is High a, then Huge c.
            if (!urls.high.isNullOrEmpty()) list.add(VideoUrl(VideoInfoResolution.High, urls.high!!))
            if (!urls.superX.isNullOrEmpty()) list.add(VideoUrl(VideoInfoResolution.SuperX, urls.superX!!))
            if (!urls.huge.isNullOrEmpty()) list.add(VideoUrl(VideoInfoResolution.Huge, urls.huge!!))
            return list
        }
    }
}
