package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * The answer to a report (BI, share): code 200 when it was taken.
 */
data class RepoEntity(var code: Int = 0, var msg: String = "") : BaseEntity
