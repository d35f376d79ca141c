package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * A tab of the home page: its id and the name shown.
 */
data class Category(var id: String = "", var alias: String = "") : BaseEntity
