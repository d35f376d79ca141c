/*
 * Confirm button of the delete dialog: deletes the comment bound at construction at the fragment's
 * stored clickedPos, then closes the dialog.
 */
package com.pritenor.video.video.fragment

import android.view.View
import com.pritenor.video.common.data.entity.CommentEntity

class CommentClickListener(private val dialogFragment: CommentFragment,
                           private val comment: CommentEntity) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialogFragment.viewModel.deleteComment(comment, dialogFragment.clickedPos)
        dialogFragment.deleteDialog.dismiss()
    }

}
