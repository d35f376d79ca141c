/*
 * Keeps the banner's parent from intercepting the gesture, hands every touch to the banner's drag
 * detector and consumes the event.
 */
package com.pritenor.ui.swipebanner

import android.view.MotionEvent
import android.view.View

class BannerTouchListener(private val banner: SwipeBanner) : View.OnTouchListener {
    private val tag = "MotionEvents"

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        banner.parent.requestDisallowInterceptTouchEvent(true)
        banner.getDd().handleTouch(event)
        return true
    }
}
