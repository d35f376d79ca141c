/*
 * Helpers for banner swipes: map a horizontal movement to a direction constant and build shifted
 * copies of RelativeLayout params for animating containers. The left constant is 0, and the right
 * one is 1 as set here.
 */
package com.pritenor.ui.swipebanner

import android.view.View
import android.widget.RelativeLayout

class SwipeUtil {


    companion object {

        private const val LEFT = 0
        private var currentDirection = 1

        val left: Int
            get() = LEFT

        val right: Int
            get() = currentDirection

        fun pickDirection(x: Float, x1: Float): Int {

            // Equal x values count as left.
            return if (x1 > x) right else left
        }

        /**
         * Builds a separate params object, so offsetting or animating the copy leaves the view's
         * current params untouched. Each relative rule is copied by its verb index.
         */
        fun copyLayoutParams(layoutParams: RelativeLayout.LayoutParams): RelativeLayout.LayoutParams {
            val copy = RelativeLayout.LayoutParams(layoutParams.width, layoutParams.height)
            copy.leftMargin = layoutParams.leftMargin
            copy.topMargin = layoutParams.topMargin
            copy.rightMargin = layoutParams.rightMargin
            copy.bottomMargin = layoutParams.bottomMargin

            val rules = layoutParams.rules
            for (ix in rules.indices) {
                copy.addRule(ix, rules[ix])
            }

            return copy
        }

        fun offsetMargins(view: View, position: Int, offset: Int): RelativeLayout.LayoutParams {
            val layoutParams = view.layoutParams as RelativeLayout.LayoutParams

            val margins = copyLayoutParams(layoutParams)
            // Shifting both margins by the same amount moves the view without resizing it. With an
            // offset of 50, left 0 becomes 50 and right 0 becomes -50.
            margins.leftMargin += offset
            margins.rightMargin -= offset

            return margins
        }
    }

}
