/*
 * Pre-draw listener that detaches itself from a live target observer, then runs the action.
 */
package com.pritenor.video.extensions

import android.view.View
import android.view.ViewTreeObserver

class PreDrawDeferListener<T : View> internal constructor(
   private val view: T,
   private val targetView: T,
   private val action: T.() -> Unit
) : ViewTreeObserver.OnPreDrawListener {
   override fun onPreDraw(): Boolean {
      if (targetView.viewTreeObserver.isAlive) {
         targetView.viewTreeObserver.removeOnPreDrawListener(this)
      }
      view.action()
      // Returning false cancels this drawing pass, so changes made by the action show in a later
      // one.
      return false
   }
}
