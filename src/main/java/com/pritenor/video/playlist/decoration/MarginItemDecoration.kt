/*
 * Sets item offsets from an Int kept in each item view's tag. Non-negative tags are grid
 * positions, and their left margin alternates between the full and half gridMargin.left. Tags -1,
 * -2 and -3 choose bottom spacing from dimension resources, and untagged views take linearMargin's
 * left, right and bottom. Any other negative tag sets no offset, so delegates must tag views when
 * they bind them.
 */
package com.pritenor.video.playlist.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.R

class MarginItemDecoration(
    private val gridMargin: DecorationMargin,
    private val linearMargin: DecorationMargin,
) : RecyclerView.ItemDecoration() {
    /**
     * 为 true 时偶数位置使用完整左边距，奇数位置使用一半；为 false 时相反
     */
    var alternate = true

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (view.tag != null) {
            // A tag that is not an Int throws here, so views in this list must leave the tag null
            // or store an Int.
            val pos = view.tag as Int
            if (pos >= 0) {
                //Grid视图
                if (alternate) {
                    // With alternate true and gridMargin.left = 15, position 4 gets 15 and
                    // position 5 gets 15 / 2 = 7, because integer division drops the remainder.
                    if (pos % 2 == 0) {
                        outRect.left = gridMargin.left
                    } else {
                        outRect.left = gridMargin.left / 2
                    }
                } else {
                    if (pos % 2 == 0) {
                        outRect.left = gridMargin.left / 2
                    } else {
                        outRect.left = gridMargin.left
                    }
                }
                // Grid items leave right at 0 and reuse home_video_item_margin_left_and_right as
                // their bottom gap.
                outRect.bottom =
                    view.context.resources.getDimensionPixelOffset(R.dimen.home_video_item_margin_left_and_right)
            } else if (pos == -1) {
                // Tag -1 only adds bottom spacing, with no horizontal inset.
                outRect.bottom =
                    view.context.resources.getDimensionPixelOffset(R.dimen.home_playlist_item_margin_17)
            } else if (pos == -2) {
                outRect.bottom =
                    view.context.resources.getDimensionPixelOffset(R.dimen.home_playlist_item_margin_11)
                // Tags -2 and -3 differ only in their bottom dimension; both inset horizontally
                // like untagged rows.
                outRect.left = linearMargin.left
                outRect.right = linearMargin.right
            } else if (pos == -3) {
                // 分节
                outRect.bottom =
                    view.context.resources.getDimensionPixelOffset(R.dimen.home_playlist_item_margin_7)
                outRect.left = linearMargin.left
                outRect.right = linearMargin.right
            }
        } else {
            // Untagged views are treated as linear rows and use all three linearMargin values.
            outRect.left = linearMargin.left
            outRect.right = linearMargin.right
            outRect.bottom = linearMargin.bottom
        }
    }
}
