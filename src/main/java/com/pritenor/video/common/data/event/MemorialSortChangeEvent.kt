package com.pritenor.video.common.data.event

import com.pritenor.video.common.data.info.MemorialSort

/**
 * Posted when the playlist sort order was switched.
 */
data class MemorialSortChangeEvent(val sort: MemorialSort)
