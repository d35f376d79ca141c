/*
 * Contract with four methods: onTap, onLongPress, onRelease and setGestureEnabled.
 */
package com.pritenor.video.videopage.view

interface VideoGestureCallback {
    fun onTap()
    fun onLongPress()
    fun onRelease()
    fun setGestureEnabled(enable: Boolean)
}
