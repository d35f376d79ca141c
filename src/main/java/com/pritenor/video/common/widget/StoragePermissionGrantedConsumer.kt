package com.pritenor.video.common.widget

import app.crypto.ToastHelper
import com.pritenor.video.R
import rx.functions.Action1

class StoragePermissionGrantedConsumer(val dialog: CommentWriteDialog) : Action1<Boolean> {

    /**
     * Handles the storage permission result. On true it opens the image picker; on false it clears
     * the request flag and shows a failure toast. A null result throws.
     */
    override fun call(t: Boolean?) {
        if (t!!) {
            // 权限获取成功
            dialog.toMatisse()
        } else {
            // 权限获取失败
            dialog.isRequestPermission = false
            ToastHelper.showToast(dialog.context!!,
                dialog.getString(R.string.profile_get_read_storage_permission_fail))
        }
    }

}
