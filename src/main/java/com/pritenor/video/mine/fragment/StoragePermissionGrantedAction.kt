/*
 * Result callback of the storage-permission request. It calls takePicture only when granted is
 * true, and the debug log is written either way.
 */
package com.pritenor.video.mine.fragment

import util.log.Logger
import rx.functions.Action1

internal class StoragePermissionGrantedAction(private val fragment: FollowFragment) : Action1<Boolean> {
    override fun call(granted: Boolean) {
        if (granted) {
            fragment.takePicture()
        }
        Logger.debug("read starage permission:granted")
    }
}
