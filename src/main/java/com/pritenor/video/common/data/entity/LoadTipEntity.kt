package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * What the error view of a page shows: status 1 loading, 2 network error, 3 content offline,
 * 4 nothing (content shown), 5 failure; msg is the text to show with it.
 */
data class LoadTipEntity(var status: Int = 0, var msg: String = "") : BaseEntity
