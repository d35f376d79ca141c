/*
 * On click, closes the dialog, runs its cancel step, and then asks it to refresh.
 */
package com.pritenor.video.home.fragment

import android.view.View

class DismissAndRefreshClickListener(private val dialog: ConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.onCancel()
        dialog.refresh()
    }
}
