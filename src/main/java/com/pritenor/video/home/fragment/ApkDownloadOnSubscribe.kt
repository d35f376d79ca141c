package com.pritenor.video.home.fragment

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import tv.velvabex.vitamin.downloads.g_2

class ApkDownloadOnSubscribe(private val fragment: ConfirmDialog) : ObservableOnSubscribe<g_2> {
    /**
     * Emits one value and never calls onComplete. apkUrl is passed as null when getUpgradeEntity
     * returns null.
     */
    override fun subscribe(it: ObservableEmitter<g_2>) {
        it.onNext(ConfirmDialog.buildDownloadInfo(
            fragment,
            fragment.context,
            ConfirmDialog.getUpgradeEntity(fragment)?.apkUrl
        ))
    }
}
