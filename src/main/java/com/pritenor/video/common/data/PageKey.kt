package com.pritenor.video.common.data

/**
 * The key of the next page of a keyed list: the id and creation time of the last item loaded.
 */
data class PageKey(var lastItemId: String = "", var lastItemCreateTime: Long = 0)
