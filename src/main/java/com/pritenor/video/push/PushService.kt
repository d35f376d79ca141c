package com.pritenor.video.push

import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.A
import retrofit2.b.f_2
import retrofit2.b.t

interface PushService {
    /**
     * type is TYPE_BIND or TYPE_UNBIND, and alias_id carries the logged-in user id.
     */
    @f_2("/api/push/alias")
    fun registerAlias(@t("reg_id") regid: String, @t("type") type: String, @t("alias_id") userId: String)
            : A<RespWrapperEntity<Any>>
}
