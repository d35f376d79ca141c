/*
 * Error callback of FollowFragment's storage-permission request. It shows a failure toast and
 * writes a debug log. The fragment must still have a context, because context!! throws when it is
 * null.
 */
package com.pritenor.video.mine.fragment

import util.log.Logger
import app.crypto.ToastHelper
import com.pritenor.video.R
import rx.functions.Action1

internal class StoragePermissionErrorAction(private val fragment: FollowFragment) : Action1<Throwable> {
    override fun call(e: Throwable?) {
        ToastHelper.showToast(fragment.context!!, fragment.getString(R.string.profile_get_read_storage_permission_fail))
        Logger.debug("read starage permission: error")
    }
}
