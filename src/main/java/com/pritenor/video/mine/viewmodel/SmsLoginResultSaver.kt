/*
 * Saves the account from an SMS login response before subscribers see it and returns the response
 * unchanged.
 */
package com.pritenor.video.mine.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginEntity
import com.pritenor.video.common.data.event.LoginEvent
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.common.util.EventBusHelper

class SmsLoginResultSaver(private val viewModel: LoginViewModel) : io.reactivex.functions.Function<RespWrapperEntity<LoginEntity>, RespWrapperEntity<LoginEntity>> {
    override fun apply(it: RespWrapperEntity<LoginEntity>): RespWrapperEntity<LoginEntity> {
        // Unlike OauthLoginResultSaver and LoginResultSaver, this checks only for non-null data,
        // not the response code. Any response carrying data therefore replaces the stored account
        // and posts a LoginEvent.
        if (null != it.data) {
            LoginEntity.toAccountInfo(it.data!!).let {
                //清除匿名用户数据
                UserAccountManager.getInstance(viewModel.context).logoutAnony(it)
                //保存登录用户的基本信息
                UserAccountManager.getInstance(viewModel.context).saveAccount(it)
                //发布通知登录结果
                EventBusHelper.post(LoginEvent(it.getUserId()))
            }
        }
        return it
    }
}
