package com.pritenor.video.common.data.event

/**
 * Posted when the push switch of the settings is turned on or off.
 */
data class EnablePushChangeEvent(val enable: Boolean)
