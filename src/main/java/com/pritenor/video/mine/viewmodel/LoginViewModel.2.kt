package com.pritenor.video.mine.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.crypto.AppInstallChecker
import app.crypto.ToastHelper
import app.crypto.asyncSchedulers
import app.social.AuthPlatforms
import app.social.AuthResult
import app.account.oauth.MiOAuthenticator
import com.pritenor.video.R
import com.pritenor.video.api.LoginServiceWrapper
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginEntity
import com.pritenor.video.common.manager.UserAccountManager
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import logging.core.Logger

open class LoginViewModel @Inject constructor(val context: Context,
    val repo: LoginServiceWrapper) : BaseViewModel(context) {
  var loginResult = MutableLiveData<RespWrapperEntity<LoginEntity>>()

  fun loginWithActivity(activity: Activity) {

    // getAppId() must hold a numeric string. toLong() runs before the stream exists, so a failure
    // here is thrown to the caller, not passed to onError.
    val appId = MiOAuthenticator.getAppId().toLong()
    val redirectUrl = MiOAuthenticator.getRedirectUrl();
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
   * Every backend response goes through OauthLoginResultSaver before the caller sees it.
   */
  internal fun loginOauth(authResult: AuthResult,
      platform: String): Observable<RespWrapperEntity<LoginEntity>> {
    return repo.loginOauth(authResult, platform).map(
        OauthLoginResultSaver(this))
  }

  /**
   * If QQ is missing, only a toast is shown. A null authPlatforms does nothing at all.
   */
  fun loginQQ(authPlatforms: AuthPlatforms?) {
    if (!AppInstallChecker.isAppInstalled(context,
            "com.tencent.mobileqq")) {
      ToastHelper.showToast(context, context.getString(R.string.need_install_qq))
      return
    }
    authPlatforms?.let {
      it.qq().loginAuth().flatMap(QqLoginMapper(this)).subscribeBy(onError = {
        ToastHelper.showToast(context, context.getString(R.string.login_fail))
        Logger.logError(it)
      }, onNext = {
        loginResult.value = it

      }).addTo(disposables)
    }

  }

  /**
   * Same flow as loginQQ. Scheduling happens inside WechatLoginMapper, not in this chain.
   */
  fun loginWx(authPlatforms: AuthPlatforms?) {
    if (!AppInstallChecker.isAppInstalled(context, "com.tencent.mm")) {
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

  /**
   * Errors are only logged; the user sees nothing. Only code 402 changes any state.
   */
  fun validateLoginToken() {
    repo.loginTokenCache().compose(asyncSchedulers()).subscribeBy(
        onError = {
          Logger.logError(it)
        }, onNext = {
      // A 402 response logs the current account out
      if (it.code == 402) {
        val accountManager = UserAccountManager.getManager(context)
        accountManager.logout()
      }
    }).addTo(disposables)
  }


}
