package com.pritenor.video.common.data.request

import com.pritenor.video.common.BaseEntity

/**
 * Body of /api/login_sms_code: signs in with mobile and the SMS code sent to it. Sent
 * RSA-encrypted.
 */
class LoginMobileRequest(val mobile: String, val smsCode: String) : BaseEntity
