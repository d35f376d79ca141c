package com.pritenor.video.common.data.entity

/**
 * Video types are string codes, while favourite states are ints.
 */
const val VIDEO_TYPE_SHORT = "0"
const val VIDEO_TYPE_SMALL = "1"
const val FAV_STATE_IS_FAVED = 1
const val FAV_STATE_NOT_FAV = 0
