package com.pritenor.video.common

import h.a.c_2
import rx.functions.Action1

/**
 * Error path of the same request, so a failed request still continues startup through
 * requestPermissionAfter.
 */
class PhonePermissionDenied<T> constructor(private val activity: BaseActivity) : Action1<Throwable> {

    override fun call(throwable: Throwable?) {
        c_2.c("read phone permission: error")
        activity.requestPermissionAfter()
    }
}
