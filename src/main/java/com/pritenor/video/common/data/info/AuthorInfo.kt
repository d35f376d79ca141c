package com.pritenor.video.common.data.info

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pritenor.video.common.data.entity.AuthorEntity

/**
 * What the author layouts show. subscribed holds AuthorEntity.IS_SUBED or NOT_SUB; it, subCount
 * and subLoading are observed, so a follow or unfollow shows without a rebind.
 */
class AuthorInfo(
    val name: String,
    val avatarUrl: String,
    val desc: String,
    val videoCount: Int,
    val memorialCount: Int,
    val subCount: ObservableInt,
    val subscribed: ObservableInt,
    val subLoading: ObservableBoolean = ObservableBoolean(false)
) {
    val isSubed: Boolean
        get() = subscribed.get() == AuthorEntity.IS_SUBED

    companion object {
        @JvmStatic
        fun mapFrom(entity: AuthorEntity): AuthorInfo = AuthorInfo(
            entity.authorName,
            entity.authorIcon,
            entity.authorDesc,
            entity.videoCount,
            entity.playListCount,
            ObservableInt(entity.subCount),
            ObservableInt(entity.subState)
        )
    }
}
