package com.pritenor.video.home.fragment

import io.reactivex.functions.Consumer
import tv.velvabex.vitamin.downloads.g_2

class ApkDownloadConsumer(private val fragment: ConfirmDialog) : Consumer<g_2> {
    /**
     * Passes each emitted download info to ConfirmDialog.handleDownload for this dialog.
     */
    override fun accept(it: g_2) {
        ConfirmDialog.handleDownload(fragment, it)
    }
}
