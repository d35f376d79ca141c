package com.pritenor.video.common.data.info

import androidx.databinding.ObservableInt
import com.pritenor.video.common.data.entity.MemorialEntity

/**
 * What the playlist cards show of a playlist. fav and loveCount (favourite state and count) and
 * commentCount are observed; editable shows the check box of the manage list.
 */
class MemorialInfo(
    val playListId: String,
    val name: String,
    val url: String,
    val desc: String,
    val count: String,
    val createdTime: Long,
    val author: AuthorInfo?,
    val editable: Boolean,
    var checked: Boolean,
    val fav: ObservableInt,
    val loveCount: ObservableInt,
    val commentCount: ObservableInt
) {
    companion object {
        @JvmStatic
        fun mapFrom(entity: MemorialEntity): MemorialInfo = MemorialInfo(
            entity.playListId,
            entity.title,
            entity.cover,
            entity.desc,
            entity.videoCount.toString(),
            entity.createAt,
            entity.author?.let { AuthorInfo.mapFrom(it) },
            entity.manage,
            entity.checked,
            ObservableInt(entity.fav),
            ObservableInt(entity.favCount.toInt()),
            ObservableInt(entity.commentCount)
        )
    }
}
