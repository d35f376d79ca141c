/*
 * Share status, link and target of a video or playlist, Parcelable so it can travel inside
 * MemorialEntity and MyPlayListEntity parcels.
 */
package com.pritenor.video.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.pritenor.video.common.BaseEntity

/**
 * Share state of a video or playlist, embedded in the Room rows.
 */
data class ShareInfoEntity(
    var shareStatus: String? = null,
    var shareUrl: String? = null,
    var shareTarget: Int = 0
) : BaseEntity, Parcelable {
    /**
     * Reads in writeToParcel's order; the strings may come back null, which the nullable fields
     * keep.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readInt())

    /**
     * shareTarget goes last as an int; a new field must be added at the same place on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shareStatus)
        parcel.writeString(shareUrl)
        parcel.writeInt(shareTarget)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShareInfoEntity> {
        override fun createFromParcel(parcel: Parcel): ShareInfoEntity = ShareInfoEntity(parcel)

        override fun newArray(size: Int): Array<ShareInfoEntity?> = arrayOfNulls(size)
    }
}
