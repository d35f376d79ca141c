package com.pritenor.video.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.pritenor.video.common.BaseEntity

/**
 * A reply to a comment. commentId names the comment it belongs to; for the comment itself shown at
 * the head of its detail page (see mapFrom) commentId is empty and replyId holds the comment's id.
 * itemType is set on the client: 1 the title row, 2 a reply.
 */
data class CommentReplyEntity(
    var replyId: String = "",
    var commentId: String = "",
    var userId: String = "",
    var userNickname: String = "",
    var userIcon: String = "",
    var toUserNickname: String = "",
    var content: String = "",
    var gmtCreate: Long = 0,
    var likeCount: Int = 0,
    var likeState: Int = STATE_IS_NORMAL,
    var imageUrl: String = "",
    var lessImageUrl: String = "",
    var mimeType: String = "",
    var longImageIcon: Int = NORMAL_IMAGE,
    var itemType: Int = 2,
    var showBottomDivideLine: Boolean = true
) : BaseEntity, Parcelable {

    fun liked(): Boolean = likeState == STATE_IS_LIKED

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(replyId)
        parcel.writeString(commentId)
        parcel.writeString(userId)
        parcel.writeString(userNickname)
        parcel.writeString(userIcon)
        parcel.writeString(toUserNickname)
        parcel.writeString(content)
        parcel.writeLong(gmtCreate)
        parcel.writeInt(likeCount)
        parcel.writeInt(likeState)
        parcel.writeString(imageUrl)
        parcel.writeString(lessImageUrl)
        parcel.writeString(mimeType)
        parcel.writeInt(longImageIcon)
        parcel.writeInt(itemType)
        parcel.writeInt(if (showBottomDivideLine) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CommentReplyEntity> {
        override fun createFromParcel(parcel: Parcel): CommentReplyEntity = CommentReplyEntity(parcel)

        override fun newArray(size: Int): Array<CommentReplyEntity?> = arrayOfNulls(size)

        /**
         * The title row between the comment and its replies; a new one on each read.
         */
        val titleTypeEntity: CommentReplyEntity
            get() = CommentReplyEntity(itemType = 1)

        /**
         * The comment itself as the head row of its detail page: its id goes to replyId, so likes
         * and deletes address the comment, and commentId stays empty.
         */
        fun mapFrom(comment: CommentEntity): CommentReplyEntity = CommentReplyEntity(
            replyId = comment.commentId,
            userId = comment.userId,
            userNickname = comment.nickname,
            userIcon = comment.icon,
            content = comment.content,
            gmtCreate = comment.gmtCreate,
            likeCount = comment.likeCount,
            likeState = comment.likeState,
            imageUrl = comment.imageUrl,
            lessImageUrl = comment.lessImageUrl,
            mimeType = comment.mimeType,
            longImageIcon = comment.longImageIcon
        )
    }
}
