/*
 * Manages Xiaomi push registration and the server-side alias that ties a device registration id to
 * a user. registerMiPush registers at startup only if the push preference is on and only in the
 * main process. registerEventBus must run before RxBus events can reach the subscriber methods,
 * and release undoes it. After that, enable or disable events toggle the SDK, and login or logout
 * events bind or unbind the user's alias through PushRepo. Alias calls need a registration id from
 * the SDK, so they are skipped until one exists.
 */
package com.pritenor.video.push

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.text.TextUtils
import app.crypto.asyncSchedulers
import com.pritenor.core.manager.SpManager
import com.pritenor.video.common.data.event.EnablePushChangeEvent
import com.pritenor.video.common.data.event.LoginEvent
import com.pritenor.video.common.data.event.LogoutEvent
import timber.log.Timber

class PushRegistrar(private val mAppContext: Context,
                    var repo: PushRepo) {
    private val spManager = SpManager(mAppContext)

    private fun getRegId(): String {
        val regId = com.xiaomi.mipush.sdk.MiPushClient.getRegId(mAppContext)
        // Returns an empty string when the SDK has no id yet, which makes bindAlias return early.
        return regId ?: ""
    }

    private fun innerRegisterPush() {
        if (shouldInit()) {
            Timber.i("MiPushClient.registerMiPush--->")
            //小米推送
            com.xiaomi.mipush.sdk.MiPushClient.registerPush(mAppContext, app.social.SocialConfig.xiaomiAppId, app.social.SocialConfig.xiaomiAppKey)
        }
    }

    // Only the main process of the app registers for push
    private fun shouldInit(): Boolean {
        val am = mAppContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos = am.runningAppProcesses
        val mainProcessName = mAppContext.packageName
        val myPid = Process.myPid()
        for (info in processInfos) {
            // A secondary process of the same package is named package:suffix, so only the main
            // process matches both pid and name.
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }

    fun registerEventBus() {
        try {
            // Any exception from registration is logged as a warning and not propagated.
            com.hwangjr.rxbus.RxBus.get().register(this)
        } catch (e1: Exception) {
            Timber.w(e1.message)
        }
    }

    fun registerMiPush() {
        Timber.i("registerMiPush--->" + spManager.isPushEnabled())

        // When push is disabled the method returns before installing PushLogger, so the SDK logger
        // is set only after a registration attempt.
        if (spManager.isPushEnabled()) {
            innerRegisterPush()
        } else {
            return
        }
        com.xiaomi.mipush.sdk.Logger.setLogger(mAppContext, PushLogger())
    }

    fun release() {
        try {
            com.hwangjr.rxbus.RxBus.get().unregister(this)
        } catch (e1: Exception) {
            Timber.w(e1.message)
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    fun onEnablePushChangeEvent(event: EnablePushChangeEvent) {
        if (event.enable) {
            // Registration is repeated only when the receiver's registered flag is not set;
            // enablePush is called either way.
            if (!XiaomiPushMessageReceiver.registered) {
                innerRegisterPush()
            }
            com.xiaomi.mipush.sdk.MiPushClient.enablePush(mAppContext)
        } else {
            com.xiaomi.mipush.sdk.MiPushClient.disablePush(mAppContext)
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    fun onLoginEvent(event: LoginEvent) {
        if (!TextUtils.isEmpty(event.userId)) {
            // An empty user id sends nothing; otherwise TYPE_BIND "1" is sent.
            bindAlias(TYPE_BIND, event.userId)
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    fun onLogoutEvent(event: LogoutEvent) {
        if (!TextUtils.isEmpty(event.userId)) {
            bindAlias(TYPE_UNBIND, event.userId)
        }
    }

    @SuppressLint("CheckResult")
    fun bindAlias(type: String, userId: String?) {
        val regId = getRegId()
        Timber.i("bindAlias---regId---$regId----userId--->$userId")
        // Nothing is sent when either value is empty, so a login before the SDK has produced a
        // registration id leaves the alias unbound.
        if (TextUtils.isEmpty(regId) || TextUtils.isEmpty(userId)) {
            return
        }
        // The empty check has already excluded null, so the !! cannot throw here.
        repo.registerAlias(regId, type, userId!!)
                .compose(asyncSchedulers())
                .subscribe({}, { e -> Timber.w(e, "bindAlias failed---type--->$type") })
    }

    companion object {
        /**
         * Sent as the type query parameter: "1" binds the alias and "2" unbinds it.
         */
        const val TYPE_BIND = "1"
        const val TYPE_UNBIND = "2"
    }
}
