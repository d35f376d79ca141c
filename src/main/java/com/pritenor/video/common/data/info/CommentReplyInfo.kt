/*
 * Turns a CommentReplyEntity into the values a reply row binds to: plain fields are copied once,
 * while like state and count are wrapped so the row can change them in place.
 */
package com.pritenor.video.common.data.info

import androidx.databinding.ObservableInt
import com.pritenor.video.common.data.entity.CommentReplyEntity

/**
 * What a reply row shows; likeState (1 liked) and likeCount are observed, so a like shows
 * without a rebind.
 */
class CommentReplyInfo(
    val userNickname: String,
    val userIcon: String,
    val gmtCreate: Long,
    val lessImageUrl: String,
    val mimeType: String,
    val longImageIcon: Int,
    val showBottomDivideLine: Boolean,
    val likeState: ObservableInt,
    val likeCount: ObservableInt
) {
    /**
     * New ObservableInts hold copies of the ints, so a later like changes the info but not the
     * entity.
     */
    companion object {
        @JvmStatic
        fun mapFrom(entity: CommentReplyEntity): CommentReplyInfo = CommentReplyInfo(
            entity.userNickname,
            entity.userIcon,
            entity.gmtCreate,
            entity.lessImageUrl,
            entity.mimeType,
            entity.longImageIcon,
            entity.showBottomDivideLine,
            ObservableInt(entity.likeState),
            ObservableInt(entity.likeCount)
        )
    }
}
