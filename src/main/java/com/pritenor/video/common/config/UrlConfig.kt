/*
 * Holds the server addresses in one process-wide object: fixed constants for each environment,
 * plus mutable base, privacy, agreement and debug values read through getters. The base address
 * starts as productionUrl and changes only through setBaseUrl, while the privacy and agreement
 * addresses have no setter.
 */
package com.pritenor.video.common.config

/**
 * 服务器接口
 */
object UrlConfig {

    const val productionUrl = "https://api.streamhub.example"

    private var baseUrl = productionUrl

    private var privacyUrl = "https://web.streamhub.example/legal/privacy"

    private var agreementUrl = "https://web.streamhub.example/legal/agreement"

    private var debugEnabled = false

    fun getBaseUrl(): String {
        return baseUrl
    }

    fun isDebugEnabled(): Boolean {
        return debugEnabled
    }

    fun getPrivacyUrl(): String {
        return privacyUrl
    }

    fun getAgreementUrl(): String {
        return agreementUrl
    }

    /**
     * Must be called before NetworkModule.provideRetrofit first runs, because that singleton
     * Retrofit reads getBaseUrl once when it is built.
     */
    fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    fun setDebugEnabled(debugEnabled: Boolean) {
        this.debugEnabled = debugEnabled
    }

    const val preReleaseUrl = "https://beta-api.streamhub.example"

    const val stagingUrl =
        "https://test1-api.streamhub.example"

    const val staging2Url =
        "http://test2-api.streamhub.example"

    const val staging3Url =
        "http://test3-api.streamhub.example"

    const val channelName:String = "zhimakaimen"
}
