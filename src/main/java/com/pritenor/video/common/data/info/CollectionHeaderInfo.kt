package com.pritenor.video.common.data.info

import com.pritenor.video.common.data.entity.MemorialEntity

/**
 * The head of a playlist's detail page: title, description, play count and author.
 */
class CollectionHeaderInfo(
    val title: String,
    val description: String,
    val playCount: Long,
    val authorName: String,
    val authorAvatar: String
) {
    companion object {
        @JvmStatic
        fun map(entity: MemorialEntity): CollectionHeaderInfo = CollectionHeaderInfo(
            entity.title,
            entity.desc,
            entity.playCount.toLongOrNull() ?: 0,
            entity.author?.authorName ?: "",
            entity.author?.authorIcon ?: ""
        )
    }
}
