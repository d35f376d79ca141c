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
import javax.inject.Inject

/**
 * 登录页面
 */
open class LoginViewModel @Inject constructor(val context: Context, val repo: LoginServiceWrapper) : BaseViewModel(context) {

    /**
     * Read when the request is built, so set it before calling requestSmsCode or showNetErrorTip.
     */
    var mobile = ""
    /**
     * Sent as the biz type of the SMS request; BindAccountViewModel sends "BIND" instead.
     */
    val bizType = "LOGIN"
    var smsCodeResult = MutableLiveData<RespWrapperEntity<String>>()
    var loginResult = MutableLiveData<RespWrapperEntity<LoginEntity>>()
    /**
     * 短信验证码登录验证
     * @param smsCode 短信验证码
     */
    private fun loginSmsCode(smsCode: String): Observable<RespWrapperEntity<LoginEntity>> {
        // The account is saved in map before the response is emitted. No schedulers are applied
        // here.
        return repo.loginMsmCode(mobile, smsCode)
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
        // Runs the SMS-code login. loginResult gets null on error, and otherwise the response as
        // returned.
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
        // The subscription is kept in disposables. On error smsCodeResult becomes null, so
        // observers must read null as a failed request.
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

}
