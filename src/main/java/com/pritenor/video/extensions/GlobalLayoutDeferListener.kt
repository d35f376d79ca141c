/*
 * Global-layout listener that runs the action with the view as receiver. Before that, it
 * unregisters itself from the target view's observer, but only when that observer is alive and the
 * device runs API 16 or later.
 */
package com.pritenor.video.extensions

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver

class GlobalLayoutDeferListener<T : View> internal constructor(
        private val view: T,
        private val targetView: T,
        private val action: T.() -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
   override fun onGlobalLayout() {
      if (targetView.viewTreeObserver.isAlive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
         // removeOnGlobalLayoutListener is only available from API 16
         targetView.viewTreeObserver.removeOnGlobalLayoutListener(this)
      }
      view.action()
   }
}
