/*
 * Tracking ids carried with a list or request, Parcelable so they can travel inside the playlist
 * parcels.
 */
package com.pritenor.video.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.pritenor.video.common.BaseEntity

/**
 * Tracking ids the server hands out with a list (eid) and per request (traceId).
 */
data class StatEntity(
    var eid: String? = null,
    var traceId: String? = null
) : BaseEntity, Parcelable {
    /**
     * Reads eid then traceId, as writeToParcel writes them; null strings stay null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    /**
     * The order here is the parcel layout, so the constructor must be changed with it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eid)
        parcel.writeString(traceId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StatEntity> {
        override fun createFromParcel(parcel: Parcel): StatEntity = StatEntity(parcel)

        override fun newArray(size: Int): Array<StatEntity?> = arrayOfNulls(size)
    }
}
