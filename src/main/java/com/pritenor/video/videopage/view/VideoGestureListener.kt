/*
 * Gesture listener holding a VideoGestureCallback. Returning true from onDown makes
 * GestureDetector go on to report the rest of each gesture.
 */
package com.pritenor.video.videopage.view

import android.view.GestureDetector
import android.view.MotionEvent

class VideoGestureListener(val customListener: VideoGestureCallback) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent?): Boolean {
        return true
    }
}
