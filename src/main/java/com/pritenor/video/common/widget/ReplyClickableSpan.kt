/*
 * Clickable reply text inside a comment reply item. A click reports the reply to the
 * CommentCallback, and the span draws its text in the notice_image_text_bg color.
 */
package com.pritenor.video.common.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.pritenor.video.R
import com.pritenor.video.common.data.entity.CommentReplyEntity
import com.pritenor.video.comment.callback.CommentCallback

class ReplyClickableSpan internal constructor(
    val view: CommentReplyItemView,
    private val listener: CommentCallback,
    val reply: CommentReplyEntity,
    internal val callback: Callback
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Silence the item's own click handlers; they are handed back after a short delay
        view.binding.firstComment.setOnClickListener(NoOpClickListener2)
        view.binding.secondComment.setOnClickListener(EmptyClickListener)
        listener.onCommentReplySelected(reply)
        // The restore is timed from this click, so each click within 200 ms posts its own
        // ReplyClickRunnable.
        view.postDelayed(ReplyClickRunnable(this), 200)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Only the color is set. super is not called, so ClickableSpan's default underline and
        // link color are not applied.
        ds.color = view.context.resources.getColor(R.color.notice_image_text_bg)
    }
}
