/*
 * Declares the login HTTP endpoints for Retrofit: token cache lookup, OAuth login and binding, SMS
 * code request and SMS login. Each POST takes a prebuilt RequestBody, so the caller owns
 * serialization, and each result arrives as an RxJava Observable of RespWrapperEntity.
 */
package com.pritenor.video.api

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginEntity
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The token cache path has no leading slash, so Retrofit resolves it against the base URL's path,
 * while the others resolve against the host root.
 */
interface LoginService {

    /**
     * 获取登录 token 缓存
     */
    @GET("api/login_token_cache")
    fun getLoginTokenCache(): Observable<RespWrapperEntity<String>>

    /**
     * 授权登陆
     */
    @POST("/api/login_oauth")
    fun loginOauth(@Body body: RequestBody): Observable<RespWrapperEntity<LoginEntity>>

    /**
     * 绑定账号
     */
    @POST("/api/bind_oauth")
    fun bindOauth(@Body body: RequestBody): Observable<RespWrapperEntity<LoginEntity>>

    /**
     * 获取验证码
     */
    @POST("/api/get_sms_code")
    fun getSmsCode(@Body body: RequestBody): Observable<RespWrapperEntity<String>>

    /**
     * 短信验证码登陆
     */
    @POST("/api/login_sms_code")
    fun loginSmsCode(@Body body: RequestBody): Observable<RespWrapperEntity<LoginEntity>>

    /**
     * 绑定账号，手机号登陆并绑定第三方授权登陆
     */
    @POST("/api/login_oauth_bind")
    fun bindOauthLogin(@Body body: RequestBody): Observable<RespWrapperEntity<LoginEntity>>
}
