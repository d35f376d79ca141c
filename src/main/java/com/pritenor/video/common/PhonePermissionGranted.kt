/*
 * Result callback for the phone-permission request. It logs the grant flag and calls
 * requestPermissionAfter, whether or not permission was granted.
 */
package com.pritenor.video.common

import timber.log.Timber
import rx.functions.Action1

class PhonePermissionGranted<T> constructor(private val activity: BaseActivity) : Action1<Boolean> {

    override fun call(isGranted: Boolean?) {
        Timber.i("read phone permission: $isGranted")
        activity.requestPermissionAfter()
    }
}
