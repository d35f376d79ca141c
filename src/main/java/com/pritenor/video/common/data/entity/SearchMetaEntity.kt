package com.pritenor.video.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.pritenor.video.common.BaseEntity

/**
 * The titles of a search hit with the search words marked in HTML, as the search API sends them
 * (videoTitle, playListTitle, authorTitle), and the same titles made into styled text on the
 * client (the html... fields, filled by SearchListViewModel.fromHtml; not sent as JSON).
 */
data class SearchMetaEntity(
    var videoTitle: String? = null,
    var playListTitle: String? = null,
    var authorTitle: String? = null
) : BaseEntity, Parcelable {
    @Transient
    var htmlVideoTitle: CharSequence? = null

    @Transient
    var htmlPlayListTitle: CharSequence? = null

    @Transient
    var htmlAuthorTitle: CharSequence? = null

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString()) {
        htmlVideoTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
        htmlPlayListTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
        htmlAuthorTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoTitle)
        parcel.writeString(playListTitle)
        parcel.writeString(authorTitle)
        TextUtils.writeToParcel(htmlVideoTitle, parcel, flags)
        TextUtils.writeToParcel(htmlPlayListTitle, parcel, flags)
        TextUtils.writeToParcel(htmlAuthorTitle, parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchMetaEntity> {
        override fun createFromParcel(parcel: Parcel): SearchMetaEntity = SearchMetaEntity(parcel)

        override fun newArray(size: Int): Array<SearchMetaEntity?> = arrayOfNulls(size)
    }
}
