package com.pritenor.video.di

import android.annotation.SuppressLint
import android.content.Context
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.RxBus
import app.crypto.asyncSchedulers
import com.google.gson.Gson
import com.pritenor.core.manager.SpManager
import com.pritenor.video.common.data.entity.CheckNewNoticeEntity
import com.pritenor.video.common.data.event.LogoutEvent
import com.pritenor.video.common.data.event.ShowNewNoticeTipEvent
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.common.util.EventBusHelper
import com.pritenor.video.notice.api.NoticeApiProxy
import timber.log.Timber

/**
 * Keeps the new-notice tip in step across the cache flag and ShowNewNoticeTipEvent; showTip and
 * clearTip always update both.
 */
class NoticeTipManager(val context: Context, var repo: NoticeApiProxy) {

    private val cache = SpManager(context)

    private fun isLoggedIn(): Boolean {
        return UserAccountManager.getInstance(context.applicationContext).userLoggedIn()
    }

    @SuppressLint("CheckResult")
    private fun requestRedCheck() {
        // The device clock in milliseconds is sent as sys_time.
        repo.fetchPushRed(System.currentTimeMillis())
            .compose(asyncSchedulers())
            .subscribe({
                if (it.data.existRed) {
                    Timber.d("check_red---->noticeToShowTip")
                    showTip()
                } else {
                    Timber.d("check_red---->clearNewNotice")
                    clearTip()
                }
                // Stored after either branch, so every successful reply replaces the gap time.
                cache.setNoticeGapTime(it!!.data!!.gapTime)
            }, { Timber.e(it) })
    }

    private fun showTip() {
        cache.setHasNewNotice(true)
        EventBusHelper.post(ShowNewNoticeTipEvent(true))
    }

    /**
     * Public because NoticeFragment clears the tip when the notice page opens.
     */
    fun clearTip() {
        cache.setHasNewNotice(false)
        EventBusHelper.post(ShowNewNoticeTipEvent(false))
    }

    /**
     * Order matters: logged-out users get nothing; a cached flag shows the tip with no request;
     * otherwise the server is asked only once the clock reaches the cached check time.
     */
    fun checkRed() {
        if (!isLoggedIn())
            return

        if (cache.hasNewNotice()) {
            Timber.d("has_red---->noticeToShowTip")
            showTip()
            return
        }
        // the server decides when the next check may happen
        if (System.currentTimeMillis() < cache.getNoticeCheckTime())
            return

        requestRedCheck()
    }

    /**
     * True only when the push payload's userId equals the current account's; getAccountInfo() must
     * be non-null or !! throws.
     */
    private fun matchesUser(message: String): Boolean {
        val entity = Gson().fromJson(message, CheckNewNoticeEntity::class.java)
        val userInfo =
            UserAccountManager.getInstance(context.applicationContext).getAccountInfo()!!
        if (entity.userId == userInfo.getUserId())
            return true

        return false
    }

    fun onPush(message: String) {
        if (!isLoggedIn())
            return

        // Runs after the login check, so account info is expected to exist here.
        if (!matchesUser(message))
            return

        Timber.d("push_red---->noticeToShowTip")

        showTip()
    }

    /**
     * Failures are logged and swallowed; callers never see an exception from register or
     * unregister.
     */
    fun register() {
        try {
            RxBus.get().register(this)
        } catch (e: Exception) {
            Timber.w(e.message)
        }
    }

    fun unregister() {
        try {
            RxBus.get().unregister(this)
        } catch (e: Exception) {
            Timber.w(e.message)
        }
    }

    /**
     * Clears the flag so the previous account's tip cannot short-circuit the next checkRed.
     */
    @Subscribe
    fun onLogoutEvent(event: LogoutEvent) {
        cache.setNoticeGapTime(0);
        clearTip()
    }

}
