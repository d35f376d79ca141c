package com.pritenor.video.common.data.request

import com.pritenor.video.common.BaseEntity

/**
 * Body of /api/bind_oauth: binds a third-party sign-in (channel "xiaomi", "wechat" or "qq") to
 * the signed-in account. Sent RSA-encrypted.
 */
class BindAuthorRequest(
    val channel: String,
    val authCode: String?,
    val accessToken: String?,
    val uid: String?
) : BaseEntity
