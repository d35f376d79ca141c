package com.pritenor.video.common.data.request

import com.pritenor.video.common.BaseEntity

/**
 * Body of /api/comment/reply_comment: a reply to comment commentId, or to its reply replyId when set, on a
 * video (hostType 1) or a playlist (hostType 2) with id hostId, with its text and an optional
 * uploaded image.
 */
class CommentReplyRequest : BaseEntity {
    var content: String = ""
    var hostType: Int = 1
    var hostId: String? = null
    var commentId: String = ""
    var replyId: String? = null
    var imageUrl: String? = null
    var mimeType: String? = null
    var imageWidth: Int = 0
    var imageHeight: Int = 0
}
