/*
 * Rebinds every row of the comment adapter whenever the dialog it is attached to is cancelled.
 */
package com.pritenor.video.video.fragment

import android.content.DialogInterface

class CommentCancelListener internal constructor(private val commentFragment: CommentDetailFragment) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        commentFragment.adapter.notifyDataSetChanged()
    }
}
