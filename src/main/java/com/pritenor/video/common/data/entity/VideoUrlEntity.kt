/*
 * Carries a video's play addresses between Android components: writeToParcel writes the nine
 * properties in declaration order, the Parcel constructor reads them back in that order, and
 * CREATOR is what the framework calls to rebuild one.
 */
package com.pritenor.video.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.pritenor.video.common.BaseEntity

/**
 * Play addresses of a video in its three resolutions, with codec and size of each.
 */
data class VideoUrlEntity(
    var high: String? = null,
    var highCodeType: String? = null,
    var highSize: String? = null,
    var huge: String? = null,
    var hugeCodeType: String? = null,
    var hugeSize: Long = 0,
    var superX: String? = null,
    var superCodeType: String? = null,
    var superSize: String? = null
) : BaseEntity, Parcelable {
    /**
     * Must mirror writeToParcel slot for slot; the sixth slot, hugeSize, is the only Long, and a
     * null String written there comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(high)
        parcel.writeString(highCodeType)
        parcel.writeString(highSize)
        parcel.writeString(huge)
        parcel.writeString(hugeCodeType)
        parcel.writeLong(hugeSize)
        parcel.writeString(superX)
        parcel.writeString(superCodeType)
        parcel.writeString(superSize)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that Parcelable finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<VideoUrlEntity> {
        override fun createFromParcel(parcel: Parcel): VideoUrlEntity = VideoUrlEntity(parcel)

        override fun newArray(size: Int): Array<VideoUrlEntity?> = arrayOfNulls(size)
    }
}
