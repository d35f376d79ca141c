/*
 * ViewPager that catches the IllegalArgumentException thrown while intercepting touches and
 * returns false. The gesture is then not taken from the children. The optional attrs lets code
 * create it.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ViewPagerDealMultiTouch @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
  // Ignores the IllegalArgumentException ViewPager may throw on some multi-touch events
  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
    return try {
      super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
      false
    }
  }
}
