package com.pritenor.video.common

import h.a.c_2
import rx.functions.Action1

/**
 * Startup continues through requestPermissionAfter whatever the result is; the result is only
 * logged.
 */
class PhonePermissionGranted<T> constructor(private val activity: BaseActivity) : Action1<Boolean> {

    override fun call(isGranted: Boolean?) {
        c_2.c("read phone permission: $isGranted")
        activity.requestPermissionAfter()
    }
}
