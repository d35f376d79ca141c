/*
 * Handles the operation menu for the reply chosen in
 * CommentReplyActionListener.onReplyRangeChanged, which sets clickedItem. Copy, reply and delete
 * each close the menu dialog, act on clickedItem, then rebind all adapter rows. Dismissing only
 * rebinds.
 */
package com.pritenor.video.video.fragment

import com.pritenor.video.common.data.entity.CommentReplyEntity
import com.pritenor.video.common.widget.dialog.CommentOperateListener

class CommentMenuCallback internal constructor(private val commentFragment: CommentDetailFragment) : CommentOperateListener {

    override fun onCopy() {
        commentFragment.dialog.dismiss()

        // A null clickedItem skips the action, but the dialog is still closed and the list still
        // refreshed.
        commentFragment.clickedItem?.let {
            commentFragment.doCopyComment(it)
        }
        commentFragment.adapter.notifyDataSetChanged()
    }

    override fun onDismiss() {
        commentFragment.adapter.notifyDataSetChanged()
    }

    override fun onReply() {
        commentFragment.dialog.dismiss()

        commentFragment.clickedItem?.let {
            commentFragment.doReplyComment(it)
        }
        commentFragment.adapter.notifyDataSetChanged()
    }

    override fun onDelete() {
        commentFragment.dialog.dismiss()

        commentFragment.clickedItem?.let {
            commentFragment.doDeleteComment(it)
        }
        commentFragment.adapter.notifyDataSetChanged()
    }

}
