package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * Where an uploaded picture (avatar, suggestion image) can now be loaded from.
 */
data class PictureUploadResult(var fileUrl: String = "") : BaseEntity
