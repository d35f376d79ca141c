package com.pritenor.video.common.data.request

import com.pritenor.video.common.BaseEntity

/**
 * Body of /api/get_sms_code: asks for an SMS code for mobile; timestamp is the time of the
 * request in ms, action what the code is for. Sent RSA-encrypted.
 */
class LoginGetSmsRequest(val mobile: String, val timestamp: Long, val action: String) : BaseEntity
