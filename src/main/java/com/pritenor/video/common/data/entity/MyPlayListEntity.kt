/*
 * Holds a playlist card of the playlist page for the network, for Room and for passing as a
 * Parcelable; its fields mirror MemorialEntity's without pageId, and cardType decides which part
 * of the page the card belongs to. cardType is @Ignore and declared outside the constructor, so it
 * is neither stored nor part of equality, yet it travels in the parcel after every other field.
 * Diffing compares by playListId and by data-class equality.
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
 * A playlist card of the playlist page as the server sends it and as Room keeps it (table
 * playlists: the cached elegant list); cardType says which card of the page it is.
 */
@Entity(tableName = "playlists")
data class MyPlayListEntity(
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
    @Embedded
    var author: AuthorEntity? = null,
    @Embedded
    var shareInfo: ShareInfoEntity? = null,
    @Embedded
    var stat: StatEntity? = null,
    @Embedded
    var biInfo: BIReportInfo? = null
) : BaseEntity, Parcelable, BaseCompareInterface<MyPlayListEntity> {

    /**
     * Which card of the playlist page this item is, one of the TYPE_ values; not stored.
     */
    @Ignore
    var cardType: String = TYPE_ELEGANT

    /**
     * The BI record of this playlist, made on first use with the playlist's id.
     */
    val reportData: BIReportInfo
        get() = biInfo ?: BIReportInfo().also {
            // The id is copied once; later reads return this same object, so a playListId changed
            // afterwards is not reflected in it.
            it.biPlaylistId = playListId
            // Storing it in biInfo makes it part of equality and of the Room row, so after the
            // first read this card no longer equals a copy whose biInfo is still null.
            biInfo = it
        }

    /**
     * Reads the constructor fields in writeToParcel's order (14 plain values, then the three
     * nested objects), with null strings made empty; the body then reads cardType, which must stay
     * last on both sides.
     */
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
        parcel.readParcelable(AuthorEntity::class.java.classLoader),
        parcel.readParcelable(ShareInfoEntity::class.java.classLoader),
        parcel.readParcelable(StatEntity::class.java.classLoader)
    ) {
        // A null string falls back to TYPE_ELEGANT, the property's default.
        cardType = parcel.readString() ?: TYPE_ELEGANT
    }

    /**
     * biInfo is not written, so a copy rebuilt from the parcel makes a fresh BI record on its
     * first reportData read.
     */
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
        parcel.writeParcelable(author, flags)
        parcel.writeParcelable(shareInfo, flags)
        parcel.writeParcelable(stat, flags)
        // Written after the nested objects because the parcel constructor reads it only once the
        // primary constructor has run.
        parcel.writeString(cardType)
    }

    /**
     * Nothing in the parcel holds a file descriptor, hence 0.
     */
    override fun describeContents(): Int = 0

    /**
     * The cards that the banner header puts on top of the page (banner, hot and section cards).
     */
    fun isForHeaderType(): Boolean = cardType == TYPE_BANNER || cardType == TYPE_HOT_TITLE ||
            cardType == TYPE_HOT || cardType == TYPE_SECTION_TITLE || cardType == TYPE_SECTION

    /**
     * cardType is not compared, so the same playlist as a banner card and as an elegant card
     * counts as the same item.
     */
    override fun areItemsTheSame(newObj: MyPlayListEntity): Boolean = playListId == newObj.playListId

    /**
     * Data-class equality over constructor properties; cardType is left out, so it never makes
     * contents differ.
     */
    override fun areContentsTheSame(newObj: MyPlayListEntity): Boolean = this == newObj

    /**
     * The companion is both the Parcelable.Creator that Android finds under the name CREATOR and
     * the holder of the cardType values.
     */
    companion object CREATOR : Parcelable.Creator<MyPlayListEntity> {
        /**
         * isForHeaderType groups the first five values; the two elegant values fall outside that
         * group.
         */
        const val TYPE_BANNER = "banner"
        const val TYPE_HOT_TITLE = "hotTitle"
        const val TYPE_HOT = "hot"
        const val TYPE_SECTION_TITLE = "sectionTitle"
        const val TYPE_SECTION = "section"
        const val TYPE_ELEGANT_TITLE = "elegantTitle"
        const val TYPE_ELEGANT = "elegant"

        /**
         * Goes through the parcel constructor, so cardType is restored too.
         */
        override fun createFromParcel(parcel: Parcel): MyPlayListEntity = MyPlayListEntity(parcel)

        /**
         * Only allocates null slots for Android to fill.
         */
        override fun newArray(size: Int): Array<MyPlayListEntity?> = arrayOfNulls(size)
    }
}
