package com.pritenor.video.common.data.event

/**
 * Posted when the comment input view is to be shown or hidden.
 */
data class InputViewStatusChangeEvent(val show: Boolean)
