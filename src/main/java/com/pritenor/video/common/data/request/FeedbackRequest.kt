package com.pritenor.video.common.data.request

import com.pritenor.video.common.BaseEntity

/**
 * Body of /api/feedback: the feedback tags that the user chose for a video.
 */
class FeedbackRequest(val videoId: String, val selectTagKeys: List<String>) : BaseEntity
