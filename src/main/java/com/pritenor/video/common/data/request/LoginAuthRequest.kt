package com.pritenor.video.common.data.request

import com.pritenor.video.common.BaseEntity

/**
 * Body of /api/login_oauth: signs in with a third-party authorization (channel "xiaomi",
 * "wechat" or "qq"). Sent RSA-encrypted.
 */
class LoginAuthRequest(
    val channel: String,
    val authCode: String?,
    val accessToken: String?,
    val uid: String?
) : BaseEntity
