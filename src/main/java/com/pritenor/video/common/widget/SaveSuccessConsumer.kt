/*
 * Handles the save result: it clears the downloading flag so another download() can start, then
 * shows the success toast for true and the failure toast for false.
 */
package com.pritenor.video.common.widget

import com.pritenor.video.R
import io.reactivex.functions.Consumer

class SaveSuccessConsumer(private val dialog: ImageDetailDialog) : Consumer<Boolean> {

    override fun accept(result: Boolean?) {
        dialog.downloading = false
        if (result!!) {
            dialog.toast(R.string.save_success)
        } else {
            dialog.toast(R.string.save_faile)
        }
    }
}
