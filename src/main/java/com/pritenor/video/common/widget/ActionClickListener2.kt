/*
 * Forwards a click to PrivacyDialog's listener as onDisagree, and does nothing when no listener is
 * set.
 */
package com.pritenor.video.common.widget

import android.view.View

internal class ActionClickListener2 constructor(private var dialog: PrivacyDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.listener?.onDisagree()
    }
}
