/*
 * A click listener that ignores the clicked view and calls ConfirmDialog.retry with its dialog.
 */
package com.pritenor.video.home.fragment

import android.view.View

class RetryClickListener(private val fragment: ConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        ConfirmDialog.retry(fragment)
    }
}
