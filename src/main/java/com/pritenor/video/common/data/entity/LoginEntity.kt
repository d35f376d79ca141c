package com.pritenor.video.common.data.entity

import app.account.AccountInfo
import com.pritenor.video.common.BaseEntity

/**
 * The signed-in user as the login APIs answer. When an OAuth account is not yet bound to a
 * mobile (code 2003) only openId and tokenOauth are set, for the bind step.
 */
data class LoginEntity(
    var userId: String? = null,
    var nickName: String? = null,
    var avatarUrl: String? = null,
    var gender: Int = 0,
    var mobile: String? = null,
    var accessToken: String? = null,
    var wechatOpenId: String? = null,
    var qqOpenId: String? = null,
    var miOpenId: String? = null,
    var openId: String? = null,
    var tokenOauth: String? = null
) : BaseEntity {
    companion object {
        /**
         * The account to save for this login.
         */
        fun toAccountInfo(entity: LoginEntity): AccountInfo = AccountInfo()
            .setUserId(entity.userId)
            .setNickName(entity.nickName)
            .setAvatarUrl(entity.avatarUrl)
            .setGenderInt(entity.gender)
            .setMobile(entity.mobile)
            .setAccessToken(entity.accessToken)
            .setWechatOpenId(entity.wechatOpenId)
            .setQQOpenId(entity.qqOpenId)
            .setMiOpenId(entity.miOpenId)
    }
}
