/*
 * Links the current account to a QQ, WeChat or Xiaomi login. Each bind method first checks a
 * precondition (the app is installed, or an activity exists) and then obtains an AuthResult from
 * that platform. A per-platform mapper flat-maps the result through the companion bindAuth into
 * the private bindOauth, which sends it to the repository and stores the returned account through
 * AccountSaveMapper. Every outcome shows a toast and posts true or false to bindResult, and each
 * subscription is added to the inherited disposables.
 */
package com.pritenor.video.mine.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.crypto.AppInstallChecker
import app.crypto.ToastHelper
import app.crypto.asyncSchedulers
import app.social.AuthResult
import com.pritenor.social.SocializeManager
import app.account.oauth.MiOAuthenticator
import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginEntity
import com.pritenor.video.common.data.entity.LoginErrorCode
import com.pritenor.video.api.LoginServiceWrapper
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import util.log.Logger

class AccountManageViewModel @Inject constructor(
    val context: Context,
    val repo: LoginServiceWrapper
) : LocalVideoViewModel(context) {

    /**
     * This is true only when the server returns CODE_200, and false for any other code or error.
     * It is written with value, which LiveData only accepts on the main thread, so each chain's
     * scheduling must deliver there.
     */
    var bindResult: MutableLiveData<Boolean> = MutableLiveData()

    companion object {
        // Gives the mapper classes access to the private bindOauth.
        fun bindAuth(
            viewModel: AccountManageViewModel,
            auth: AuthResult,
            platform_name: String
        ): Observable<RespWrapperEntity<LoginEntity>> {
            // The platform_name comes from the mappers as "qq", "wechat" or "xiaomi" and is passed
            // on unchanged.
            return viewModel.bindOauth(auth, platform_name)
        }
    }

    /**
     * The safe calls make this a silent no-op when wrapper, qq() or loginAuth() is null: no toast
     * appears and bindResult keeps its value.
     */
    fun bindQQ(wrapper: SocializeManager?) {
        // If the QQ package is missing, a toast is shown and the method returns without touching
        // bindResult.
        if (!AppInstallChecker.isInstalled(context, "com.tencent.mobileqq")) {
            ToastHelper.showToast(context, context.getString(R.string.need_install_qq))
            return
        }
        // QqLoginMapper2 turns the emitted AuthResult into the server bind call. A response with a
        // non-200 code still arrives in onNext, not onError.
        wrapper?.qq()?.loginAuth()?.flatMap(QqLoginMapper2(this))
            ?.subscribeBy(
                onNext = {
                    if (it.code == LoginErrorCode.CODE_200) {
                        ToastHelper.showToast(context, context.getString(R.string.login_bind_qq))
                        bindResult.value = true
                    } else {
                        // LoginErrorCode.getErrorMsg picks a message for the code, and
                        // login_bind_fail is passed as its fallback resource.
                        bindResult.value = false
                        ToastHelper.showToast(
                            context,
                            context.getString(
                                LoginErrorCode.getErrorMsg(
                                    it.code,
                                    R.string.login_bind_fail
                                )
                            )
                        )
                    }
                },
                onError = {
                    bindResult.value = false
                    ToastHelper.showToast(context, context.getString(R.string.login_bind_fail))
                    Logger.e(it)
                }
            )?.addTo(disposables)
    }

    /**
     * This mirrors bindQQ, but checks the WeChat package and binds through WechatLoginMapper2.
     */
    fun bindWx(wrapper: SocializeManager?) {
        if (!AppInstallChecker.isInstalled(context, "com.tencent.mm")) {
            ToastHelper.showToast(context, context.getString(R.string.need_install_wx))
            return
        }
        wrapper?.wx()?.loginAuth()
            ?.flatMap(WechatLoginMapper2(this@AccountManageViewModel))?.subscribeBy(
                onNext = {
                    if (it.code == LoginErrorCode.CODE_200) {
                        ToastHelper.showToast(context, context.getString(R.string.login_bind_wx))
                        bindResult.value = true
                    } else {
                        bindResult.value = false
                        ToastHelper.showToast(
                            context,
                            context.getString(
                                LoginErrorCode.getErrorMsg(
                                    it.code,
                                    R.string.login_bind_fail
                                )
                            )
                        )
                    }
                },
                onError = {
                    bindResult.value = false
                    ToastHelper.showToast(context, context.getString(R.string.login_bind_fail))
                    Logger.e(it)
                }
            )?.addTo(disposables)
    }

    /**
     * A null activity returns silently. Unlike the other bind methods, there is no install check
     * and no null-safe chain here.
     */
    fun bindMi(activity: Activity?) {
        if (null == activity) {
            return
        }
        // The create call runs the Xiaomi authorize subscriber, with appId converted to Long, when
        // the chain is subscribed. XiaomiLoginMapper2 applies no schedulers itself, so the compose
        // after flatMap does it for this path.
        Observable.create(
            MiOAuthenticator.XiaomiOAuthorizeOnSubscribe(
                activity,
                MiOAuthenticator.appId.toLong(),
                MiOAuthenticator.redirectUrl
            )
        )
            .flatMap(XiaomiLoginMapper2(this))
            .compose(asyncSchedulers<RespWrapperEntity<LoginEntity>>())
            .subscribeBy(
                onNext = {
                    if (it.code == LoginErrorCode.CODE_200) {
                        ToastHelper.showToast(context, context.getString(R.string.login_bind_mi))
                        bindResult.value = true
                    } else {
                        bindResult.value = false
                        ToastHelper.showToast(
                            context,
                            context.getString(
                                LoginErrorCode.getErrorMsg(
                                    it.code,
                                    R.string.login_bind_fail
                                )
                            )
                        )
                    }
                },
                onError = {
                    bindResult.value = false
                    ToastHelper.showToast(context, context.getString(R.string.login_bind_fail))
                    Logger.e(it)
                }
            ).addTo(disposables)
    }

    /**
     * The repository response goes through AccountSaveMapper, which saves the account on success
     * and returns the response unchanged for the toast and bindResult logic.
     */
    private fun bindOauth(
        auth: AuthResult,
        platform_name: String
    ): Observable<RespWrapperEntity<LoginEntity>> {
        return repo.bindOauth(auth, platform_name).map(AccountSaveMapper(this))
    }
}
