/*
 * Error handler for the storage permission request: it logs the failure and shows the same toast
 * as a denied permission.
 */
package com.pritenor.video.common.widget

import com.pritenor.video.R

import util.log.Logger
import rx.functions.Action1

internal class StoragePermissionErrorAction(
    private val owner: ImageDetailDialog
) : Action1<Throwable> {
    override fun call(t: Throwable?) {
        Logger.log("write read external_storage permission: error")
        owner.toast(R.string.profile_get_read_storage_permission_fail)
    }
}
