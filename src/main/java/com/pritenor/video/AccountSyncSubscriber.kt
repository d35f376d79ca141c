/*
 * When subscribed, copies the cached account's user id and access token into ApiParams and emits
 * true; without an account it only completes.
 */
package com.pritenor.video

import app.crypto.ApiParams
import com.pritenor.video.common.manager.UserAccountManager
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class AccountSyncSubscriber<T>(private val manager: UserAccountManager) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(it: ObservableEmitter<Boolean>) {
        if (manager.getAccountInfo() != null) {
            val s1 = manager.getAccountInfo()?.getUserId()!!
            val s2 = manager.getAccountInfo()?.getAccessToken()!!
            ApiParams.setUser(s1, s2)
            // Completion follows either way, so at most one value is emitted.
            it.onNext(true)
        }
        it.onComplete()
    }
}
