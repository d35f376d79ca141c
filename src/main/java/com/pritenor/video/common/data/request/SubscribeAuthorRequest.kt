package com.pritenor.video.common.data.request

import com.pritenor.video.common.BaseEntity

/**
 * Body of /api/sub/add and /api/sub/remove: the ids of the authors to subscribe or unsubscribe.
 */
class SubscribeAuthorRequest(val authorList: List<String>) : BaseEntity
