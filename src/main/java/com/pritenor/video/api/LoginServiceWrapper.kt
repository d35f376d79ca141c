/*
 * Builds encrypted login requests on top of a LoginService. Each helper serializes a request
 * object with Gson, passes the JSON string to RsaUtil.encrypt, wraps the returned string as an
 * application/json body and sends it through currentService. The interface overrides instead
 * forward prebuilt bodies unchanged to delegate, so once currentService is reassigned the two
 * groups reach different objects.
 */
package com.pritenor.video.api

import app.crypto.RsaUtil
import app.social.AuthResult
import com.google.gson.Gson
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginEntity
import com.pritenor.video.common.data.request.BindAuthorRequest
import com.pritenor.video.common.data.request.LoginAuthBindRequest
import com.pritenor.video.common.data.request.LoginAuthRequest
import com.pritenor.video.common.data.request.LoginGetSmsRequest
import com.pritenor.video.common.data.request.LoginMobileRequest
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.POST

class LoginServiceWrapper(service: LoginService) : LoginService {
    /**
     * Set at construction; only the interface overrides below use it.
     */
    private val delegate = service
    /**
     * Starts as the same object as delegate but is public and mutable. The helpers read it on
     * every call, so reassigning it reroutes them and not the overrides.
     */
    var currentService = service

    /**
     * 发送短信验证码
     */
    fun sendSmsCode(mobile: String, action: String): Observable<RespWrapperEntity<String>> {
        val cache = RsaUtil
        // A fresh Gson is created per call. The timestamp is read at call time in milliseconds, so
        // two requests for the same mobile and action serialize differently.
        val json = Gson().toJson(
            LoginGetSmsRequest(
                mobile,
                System.currentTimeMillis(),
                action
            )
        )
        // run binds the encrypted string as this, so toBody2 receives the output of encrypt rather
        // than the plain JSON.
        return cache.encrypt(json)
            .run { currentService.getSmsCode(toBody2(this)) }
    }

    /**
     * 短信验证码登陆
     */
    fun loginWithSmsCode(mobile: String, smsCode: String): Observable<RespWrapperEntity<LoginEntity>> {
        val cache = RsaUtil
        val json = Gson().toJson(
            LoginMobileRequest(
                mobile,
                smsCode
            )
        )
        return cache.encrypt(json)
            .run { currentService.loginSmsCode(toBody2(this)) }
    }

    /**
     * 授权登陆
     */
    fun loginWithOauth(
        authResult: AuthResult,
        channel: String
    ): Observable<RespWrapperEntity<LoginEntity>> {
        val cache = RsaUtil
        val json = Gson().toJson(
            LoginAuthRequest(
                channel,
                authResult.authCode,
                authResult.accessToken,
                authResult.uid
            )
        )
        return cache.encrypt(json)
            .run { currentService.loginOauth(toBody2(this)) }
    }

    /**
     * 绑定账号，手机号登陆并绑定第三方授权登陆
     */
    fun bindOauthWithMobile(
        mobile: String,
        smsCode: String, openId: String, channel: String, tokenOauth: String
    ): Observable<RespWrapperEntity<LoginEntity>> {
        val cache = RsaUtil
        val json = Gson().toJson(
            LoginAuthBindRequest(mobile, smsCode, openId, channel, tokenOauth)
        )
        // Arguments go to LoginAuthBindRequest by position, so their order here must match its
        // constructor.
        return cache.encrypt(json)
            .run { currentService.bindOauthLogin(toBody2(this)) }
    }

    /**
     * 绑定账号
     */
    fun bindOauth(
        authResult: AuthResult,
        channel: String
    ): Observable<RespWrapperEntity<LoginEntity>> {
        val cache = RsaUtil
        val json = Gson().toJson(
            BindAuthorRequest(
                channel,
                authResult.authCode,
                authResult.accessToken,
                authResult.uid
            )
        )
        // This overload takes an AuthResult and a channel, so Kotlin tells it apart from the
        // RequestBody override below by parameter types.
        return cache.encrypt(json)
            .run { currentService.bindOauth(toBody2(this)) }
    }

    /**
     * The parsed media type carries no charset, so OkHttp encodes the string as UTF-8 and appends
     * that charset to the content type.
     */
    private fun toBody2(json: String): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
    }

    /**
     * Retrofit reads annotations from the interface passed to Retrofit.create, so these only
     * mirror LoginService. Each override goes straight to delegate and ignores currentService.
     */
    @GET("api/login_token_cache")
    override fun getLoginTokenCache(): Observable<RespWrapperEntity<String>> {
        return delegate.getLoginTokenCache()
    }

    @POST("/api/login_oauth")
    override fun loginOauth(@Body body: RequestBody): Observable<RespWrapperEntity<LoginEntity>> {
        return delegate.loginOauth(body)
    }

    @POST("/api/bind_oauth")
    override fun bindOauth(@Body body: RequestBody): Observable<RespWrapperEntity<LoginEntity>> {
        return delegate.bindOauth(body)
    }

    @POST("/api/get_sms_code")
    override fun getSmsCode(@Body body: RequestBody): Observable<RespWrapperEntity<String>> {
        return delegate.getSmsCode(body)
    }

    @POST("/api/login_sms_code")
    override fun loginSmsCode(@Body body: RequestBody): Observable<RespWrapperEntity<LoginEntity>> {
        return delegate.loginSmsCode(body)
    }

    @POST("/api/login_oauth_bind")
    override fun bindOauthLogin(@Body body: RequestBody): Observable<RespWrapperEntity<LoginEntity>> {
        return delegate.bindOauthLogin(body)
    }
}
