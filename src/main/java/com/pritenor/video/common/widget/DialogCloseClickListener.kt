/*
 * Click listener that dismisses the owning share sheet dialog on any tap.
 */
package com.pritenor.video.common.widget

import android.view.View

internal class DialogCloseClickListener(private val owner: ShareSheetDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.dismiss()
    }
}
