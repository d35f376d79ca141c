package com.pritenor.video.common.data.event

/**
 * Shows or hides the new-notice tip.
 */
data class ShowNewNoticeTipEvent(val show: Boolean)
