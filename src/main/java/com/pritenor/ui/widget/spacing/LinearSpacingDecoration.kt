/*
 * Spaces the items of a RecyclerView laid out by a LinearLayoutManager along its scroll axis. Each
 * item gets spacing after it, the first also gets firstSpacing before it, and the last has its
 * trailing gap replaced by lastSpacing.
 */
package com.pritenor.ui.widget.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearSpacingDecoration(private val firstSpacing: Int, private val lastSpacing: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        // GridLayoutManager extends LinearLayoutManager, so grids also pass this check and are
        // spaced by position alone.
        if (parent.layoutManager !is LinearLayoutManager) {
            return
        }
        val manager = parent.layoutManager as LinearLayoutManager
        val orientation = manager.orientation
        // A missing adapter counts as zero items, and then every offset stays zero.
        val count = parent.adapter?.itemCount ?: 0
        if (count > 0) {
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                outRect.right = spacing
                // With one item, position 0 is also the last, so both branches run and it
                // gets firstSpacing and lastSpacing.
                if (position == 0) {
                    outRect.left = firstSpacing
                }
                if (position == count - 1) {
                    outRect.right = lastSpacing
                }
            } else if (orientation == LinearLayoutManager.VERTICAL) {
                // The vertical layout mirrors the horizontal one: bottom plays the part of right,
                // and top the part of left.
                outRect.bottom = spacing
                if (position == 0) {
                    outRect.top = firstSpacing
                }
                if (position == count - 1) {
                    outRect.bottom = lastSpacing
                }
            }
        }
    }


}
