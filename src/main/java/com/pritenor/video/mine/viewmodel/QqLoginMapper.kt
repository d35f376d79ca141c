/*
 * Maps a QQ authorization result to the server login call for qq, composing asyncSchedulers on
 * that inner request because loginQQ adds none to its own chain.
 */
package com.pritenor.video.mine.viewmodel

import app.social.AuthResult
import app.crypto.asyncSchedulers
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginEntity
import io.reactivex.Observable

class QqLoginMapper(private val viewModel: LoginViewModel): io.reactivex.functions.Function<AuthResult, Observable<RespWrapperEntity<LoginEntity>>> {
    override fun apply(authResult: AuthResult): Observable<RespWrapperEntity<LoginEntity>> {
        return viewModel.loginOauth(authResult, "qq").compose(asyncSchedulers())
    }
}
