/*
 * Drives every login route on the login screen: SMS code login for mobile, Xiaomi OAuth started
 * from an activity, QQ and WeChat OAuth through a SocializeManager, and a check of the cached
 * login token. Each OAuth route passes its authorization result to a mapper class, which calls
 * back into loginOauth; a result saver then stores the account before the response is written into
 * loginResult. All subscriptions are added to disposables. mobile must be set before
 * requestSmsCode or showNetErrorTip, since both read it when their request is built.
 */
package com.pritenor.video.mine.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.crypto.ToastHelper
import app.crypto.asyncSchedulers
import com.pritenor.video.R
import com.pritenor.video.api.LoginServiceWrapper
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginEntity
import com.pritenor.video.common.BaseViewModel
import util.log.Logger
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import android.app.Activity
import app.account.oauth.MiOAuthenticator
import app.crypto.AppInstallChecker
import app.social.AuthResult
import com.pritenor.social.SocializeManager
import com.pritenor.video.common.manager.UserAccountManager
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * 登录页面
 */
open class LoginViewModel @Inject constructor(val context: Context, val repo: LoginServiceWrapper) : BaseViewModel(context) {

    var mobile = ""
    /**
     * Sent with code requests from this class, unlike the BIND type sent by BindAccountViewModel.
     */
    val bizType = "LOGIN"
    var smsCodeResult = MutableLiveData<RespWrapperEntity<String>>()
    var loginResult = MutableLiveData<RespWrapperEntity<LoginEntity>>()
    /**
     * 短信验证码登录验证
     * @param smsCode 短信验证码
     */
    private fun loginSmsCode(smsCode: String): Observable<RespWrapperEntity<LoginEntity>> {
        // SmsLoginResultSaver stores the account whenever the response has data, without looking
        // at its code.
        return repo.loginWithSmsCode(mobile, smsCode)
                .map(SmsLoginResultSaver(this))
    }

    /**
     * 获取短信验证码
     */
    private fun getSmsCode(): Observable<RespWrapperEntity<String>> {
        return repo.sendSmsCode(mobile, bizType)
    }

    /**
     * 短信验证码登录验证
     * @param smsCode 短信验证码
     */
    fun showNetErrorTip(smsCode: String) {
        // On failure, loginResult is set to null after a toast, so observers see null for a failed
        // SMS login.
        disposables += loginSmsCode(smsCode)
                .compose(asyncSchedulers())
                .subscribeBy(
                        onError = {
                            loginResult.value = null
                            ToastHelper.showToast(context, context.getString(R.string.login_fail))
                            Logger.e(it)
                        },
                        onNext = {
                            loginResult.value = it
                        }
                )
    }
    /**
     * 请求验证码
     */
    fun requestSmsCode() {
        disposables += getSmsCode()
                .compose(asyncSchedulers())
                .subscribeBy(
                        onError = {
                            smsCodeResult.value = null
                            ToastHelper.showToast(context, context.getString(R.string.login_get_sms_error))
                            Logger.e(it)
                        },
                        onNext = {
                            smsCodeResult.value = it
                        }
                )
    }

    /**
     * Authorization runs inside Observable.create, and its AuthResult goes to XiaomiLoginMapper,
     * which calls loginOauth for xiaomi; asyncSchedulers is composed after the flatMap. On error
     * only a toast and a log follow, and loginResult keeps its old value.
     */
    fun loginWithActivity(activity: Activity) {

        // appId must hold a numeric string. toLong() runs before the stream exists, so a failure
        // here is thrown to the caller, not passed to onError.
        val appId = MiOAuthenticator.appId.toLong()
        val redirectUrl = MiOAuthenticator.redirectUrl;
        Observable.create(
                MiOAuthenticator.XiaomiOAuthorizeOnSubscribe(
                        activity, appId,
                        redirectUrl)).flatMap(XiaomiLoginMapper(this)).compose(
                asyncSchedulers()).subscribeBy(onError = {
            ToastHelper.showToast(context, context.getString(R.string.login_fail))
            Logger.logError(it)
        }, onNext = {
            loginResult.value = it
        }).addTo(disposables)
    }

    /**
     * Called by QqLoginMapper and XiaomiLoginMapper. OauthLoginResultSaver saves the account only
     * when the response has data and code 200.
     */
    internal fun loginOauth(authResult: AuthResult,
            platform: String): Observable<RespWrapperEntity<LoginEntity>> {
        return repo.loginWithOauth(authResult, platform).map(
                OauthLoginResultSaver(this))
    }

    fun loginQQ(authPlatforms: SocializeManager?) {
        // The install check comes first, so a missing QQ app shows a toast and no authorization
        // starts. A null authPlatforms then silently does nothing.
        if (!AppInstallChecker.isInstalled(context,
                        "com.tencent.mobileqq")) {
            ToastHelper.showToast(context, context.getString(R.string.need_install_qq))
            return
        }
        authPlatforms?.let {
            // No scheduler is composed on this outer chain; only QqLoginMapper composes
            // asyncSchedulers, on the inner login call.
            it.qq().loginAuth().flatMap(QqLoginMapper(this)).subscribeBy(onError = {
                ToastHelper.showToast(context, context.getString(R.string.login_fail))
                Logger.logError(it)
            }, onNext = {
                loginResult.value = it

            }).addTo(disposables)
        }

    }

    fun loginWx(authPlatforms: SocializeManager?) {
        // Same order as loginQQ: the install check comes before the null check on authPlatforms,
        // and failures leave loginResult unchanged.
        if (!AppInstallChecker.isInstalled(context, "com.tencent.mm")) {
            ToastHelper.showToast(context, context.getString(R.string.need_install_wx))
            return
        }
        authPlatforms?.let {
            it.wx().loginAuth().flatMap(WechatLoginMapper(this)).subscribeBy(
                    onError = {
                        ToastHelper.showToast(context, context.getString(R.string.login_fail))
                        Logger.logError(it)
                    }, onNext = {
                loginResult.value = it
            }).addTo(disposables)
        }

    }

    fun validateLoginToken() {
        // Errors are only logged, and any code other than 402 is ignored, so the stored account
        // stays as it is.
        repo.getLoginTokenCache().compose(asyncSchedulers()).subscribeBy(
                onError = {
                    Logger.logError(it)
                }, onNext = {
            // A 402 response logs the current account out
            if (it.code == 402) {
                val accountManager = UserAccountManager.getInstance(context)
                accountManager.logout()
            }
        }).addTo(disposables)
    }
}
