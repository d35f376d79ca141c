/*
 * Passes a bind response through unchanged, but first saves the returned login as the local
 * account when the bind succeeded.
 */
package com.pritenor.video.mine.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginEntity
import com.pritenor.video.common.data.entity.LoginErrorCode
import com.pritenor.video.common.manager.UserAccountManager
import io.reactivex.functions.Function

internal class AccountSaveMapper(private val viewModel: AccountManageViewModel) :
    Function<RespWrapperEntity<LoginEntity>, RespWrapperEntity<LoginEntity>> {
    override fun apply(it: RespWrapperEntity<LoginEntity>): RespWrapperEntity<LoginEntity> {
        // Both conditions are required: a CODE_200 response with null data saves nothing.
        if (it.data != null && it.code == LoginErrorCode.CODE_200) {
            val userInfo = LoginEntity.toAccountInfo(it.data!!)
            // The same converted info is passed to save and then to update.
            UserAccountManager.getInstance(viewModel.context).save(userInfo)
            UserAccountManager.getInstance(viewModel.context).update(userInfo)
        }
        return it
    }
}
