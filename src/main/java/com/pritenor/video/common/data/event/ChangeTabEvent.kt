package com.pritenor.video.common.data.event

/**
 * Asks the tab host to switch to the tab with tabName.
 */
data class ChangeTabEvent(val tabName: String)
