package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * Where an uploaded comment image can now be loaded from.
 */
data class UploadImageEntity(var fileUrl: String = "") : BaseEntity
