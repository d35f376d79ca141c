/*
 * Interceptor that stamps each outgoing request with a "velvabex-common" header whose value comes
 * from CommonParams. A request whose SecurityCommonParam header is "true" gets the security
 * variant of the params; every other request gets the plain one.
 */
package app.network.interceptor

import android.content.Context
import app.crypto.CommonParams
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 添加通用参数
 */
class CommonParamsAddInterceptor(val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Only the exact string "true" selects the security branch. A missing header (null) or any
        // other value, such as "TRUE", falls through to getCommonParams.
        val security = request.header("SecurityCommonParam")

        val commonParams = if (security != "true") {
            CommonParams.instance.getCommonParams(context)
        } else {
            CommonParams.instance.getSecurityCommonParams(context,true)
        }

        // header() replaces any existing value, so the request carries a single "velvabex-common"
        // header.
        val newRequest = request.newBuilder()
                .header("velvabex-common", commonParams)
                .build()

        return chain.proceed(newRequest)
    }

    companion object {
        const val methodPost = "POST"
        const val methodGet = "GET"
        const val jsonContentType = "application/json"
        const val securityBodyKey = "_securityBody"
    }
}
