package com.pritenor.video.config

import android.content.Context
import android.content.SharedPreferences

/**
 * The settings of the config screens, kept in their own preferences: the chosen API base URL
 * (read at startup by AppConfigInitializer), the last URL opened from the JS-bridge screen, and
 * the log switch.
 */
class AppConfig(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("app_config", Context.MODE_PRIVATE)

    fun getBaseUrl(): String? {
        return prefs.getString(KEY_BASE_URL, null)
    }

    fun updateBaseUrl(baseUrl: String) {
        prefs.edit().putString(KEY_BASE_URL, baseUrl).apply()
    }

    fun getUrlHistory(): String? {
        return prefs.getString(KEY_URL_HISTORY, null)
    }

    fun saveUrl(url: String) {
        prefs.edit().putString(KEY_URL_HISTORY, url).apply()
    }

    fun isLogEnabled(): Boolean {
        return prefs.getBoolean(KEY_LOG_ENABLED, false)
    }

    fun setLogEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_LOG_ENABLED, enabled).apply()
    }

    companion object {
        private const val KEY_BASE_URL = "base_url"
        private const val KEY_URL_HISTORY = "url_history"
        private const val KEY_LOG_ENABLED = "log_enabled"
    }
}
