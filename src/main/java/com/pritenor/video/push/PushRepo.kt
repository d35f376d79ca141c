package com.pritenor.video.push

import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.A
import retrofit2.b.f_2
import retrofit2.b.t

/**
 * The request itself is made by service. This class forwards the three arguments unchanged.
 */
class PushRepo(private val service: PushService) : PushService {
    @f_2("/api/push/alias")
    override fun registerAlias(@t("reg_id") regid: String, @t("type") type: String, @t("alias_id") userId: String)
            : A<RespWrapperEntity<Any>> {
        return service.registerAlias(regid, type, userId)
    }
}
