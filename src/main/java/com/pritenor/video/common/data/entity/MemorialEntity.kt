/*
 * Holds one playlist for the network layer, for Room (author, share info, tracking ids and BI
 * record embedded as columns) and for passing between screens as a Parcelable. The diff checks
 * compare rows by playListId and by data-class equality, which covers only constructor properties,
 * so the @Ignore view fields never make two rows differ. mapFrom turns a playlist-page card into
 * this type, and reportData attaches a BI record on first read that is then kept in the row.
 */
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
 * A playlist ("memorial") as the server sends it and as Room keeps it (table memorials: history).
 */
@Entity(tableName = "memorials")
data class MemorialEntity(
    var cover: String = "",
    var createAt: Long = 0,
    var desc: String = "",
    var favCount: Long = 0,
    var fav: Int = FAV_STATE_NOT_FAV,
    var modifyAt: String = "",
    var playCount: String = "",
    @PrimaryKey
    var playListId: String = "",
    var title: String = "",
    var titleShort: String = "",
    var updateAt: String = "",
    @ColumnInfo(name = "video_count")
    var videoCount: Int = 0,
    var saveTime: Long = 0,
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
    var biInfo: BIReportInfo? = null
) : BaseEntity, Parcelable, BaseCompareInterface<MemorialEntity> {

    /**
     * Shown with a check box in the manage lists, and whether it is checked there; not stored.
     */
    @Ignore
    var manage: Boolean = false

    /**
     * Only meaningful while manage is true; it is outside equality, so ticking a box does not by
     * itself make areContentsTheSame false.
     */
    @Ignore
    var checked: Boolean = false

    /**
     * Id of the category row the playlist was shown in, for the click report; not stored.
     */
    @Ignore
    var categoryPlay: String = ""

    /**
     * The titles with the search words marked, on search results only; not stored.
     */
    @Ignore
    var searchMeta: SearchMetaEntity? = null

    /**
     * The BI record of this playlist, made on first use with the playlist's id.
     */
    val reportData: BIReportInfo
        get() = biInfo ?: BIReportInfo().also {
            // The id is copied once; later reads return this same object, so a playListId changed
            // afterwards is not reflected in it.
            it.biPlaylistId = playListId
            // Storing it in biInfo makes it part of equality and of the Room row, so after the
            // first read this playlist no longer equals a copy whose biInfo is still null.
            biInfo = it
        }

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(AuthorEntity::class.java.classLoader),
        parcel.readParcelable(ShareInfoEntity::class.java.classLoader),
        parcel.readParcelable(StatEntity::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        parcel.writeLong(createAt)
        parcel.writeString(desc)
        parcel.writeLong(favCount)
        parcel.writeInt(fav)
        parcel.writeString(modifyAt)
        parcel.writeString(playCount)
        parcel.writeString(playListId)
        parcel.writeString(title)
        parcel.writeString(titleShort)
        parcel.writeString(updateAt)
        parcel.writeInt(videoCount)
        parcel.writeLong(saveTime)
        parcel.writeInt(commentCount)
        parcel.writeInt(pageId)
        // writeParcelable accepts null and marks it, so a missing author comes back as null from
        // readParcelable.
        parcel.writeParcelable(author, flags)
        parcel.writeParcelable(shareInfo, flags)
        parcel.writeParcelable(stat, flags)
    }

    /**
     * Nothing in the parcel holds a file descriptor, hence 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Identity is the playlist id alone, so the same playlist with new counts or title is still
     * the same item.
     */
    override fun areItemsTheSame(newObj: MemorialEntity): Boolean = playListId == newObj.playListId

    /**
     * Data-class equality over constructor properties only, which includes the embedded objects
     * and biInfo.
     */
    override fun areContentsTheSame(newObj: MemorialEntity): Boolean = this == newObj

    /**
     * The companion is both the Parcelable.Creator that Android finds under the name CREATOR and
     * the home of mapFrom.
     */
    companion object CREATOR : Parcelable.Creator<MemorialEntity> {
        /**
         * The playlist of a playlist-page card, for the views that show a MemorialEntity.
         */
        fun mapFrom(entity: MyPlayListEntity): MemorialEntity = MemorialEntity(
            cover = entity.cover,
            createAt = entity.createAt,
            desc = entity.desc,
            favCount = entity.favCount,
            fav = entity.fav,
            modifyAt = entity.modifyAt,
            playCount = entity.playCount,
            playListId = entity.playListId,
            title = entity.title,
            titleShort = entity.titleShort,
            updateAt = entity.updateAt,
            videoCount = entity.videoCount,
            saveTime = entity.saveTime,
            commentCount = entity.commentCount,
            author = entity.author,
            shareInfo = entity.shareInfo,
            stat = entity.stat,
            biInfo = entity.biInfo
        )

        /**
         * Goes through the parcel constructor, so it stays in step with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): MemorialEntity = MemorialEntity(parcel)

        /**
         * Only allocates null slots for Android to fill.
         */
        override fun newArray(size: Int): Array<MemorialEntity?> = arrayOfNulls(size)
    }
}
