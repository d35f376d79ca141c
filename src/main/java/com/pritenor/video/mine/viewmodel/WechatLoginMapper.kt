/*
 * RxJava Function that turns a social AuthResult into a login request by calling
 * LoginViewModel.loginOauth with the "wechat" tag and applying asyncSchedulers(), so it can be
 * passed to an operator such as flatMap.
 */
package com.pritenor.video.mine.viewmodel

import app.crypto.asyncSchedulers
import app.social.AuthResult
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginEntity
import io.reactivex.Observable
import io.reactivex.functions.Function

class WechatLoginMapper(private val viewModel: LoginViewModel) :
    Function<AuthResult, Observable<RespWrapperEntity<LoginEntity>>> {
  override fun apply(authResult: AuthResult): Observable<RespWrapperEntity<LoginEntity>> {
    return viewModel.loginOauth(
        authResult, "wechat").compose(
        asyncSchedulers()
                                                         )
  }

}
