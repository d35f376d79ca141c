package com.pritenor.video.mine.fragment

import app.logging.Logger
import base.extension.android.common.showToast
import com.pritenor.video.R
import rx.functions.Action1

internal class StoragePermissionErrorAction(private val fragment: FollowFragment) : Action1<Throwable> {
    override fun call(e: Throwable?) {
        // context must still be attached when the error arrives, or the !! throws.
        fragment.context!!.showToast(fragment.getString(R.string.profile_get_read_storage_permission_fail))
        Logger.debug("read starage permission: error")
    }
}
