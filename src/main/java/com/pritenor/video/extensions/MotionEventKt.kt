/*
 * Builds a new MotionEvent that copies this event's times, coordinates and meta state but uses
 * another action.
 */
package com.pritenor.video.extensions

import android.view.MotionEvent

internal fun MotionEvent.cloneWithNewAction(action: Int): MotionEvent {
   return MotionEvent.obtain(this.downTime, this.eventTime, action, this.x, this.y, this.metaState)
}
