package com.pritenor.video.common.data.request

import com.pritenor.video.common.BaseEntity

/**
 * Body of /api/comment/add_comment: a comment on a video (hostType 1) or a playlist (hostType 2)
 * with id hostId, its text and an optional uploaded image.
 */
class CommentAddRequest : BaseEntity {
    var content: String = ""
    var hostType: Int = 1
    var hostId: String? = null
    var imageUrl: String? = null
    var mimeType: String? = null
    var imageWidth: Int = 0
    var imageHeight: Int = 0
}
