/*
 * Passes AppConfig's base URL to UrlConfig, and a null or empty value leaves UrlConfig as it was.
 */
package com.pritenor.video.common.initializer.impl

import android.app.Application
import android.text.TextUtils

import com.pritenor.video.common.config.UrlConfig
import com.pritenor.video.common.initializer.Initializer
import com.pritenor.video.config.AppConfig

import javax.inject.Inject

class AppConfigInitializer @Inject constructor() : Initializer
{
    override fun initialize(application: Application)
    {
        val appConfig = AppConfig(application.applicationContext)
        if (!TextUtils.isEmpty(appConfig.getBaseUrl()))
        {
            // This is a second getBaseUrl call, and the !! assumes it still returns non-null.
            UrlConfig.setBaseUrl(appConfig.getBaseUrl()!!)
        }

    }
}
