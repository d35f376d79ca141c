/*
 * Adds spacing around RecyclerView grid cells, with leading and trailing gaps on the outer edges
 * along the scroll axis. A horizontal grid fills columns of spanCount items, so the first
 * spanCount positions form the leading column and the last full or partial column the trailing
 * one. A vertical grid applies the same rule to rows. Layout managers other than GridLayoutManager
 * get no offsets.
 */
package com.pritenor.ui.widget.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
        private val horizontalSpacing: Int,
        private val verticalSpacing: Int,
        private val leadingSpacing: Int,
        private val trailingSpacing: Int) :
        RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.layoutManager !is GridLayoutManager) {
            return
        }
        val manager = parent.layoutManager as GridLayoutManager
        val orientation = manager.orientation
        val spanCount = manager.spanCount
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition

        val rect = Rect()
        if (orientation == GridLayoutManager.HORIZONTAL) {
            outRect.bottom = verticalSpacing
            // This is the first column. If all items fit in it, it is also the last column and
            // takes trailingSpacing.
            if (position < spanCount) {
                outRect.left = leadingSpacing
                if (parent.adapter!!.itemCount <= spanCount) {
                    outRect.right = trailingSpacing
                } else {
                    outRect.right = horizontalSpacing
                }
            } else {
                // Size of the last column. For example, 7 items over 3 spans leave 1, so only
                // position 6 gets trailingSpacing. 6 items leave 0, which counts as a full column
                // of 3, so positions 3 to 5 get it.
                var lastPos: Int = parent.adapter!!.itemCount % spanCount
                if (lastPos == 0) {
                    lastPos = spanCount
                }

                if (position < parent.adapter!!.itemCount - lastPos) {
                    outRect.right = horizontalSpacing
                } else {
                    outRect.right = trailingSpacing
                }
            }

        } else if (orientation == GridLayoutManager.VERTICAL) {
            // The vertical branch fills rect and copies it into outRect at the end, so left stays
            // 0 there.
            rect.right = horizontalSpacing
            if (position < spanCount) {
                rect.top = leadingSpacing
                if (parent.adapter!!.itemCount <= spanCount) {
                    rect.bottom = trailingSpacing
                } else {
                    rect.bottom = verticalSpacing
                }
            } else {
                var lastPos: Int = parent.adapter!!.itemCount % spanCount
                if (lastPos == 0) {
                    lastPos = spanCount
                }

                if (position < parent.adapter!!.itemCount - lastPos) {
                    rect.bottom = verticalSpacing
                } else {
                    rect.bottom = trailingSpacing
                }
            }

            // The vertical result replaces outRect whole.
            outRect.set(rect)
        }
    }
}
