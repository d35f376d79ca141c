/*
 * A guide answer that can travel in a Parcel, written and read as two strings in the same order.
 */
package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

import android.os.Parcel
import android.os.Parcelable

/**
 * An answer of a guide question.
 */
data class OptionEntity(var optionId: String = "", var optionContent: String = "") : BaseEntity, Parcelable {
    /**
     * A null string read back becomes empty, so both fields stay non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "")

    /**
     * optionId first, then optionContent; the constructor reads in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionId)
        parcel.writeString(optionContent)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OptionEntity> {
        override fun createFromParcel(parcel: Parcel): OptionEntity = OptionEntity(parcel)

        override fun newArray(size: Int): Array<OptionEntity?> = arrayOfNulls(size)
    }
}
