/*
 * Emits one DownloadInfo per subscription, built by ConfirmDialog.buildDownloadInfo from the
 * dialog, its context and the upgrade entity's apkUrl, which is null when there is no entity. It
 * never signals completion.
 */
package com.pritenor.video.home.fragment

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import tv.velvabex.vitamin.downloads.DownloadInfo

class ApkDownloadOnSubscribe(private val fragment: ConfirmDialog) : ObservableOnSubscribe<DownloadInfo> {
    override fun subscribe(it: ObservableEmitter<DownloadInfo>) {
        it.onNext(ConfirmDialog.buildDownloadInfo(
            fragment,
            fragment.context,
            ConfirmDialog.getUpgradeEntity(fragment)?.apkUrl
        ))
    }
}
