/*
 * Handles an error from the storage permission request. It clears the dialog's isRequestPermission
 * flag, logs the error and shows a failure toast.
 */
package com.pritenor.video.common.widget

import app.crypto.ToastHelper
import com.pritenor.video.R
import rx.functions.Action1
import util.log.Logger

class StoragePermissionErrorConsumer(val dialog: CommentWriteDialog) : Action1<Throwable> {

    override fun call(t: Throwable?) {
        // 请求权限异常
        dialog.isRequestPermission = false
        Logger.log("write read external_storage permission: error")
        ToastHelper.showToast(dialog.context!!,
            dialog.getString(R.string.profile_get_read_storage_permission_fail))
    }

}
