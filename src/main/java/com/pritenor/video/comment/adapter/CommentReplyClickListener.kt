/*
 * Handles a tap on a reply row. It reports the tapped view's screen y minus 25 dp and the holder's
 * adapter position to the holder's CommentReplyCallback, then highlights the row.
 */
package com.pritenor.video.comment.adapter

import android.graphics.Color
import android.view.View
import app.crypto.DisplayUtils
import com.pritenor.video.common.data.entity.CommentReplyEntity

internal class CommentReplyClickListener internal constructor(
    private val holder: CommentReplyHolder,
    private val entity: CommentReplyEntity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        // adapterPosition is read at tap time, so it reflects any moves made since the row was
        // bound.
        holder.clickListener.onReplyRangeChanged(entity, (location[1] - DisplayUtils.dpToPx(holder.binding.root.context, 25f)), holder.adapterPosition)
        holder.itemView.setBackgroundColor(Color.parseColor("#F7F7F7"))
    }
}
