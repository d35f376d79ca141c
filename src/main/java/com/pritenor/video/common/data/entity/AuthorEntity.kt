/*
 * Describes an author as a Room table row keyed by authorId, with its search metadata embedded as
 * extra columns, and passes it between Android components as a Parcelable. mapFromVideos collects
 * authors from a page of videos. The two compare methods let list diffing match authors by id.
 */
package com.pritenor.video.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pritenor.video.common.BaseCompareInterface
import com.pritenor.video.common.BaseEntity
import kotlin.jvm.JvmField

@Entity
data class AuthorEntity(
    var authorName: String = "",
    var authorIcon: String = "",
    @PrimaryKey
    var authorId: String = "",
    var authorDesc: String = "",
    var videoCount: Int = 0,
    var playListCount: Int = 0,
    var subCount: Int = 0,
    var subState: Int = NOT_SUB,
    @ColumnInfo(name = "author_create_at")
    var createAt: Long = 0,
    @Embedded
    var searchMeta: SearchMetaEntity? = null
) : BaseEntity, Parcelable, BaseCompareInterface<AuthorEntity> {
    /**
     * subState holds one of these two values, and a new entity starts at NOT_SUB.
     */
    companion object {
        const val IS_SUBED = 1

        const val NOT_SUB = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthorEntity> {
            override fun createFromParcel(source: Parcel): AuthorEntity {
                return AuthorEntity(source)
            }

            override fun newArray(size: Int): Array<AuthorEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Keeps only videos whose cardType is "2" and takes the first entry of their author list.
         * Videos with a null or empty list add nothing, so three such cards yield at most three
         * authors, with duplicates kept.
         */
        fun mapFromVideos(pageVideos: List<PageVideoEntity>): ArrayList<AuthorEntity> {
            return arrayListOf<AuthorEntity>().also { list ->
                pageVideos.forEach {
                    if (it.cardType == "2") {
                        it.author?.let {
                            if (it.isNotEmpty()) {
                                list.add(it[0])
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Reads the ten values in exactly the order writeToParcel writes them, because a Parcel is
     * read back in sequence. Reordering either side would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readParcelable(SearchMetaEntity::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(authorName)
            writeString(authorIcon)
            writeString(authorId)
            writeString(authorDesc)
            writeInt(videoCount)
            writeInt(playListCount)
            writeInt(subCount)
            writeInt(subState)
            writeLong(createAt)
            writeParcelable(searchMeta, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses only authorId, the same as areItemsTheSame, so edits to the name, counts or subState do
     * not count as a content change.
     */
    override fun areContentsTheSame(newObj: AuthorEntity): Boolean {
        return authorId == newObj.authorId
    }

    override fun areItemsTheSame(newObj: AuthorEntity): Boolean {
        return authorId == newObj.authorId
    }
}
