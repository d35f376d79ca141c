/*
 * On click, closes the dialog and then runs its cancel step.
 */
package com.pritenor.video.home.fragment

import android.view.View

class DismissClickListener(private val dialog: ConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.onCancel()
    }
}
