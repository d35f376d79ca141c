/*
 * Cancel button of the delete dialog: closes it without deleting, unlike CommentClickListener.
 */
package com.pritenor.video.video.fragment

import android.view.View

class DismissClickListener(private val dialogFragment: CommentFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialogFragment.deleteDialog.dismiss()
    }
}
