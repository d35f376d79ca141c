/*
 * Turns a Xiaomi AuthResult into the bind request under the platform name "xiaomi". It applies no
 * schedulers here; bindMi composes asyncSchedulers after its flatMap instead.
 */
package com.pritenor.video.mine.viewmodel

import app.social.AuthResult
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginEntity
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class XiaomiLoginMapper2(private val viewModel: AccountManageViewModel) :
    Function<AuthResult, Observable<RespWrapperEntity<LoginEntity>>> {
    override fun apply(oauth: AuthResult): Observable<RespWrapperEntity<LoginEntity>> {
        return AccountManageViewModel.bindAuth(viewModel, oauth, "xiaomi")
    }
}
