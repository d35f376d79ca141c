/*
 * Click handler that dismisses whichever dialog the helper holds at click time.
 */
package com.pritenor.video.video.di

import android.view.View

class BannedDialogClickListener(private val helper: BannedReplyDialogHelper) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        helper.dialog?.dismiss()
    }

}
