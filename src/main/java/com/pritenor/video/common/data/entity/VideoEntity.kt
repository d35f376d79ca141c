package com.pritenor.video.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.pritenor.video.common.BaseCompareInterface
import com.pritenor.video.common.BaseEntity
import com.pritenor.video.common.data.BIReportInfo

/**
 * Video types are string codes, while favourite states are ints.
 */
const val VIDEO_TYPE_SHORT = "0"
const val VIDEO_TYPE_SMALL = "1"
const val FAV_STATE_IS_FAVED = 1
const val FAV_STATE_NOT_FAV = 0

/**
 * A video as the server sends it and as Room keeps it (table videos: history and the feed cache).
 */
@Entity(tableName = "videos")
data class VideoEntity(
    var fav: Int = FAV_STATE_NOT_FAV,
    var favCount: Int = 0,
    var horv: String? = null,
    var playCount: Long = 0,
    var tags: String? = null,
    var videoCover: String? = null,
    var videoDesc: String? = null,
    var videoDuration: Int = 0,
    @PrimaryKey
    var videoId: String = "",
    @ColumnInfo(name = "video_title")
    var videoTitle: String? = null,
    var videoType: Int = 0,
    var createAt: Long = 0,
    var manage: Boolean = false,
    var saveTime: Long = 0,
    var playPosition: Int = 0,
    var playListId: String? = null,
    var commentCount: Int = 0,
    @ColumnInfo(name = "page_id")
    var pageId: Int = 0,
    @Embedded
    var author: AuthorEntity? = null,
    @Embedded
    var shareInfo: ShareInfoEntity? = null,
    @Embedded
    var stat: StatEntity? = null,
    @Embedded
    var videoUrl: VideoUrlEntity? = null,
    @Embedded
    var biInfo: BIReportInfo? = null
) : BaseEntity, Parcelable, BaseCompareInterface<VideoEntity> {

    /**
     * Like state of the video in a playlist card (1 liked, 2 not), its like count and the users
     * who liked it, as /api/video/like_status sends them; not stored.
     */
    @Ignore
    var likeStatue: Int = 0

    @Ignore
    var likeCount: Int = 0

    @Ignore
    var likeAuthorList: List<LikeAuthor> = ArrayList()

    /**
     * Marked for deletion in the history manage list; not stored.
     */
    @Ignore
    var checked: Boolean = false

    /**
     * The titles with the search words marked, on search results only; not stored.
     */
    @Ignore
    var searchMeta: SearchMetaEntity? = null

    /**
     * The reasons the user may give for not wanting this video (the feed's dislike sheet), as the
     * feed sends them; not stored here (see VideoDbEntity).
     */
    @Ignore
    var feedbackInfo: List<FeedbackInfoEntity>? = null

    /**
     * Whether the card draws its bottom divider; the last card of a list does not. Not stored.
     */
    @Ignore
    var showBottomDiv: Boolean = true

    /**
     * A video of type VIDEO_TYPE_SMALL is a short vertical one shown in the small-video cards.
     */
    val isSmallVideo: Boolean
        get() = videoType.toString() == VIDEO_TYPE_SMALL

    /**
     * The BI record of this video, made on first use with the video's ids.
     */
    val reportData: BIReportInfo
        get() = biInfo ?: BIReportInfo().also {
            it.biVideoId = videoId
            it.biPlaylistId = playListId
            biInfo = it
        }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(AuthorEntity::class.java.classLoader),
        parcel.readParcelable(ShareInfoEntity::class.java.classLoader),
        parcel.readParcelable(StatEntity::class.java.classLoader),
        parcel.readParcelable(VideoUrlEntity::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fav)
        parcel.writeInt(favCount)
        parcel.writeString(horv)
        parcel.writeLong(playCount)
        parcel.writeString(tags)
        parcel.writeString(videoCover)
        parcel.writeString(videoDesc)
        parcel.writeInt(videoDuration)
        parcel.writeString(videoId)
        parcel.writeString(videoTitle)
        parcel.writeInt(videoType)
        parcel.writeLong(createAt)
        parcel.writeInt(if (manage) 1 else 0)
        parcel.writeLong(saveTime)
        parcel.writeInt(playPosition)
        parcel.writeString(playListId)
        parcel.writeInt(commentCount)
        parcel.writeInt(pageId)
        parcel.writeParcelable(author, flags)
        parcel.writeParcelable(shareInfo, flags)
        parcel.writeParcelable(stat, flags)
        parcel.writeParcelable(videoUrl, flags)
    }

    override fun describeContents(): Int = 0

    override val itemId: Long?
        get() = videoId.toLongOrNull()

    override fun areItemsTheSame(newObj: VideoEntity): Boolean = videoId == newObj.videoId

    override fun areContentsTheSame(newObj: VideoEntity): Boolean = this == newObj

    companion object CREATOR : Parcelable.Creator<VideoEntity> {
        /**
         * The video of a detail, for the places that take a VideoEntity (player, history).
         */
        fun mapFrom(detail: VideoDetailEntity): VideoEntity = VideoEntity(
            fav = detail.fav,
            favCount = detail.favCount,
            horv = detail.horv,
            playCount = detail.playCount,
            tags = detail.tags,
            videoCover = detail.videoCover,
            videoDesc = detail.videoDesc,
            videoDuration = detail.videoDuration,
            videoId = detail.videoId,
            videoTitle = detail.videoTitle,
            videoType = detail.videoType,
            createAt = detail.createAt,
            playListId = detail.playListId,
            commentCount = detail.commentCount,
            author = detail.author,
            shareInfo = detail.shareInfo,
            stat = detail.stat,
            videoUrl = detail.videoUrl
        )

        override fun createFromParcel(parcel: Parcel): VideoEntity = VideoEntity(parcel)

        override fun newArray(size: Int): Array<VideoEntity?> = arrayOfNulls(size)
    }
}
