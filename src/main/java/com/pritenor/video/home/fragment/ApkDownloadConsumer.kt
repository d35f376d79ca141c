/*
 * Receives each emitted DownloadInfo and passes it, together with the dialog it holds, to
 * ConfirmDialog.handleDownload.
 */
package com.pritenor.video.home.fragment

import io.reactivex.functions.Consumer
import tv.velvabex.vitamin.downloads.DownloadInfo

class ApkDownloadConsumer(private val fragment: ConfirmDialog) : Consumer<DownloadInfo> {
    override fun accept(it: DownloadInfo) {
        ConfirmDialog.handleDownload(fragment, it)
    }
}
