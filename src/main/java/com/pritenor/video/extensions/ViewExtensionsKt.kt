/*
 * View helpers that defer an action to the next layout or pre-draw, check for an opaque
 * background, and test whether a point local to this view lies inside another view.
 */
package com.pritenor.video.extensions

import android.graphics.PixelFormat
import android.view.View

internal fun <T: View> T.deferOnGlobalLayout(action: T.() -> Unit) {
   if (viewTreeObserver.isAlive) {
      viewTreeObserver.addOnGlobalLayoutListener(
         GlobalLayoutDeferListener(this, this, action)
      )
   }
}

internal fun <T: View> T.deferOnPreDraw(action: T.() -> Unit) {
   if (viewTreeObserver.isAlive) {
      viewTreeObserver.addOnPreDrawListener(
         PreDrawDeferListener(this, this, action)
      )
   }
}

internal fun View.hasOpaqueBackground(): Boolean  {
   return background != null && background.opacity == PixelFormat.OPAQUE
}


fun View.isViewHit(view: View?, x: Int, y: Int): Boolean {
   if (view == null) return false
   val locations = intArrayOf(0, 0)
   view.getLocationOnScreen(locations)
   var treePosition = IntArray(2)
   this.getLocationOnScreen(treePosition)

   // Converts the local point to screen coordinates, so this view at (100, 200) with x = 5, y = 7
   // gives (105, 207). The point is then checked against the other view's screen bounds, with left
   // and top inclusive and right and bottom exclusive.
   val viewX = treePosition[0] + x
   val viewY = treePosition[1] + y

   return viewX in locations[0] until locations[0] + view.width
      && viewY in locations[1] until locations[1] + view.height
}

fun View.isViewHit(view: View?, x: Float, y: Float): Boolean = isViewHit(view, x.toInt(), y.toInt())

fun View.isGone() = visibility == View.GONE
