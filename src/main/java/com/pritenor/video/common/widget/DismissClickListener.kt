/*
 * A click handler that dismisses the given privacy dialog first and then reports agreement to its
 * listener, if one is set.
 */
package com.pritenor.video.common.widget

import android.view.View

internal class DismissClickListener(private val mPrivacyDialog: PrivacyDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        mPrivacyDialog.dismiss()
        mPrivacyDialog.listener?.onAgree()
    }
}
