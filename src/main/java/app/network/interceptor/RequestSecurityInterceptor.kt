/*
 * Encrypts the JSON body of marked POST requests before they are sent. The body is read into a
 * buffer as text, encrypted with RsaUtil, and replaced by a one-field JSON object holding the
 * result. Requests that are not POST, lack a SecurityRequest header equal to "true", or are not
 * JSON pass through untouched.
 */
package app.network.interceptor

import android.content.Context
import app.crypto.RsaUtil
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * okhttp接口请求参数加密拦截器
 */
class RequestSecurityInterceptor(val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val security = request.header("SecurityRequest")

        if (request.method() != methodPost || security != "true") {
            return chain.proceed(request)
        }

        val body = request.body()
        // With no body or no content type, toString() yields "null", which fails the JSON check
        // below. So the later body!! is only reached when a body is present.
        val contentType = request.body()?.contentType().toString()

        if (!contentType.contains(jsonContentType, true)) {
            return chain.proceed(request)
        }

        val buffer = Buffer()
        body?.writeTo(buffer)
        val charset: Charset = StandardCharsets.UTF_8

        // Decodes with the charset declared in the content type, falling back to UTF-8.
        val paramsStr = buffer.readString(body?.contentType()?.charset(charset) ?: charset)


        val paramsEncrypted = RsaUtil.encrypt(paramsStr)

        val newRequestBody = RequestBody.create(body!!.contentType(), buildParamBusJson(paramsEncrypted))

        val newRequest = request.newBuilder()
                .post(newRequestBody)
                .build()

        return chain.proceed(newRequest)

    }

    companion object {
        val paramKey = "_param"
        val paramBusKey = "_parambus"
        val methodPost = "POST"
        val methodGet = "GET"
        val jsonContentType = "application/json"
    }

    /**
     * For ciphertext abc the result is {"_parambus":"abc"}; the string is inserted as-is between
     * the quotes.
     */
    private fun buildParamBusJson(jsonStr: String): String {
        return "{" +
                "\"" + paramBusKey + "\""+":"+"\"" + jsonStr + "\"" +
                "}"
    }
}
