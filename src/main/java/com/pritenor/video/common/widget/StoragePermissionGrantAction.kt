/*
 * Result handler for the storage permission request: a grant starts the dialog's download, and a
 * denial shows a failure toast.
 */
package com.pritenor.video.common.widget

import com.pritenor.video.R

import rx.functions.Action1

internal class StoragePermissionGrantAction(
    private val owner: ImageDetailDialog
) : Action1<Boolean> {
    override fun call(granted: Boolean) {
        if (granted) {
            owner.download()
        } else {
            owner.toast(R.string.profile_get_read_storage_permission_fail)
        }
    }
}
