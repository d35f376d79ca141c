/*
 * Handles a tap on a comment row. Unless ClickGuard flags the tap as a rapid repeat, it reads the
 * row's screen position and passes the comment, a vertical coordinate and the adapter position to
 * CommentCallback. It then paints the row with a highlight color.
 */
package com.pritenor.video.comment.adapter

import android.graphics.Color
import android.view.View
import app.crypto.DisplayUtils
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.comment.callback.CommentCallback
import com.pritenor.video.common.data.entity.CommentEntity

internal class CommentClickListener internal constructor(
    private val holder: CommentViewHolder,
    private val position: Int,
    private val entity: CommentEntity,
    private val listener: CommentCallback
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!ClickGuard.isFastClick()) {
            val location = IntArray(2)
            holder.itemView.getLocationOnScreen(location)
            // The first row of item type 2 reports its raw top y. Every other row subtracts 25 dp;
            // for example, a top of 900 px with dpToPx returning 75 reports 825.
            if (0 == position && entity.itemType == 2) {
                listener.onCommentRangeChanged(entity, location[1], position)
            } else {
                listener.onCommentRangeChanged(
                    entity,
                    location[1] - DisplayUtils.dpToPx(holder.binding.root.context, 25f),
                    position
                )
            }
            holder.itemView.setBackgroundColor(Color.parseColor("#F7F7F7"))
        }
    }
}
