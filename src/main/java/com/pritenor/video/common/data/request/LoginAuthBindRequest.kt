package com.pritenor.video.common.data.request

import com.pritenor.video.common.BaseEntity

/**
 * Body of /api/login_oauth_bind: signs in with mobile and SMS code and binds the third-party
 * identity (openId, channel) that a login_oauth answer handed out with tokenOauth. Sent
 * RSA-encrypted.
 */
class LoginAuthBindRequest(
    val mobile: String,
    val smsCode: String,
    val openId: String,
    val channel: String,
    val tokenOauth: String
) : BaseEntity
