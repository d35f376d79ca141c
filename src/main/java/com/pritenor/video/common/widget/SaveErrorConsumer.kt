/*
 * Handles a failed save: it clears the dialog's downloading flag so download() can run again,
 * shows the failure toast and logs the error.
 */
package com.pritenor.video.common.widget

import com.pritenor.video.R
import io.reactivex.functions.Consumer
import util.log.Logger

class SaveErrorConsumer(private val dialog: ImageDetailDialog) : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        dialog.downloading = false
        dialog.toast(R.string.save_faile)
        Logger.error(throwable)
    }
}
