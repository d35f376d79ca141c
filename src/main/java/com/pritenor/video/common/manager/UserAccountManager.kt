/*
 * Keeps the signed-in account in memory, backed by AccountInfoCache, and pushes the user id and
 * token to ApiParams when the login state changes. getAccountInfo loads from the cache only when
 * nothing is held in memory. A login goes through saveAccount, which writes the cache, updates
 * memory and then notifies. The notification reaches the single LoginCallback stored by
 * startLogin.
 */
package com.pritenor.video.common.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.account.AccountInfo
import app.crypto.ApiParams
import com.pritenor.social.SocializeManager
import com.pritenor.video.account.AccountInfoCache
import com.pritenor.video.account.LoginCallback
import com.pritenor.video.common.data.event.LogoutEvent
import com.pritenor.video.common.util.EventBusHelper
import com.pritenor.video.mine.activity.LoginActivity
import io.reactivex.Observable

class UserAccountManager(private val context: Context) {

    private val accountCache = AccountInfoCache(context.applicationContext)

    private var userLoginListener: LoginCallback? = null

    private var accountInfo: AccountInfo? = null

    fun getContext() = context

    private var socialMgr: SocializeManager? = null

    @SuppressLint("CheckResult")
    fun logout(): Observable<Boolean> {
        // Posted first because it reads the user id from the account that the next lines clear.
        EventBusHelper.post(LogoutEvent(getAccountInfo()?.getUserId()))
        accountInfo = null
        accountCache.clear()
        notifyUserChange(null)
        return Observable.just(true)
    }

    fun release() {
        socialMgr?.run { release() }
        socialMgr = null
        userLoginListener= null
    }

    /**
     * When the cache is empty too, this returns null and tries the cache again on the next call.
     */
    fun getAccountInfo(): AccountInfo? {
        synchronized(this) {
            if (accountInfo == null) {
                accountInfo = accountCache.get()
            }
            return accountInfo
        }
    }

    /**
     * A null account or a null or empty token counts as logged out.
     */
    fun userLoggedIn(): Boolean {
        val info = getAccountInfo()
        return !TextUtils.isEmpty(info?.getAccessToken())
    }

    /**
     * Only one listener is kept, so a second call replaces the first. When the activity is
     * finishing or destroyed, nothing is stored or started.
     */
    fun startLogin(context: Activity, userLoginListener: LoginCallback? = null, isLandscape: Boolean = false) {
        if (context.isFinishing || context.isDestroyed) {
            return
        }
        this.userLoginListener = userLoginListener
        val loginIntent = LoginActivity.createIntent(context)
        context.startActivity(loginIntent)
    }

    fun clearLoginListener() {
        this.userLoginListener = null
    }

    /**
     * For a non-null account, both user id and token must be non-null, or the non-null assertions
     * throw. The listener is called before ApiParams is set and is not cleared afterwards. A null
     * account sets empty strings.
     */
    fun notifyUserChange(accountInfo: AccountInfo?) {
        if (accountInfo != null) {
            userLoginListener?.loginSuccess()
            ApiParams.setUser(accountInfo.getUserId()!!, accountInfo.getAccessToken()!!)
        } else {
            ApiParams.setUser("", "")
        }
    }

    fun update(info: AccountInfo) {
        synchronized(this){
            accountInfo = info
        }
    }

    fun save(accountInfo: AccountInfo) {
        synchronized(this) {
            accountCache.save(accountInfo)
        }
    }

    /**
     * Drops the account held before the one that is logging in, when it is another user.
     */
    fun logoutAnony(accountInfo: AccountInfo) {
        synchronized(this) {
            // With no account held, the left side is null, so any account with a non-null id
            // clears the cache.
            if (getAccountInfo()?.getUserId() != accountInfo.getUserId()) {
                this.accountInfo = null
                accountCache.clear()
            }
        }
    }

    /**
     * A login: the account is kept in memory and in the cache, and the listeners are told.
     */
    fun saveAccount(accountInfo: AccountInfo) {
        // The cache is written before memory, so a later lazy load returns the same account.
        save(accountInfo)
        update(accountInfo)
        notifyUserChange(accountInfo)
    }






    companion object {

        const val WECHAT = "wechat"
        const val QQ = "qq"
        const val XIAOMI = "xiaomi"

        @SuppressLint("StaticFieldLeak")
        private var instance: UserAccountManager? = null
        fun getInstance(): UserAccountManager? {
            return instance
        }
        fun setInstance(manager: UserAccountManager?) {
            instance = manager
        }
        /**
         * Stores the application context, so the singleton never holds an Activity.
         */
        fun getInstance(context: Context): UserAccountManager {
            if (getInstance() == null) {
                synchronized(UserAccountManager::class.java){
                    if (UserAccountManager.getInstance() == null) {
                        UserAccountManager.setInstance(UserAccountManager(context.applicationContext))
                    }
                }
            }
            return UserAccountManager.getInstance()!!
        }

    }




}
