/*
 * Closes the fragment's deleteDialog on click and does nothing else.
 */
package com.pritenor.video.video.fragment

import android.view.View

class DismissDialogListener internal constructor(private val commentFragment: CommentDetailFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        commentFragment.deleteDialog.dismiss()
    }
}
