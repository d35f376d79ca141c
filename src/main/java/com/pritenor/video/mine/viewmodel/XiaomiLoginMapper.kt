/*
 * Maps a Xiaomi authorization result to the server login call for xiaomi, leaving scheduling to
 * the asyncSchedulers call in loginWithActivity.
 */
package com.pritenor.video.mine.viewmodel

import app.social.AuthResult
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginEntity
import io.reactivex.Observable

class XiaomiLoginMapper(private val viewModel: LoginViewModel): io.reactivex.functions.Function<AuthResult, Observable<RespWrapperEntity<LoginEntity>>> {
    override fun apply(it: AuthResult): Observable<RespWrapperEntity<LoginEntity>> {
        return viewModel.loginOauth(it, "xiaomi")
    }
}
