/*
 * Error callback for the phone-permission request. It logs the failure and then calls
 * requestPermissionAfter on the activity.
 */
package com.pritenor.video.common

import timber.log.Timber
import rx.functions.Action1

class PhonePermissionDenied<T> constructor(private val activity: BaseActivity) : Action1<Throwable> {

    override fun call(throwable: Throwable?) {
        Timber.i("read phone permission: error")
        activity.requestPermissionAfter()
    }
}
