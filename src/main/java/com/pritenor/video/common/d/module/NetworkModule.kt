/*
 * Builds the app's single OkHttpClient and the Retrofit instance on top of it, from which API
 * interfaces are created. Every request passes three application interceptors: common parameters,
 * error handling wired to CacheClearCallback, then request security.
 */
package com.pritenor.video.common.d.module

import android.content.Context
import app.net.json.JsonConverterFactory
import app.network.interceptor.CommonParamsAddInterceptor
import app.network.interceptor.ErrorHandleInterceptor
import app.network.interceptor.RequestSecurityInterceptor
import com.pritenor.video.common.config.UrlConfig
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(context: Context): OkHttpClient {
        // OkHttp runs application interceptors in the order added, so the security interceptor
        // sees the request after common parameters were added and after the error handler's step.
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.addInterceptor(CommonParamsAddInterceptor(context))
        clientBuilder.addInterceptor(ErrorHandleInterceptor(context, CacheClearCallback(context)))
        clientBuilder.addInterceptor(RequestSecurityInterceptor(context))
        // Connect, read and write each time out after 20 seconds, so a stalled call fails instead
        // of hanging.
        val okHttpClient = clientBuilder
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()
        return okHttpClient
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Converters are tried in the order added, so JsonConverterFactory gets first chance at
        // each type and Gson handles what it declines.
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(UrlConfig.getBaseUrl())
            .addConverterFactory(JsonConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit
    }

}
