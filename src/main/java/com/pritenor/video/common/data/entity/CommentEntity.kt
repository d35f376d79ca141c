package com.pritenor.video.common.data.entity

/**
 * Like state values, where zero is the normal, not-liked state.
 */
const val STATE_IS_NORMAL = 0

const val STATE_IS_LIKED = 1


const val NORMAL_IMAGE = 0

const val LONG_IMAGE = 1
