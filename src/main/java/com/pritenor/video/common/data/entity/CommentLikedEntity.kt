package com.pritenor.video.common.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One comment that one user liked, kept locally so the like state shows without asking the server.
 */
@Entity
data class CommentLikedEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var userId: String = "",
    var commentId: String = ""
)
