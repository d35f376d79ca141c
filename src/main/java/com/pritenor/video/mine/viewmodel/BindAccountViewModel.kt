/*
 * Binds a mobile number to an OAuth identity in two steps: requestSmsCode asks the server to send
 * a code to mobile under the BIND business type, then bindAccount sends that code with the OAuth
 * open id, channel and token. Each request runs through asyncSchedulers, and its subscription goes
 * into disposables. Its outcome lands in a LiveData the screen observes; on failure it shows a
 * toast, logs the error and sets the LiveData to null. mobile must be set before either call,
 * because both read it when they build their request.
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
import javax.inject.Inject

/**
 * 绑定手机号
 */
open class BindAccountViewModel @Inject constructor(val context: Context, val repo: LoginServiceWrapper): BaseViewModel(context) {
    var mobile = ""
    /**
     * Sent with every code request from this class, setting it apart from the LOGIN type that
     * LoginViewModel sends.
     */
    val bizType = "BIND"
    var smsCodeResult = MutableLiveData<RespWrapperEntity<String>>()
    var loginResult = MutableLiveData<RespWrapperEntity<LoginEntity>>()

    /**
     * 请求验证码
     */
    fun requestSmsCode() {
        // On error the LiveData is set to null, so observers must read null as a failed request.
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
     * 绑定手机号
     */
    fun bindAccount(smsCode: String, openId: String, channel: String, tokenOauth: String) {
        disposables += loginBind(smsCode, openId, channel, tokenOauth)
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

    fun loginBind(smsCode: String, openId: String, channel: String, tokenOauth: String): Observable<RespWrapperEntity<LoginEntity>> {
        // LoginResultSaver runs before onNext. Only when the response has data and code 200 does
        // it clear anonymous data, save the account and post a login event.
        return repo.bindOauthWithMobile(mobile, smsCode, openId, channel, tokenOauth)
                .map(LoginResultSaver(this))
    }

    fun getSmsCode(): Observable<RespWrapperEntity<String>> {
        return repo.sendSmsCode(mobile, bizType)
    }
}
