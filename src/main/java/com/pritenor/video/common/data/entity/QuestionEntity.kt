/*
 * A guide question with its answers, made Parcelable so it can be passed between screens; the
 * answer list travels as a typed list of OptionEntity.
 */
package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

import android.os.Parcel
import android.os.Parcelable

/**
 * A guide question shown on first start, with its answers.
 */
data class QuestionEntity(
    var questionId: String = "",
    var questionName: String = "",
    var optionList: List<OptionEntity> = ArrayList()
) : BaseEntity, Parcelable {
    /**
     * createTypedArrayList reads what writeTypedList wrote, rebuilding each answer with
     * OptionEntity.CREATOR; a null list becomes an empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createTypedArrayList(OptionEntity.CREATOR) ?: ArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionId)
        parcel.writeString(questionName)
        // Each answer is written through its own writeToParcel, so changing OptionEntity's fields
        // changes this layout too.
        parcel.writeTypedList(optionList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuestionEntity> {
        override fun createFromParcel(parcel: Parcel): QuestionEntity = QuestionEntity(parcel)

        override fun newArray(size: Int): Array<QuestionEntity?> = arrayOfNulls(size)
    }
}
