/*
 * Turns a QQ AuthResult into the server bind request by going through the companion bindAuth under
 * the platform name "qq". It then composes asyncSchedulers onto that request.
 */
package com.pritenor.video.mine.viewmodel

import app.crypto.asyncSchedulers
import app.social.AuthResult
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginEntity
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class QqLoginMapper2(private val viewModel: AccountManageViewModel) :
    Function<AuthResult, Observable<RespWrapperEntity<LoginEntity>>> {
    override fun apply(oauth: AuthResult): Observable<RespWrapperEntity<LoginEntity>> {
        return AccountManageViewModel.bindAuth(viewModel, oauth, "qq")
            .compose(asyncSchedulers())
    }
}
