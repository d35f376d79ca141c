/*
 * Publishes true to the share sheet's subject once the dialog is shown.
 */
package com.pritenor.video.common.widget

import android.content.DialogInterface

internal class DialogShowListener(private val owner: ShareSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        owner.subject.onNext(true)
    }
}
