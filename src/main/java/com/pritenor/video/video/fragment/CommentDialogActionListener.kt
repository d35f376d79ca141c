/*
 * Bridges the comment operate menu back to the fragment's clickListener. Delete, reply and copy
 * each forward the fragment's stored clickedItem to the matching callback. Dismissing only redraws
 * the adapter.
 */
package com.pritenor.video.video.fragment

import com.pritenor.video.common.widget.dialog.CommentOperateListener

class CommentDialogActionListener(private val dialogFragment: CommentFragment)
    : CommentOperateListener {

    override fun onDelete() {
        // clickedItem stays null until onCommentRangeChanged sets it; with no selection, the menu
        // action does nothing.
        if (dialogFragment.clickedItem != null) {
            dialogFragment.clickListener.onCommentSelected(dialogFragment.clickedItem!!)
        }
    }

    override fun onReply() {
        if (dialogFragment.clickedItem != null) {
            dialogFragment.clickListener.onCommentPinned(dialogFragment.clickedItem!!)
        }
    }

    override fun onDismiss() {
        dialogFragment.adapter.notifyDataSetChanged()
    }

    override fun onCopy() {
        if (dialogFragment.clickedItem != null) {
            dialogFragment.clickListener.onCommentShared(dialogFragment.clickedItem!!)
        }
    }

}
