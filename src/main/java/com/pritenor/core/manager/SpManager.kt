package com.pritenor.core.manager

import android.content.Context
import android.content.SharedPreferences

/**
 * App settings and small state kept in SharedPreferences.
 */
class SpManager(context: Context) {

    private val sp: SharedPreferences =
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun getString(key: String, defValue: String): String {
        return sp.getString(key, defValue) ?: defValue
    }

    fun put(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    fun setGuideNeedShow(needShow: Boolean) {
        sp.edit().putBoolean(KEY_GUIDE_NEED_SHOW, needShow).apply()
    }

    /**
     * The privacy dialog is shown until the user agrees.
     */
    fun isShowPrivacyDialog(): Boolean {
        return sp.getBoolean(KEY_SHOW_PRIVACY_DIALOG, true)
    }

    fun setShowPrivacyDialog(show: Boolean) {
        sp.edit().putBoolean(KEY_SHOW_PRIVACY_DIALOG, show).apply()
    }

    fun setLastOpenDate(time: Long) {
        sp.edit().putLong(KEY_LAST_OPEN_DATE, time).apply()
    }

    /**
     * Push is on until turned off.
     */
    fun isPushEnabled(): Boolean {
        return sp.getBoolean(KEY_PUSH_ENABLED, true)
    }

    fun setPush(enabled: Boolean) {
        sp.edit().putBoolean(KEY_PUSH_ENABLED, enabled).apply()
    }

    fun setNotify(enabled: Boolean) {
        sp.edit().putBoolean(KEY_NOTIFY_ENABLED, enabled).apply()
    }

    /**
     * Danmu is shown until turned off.
     */
    fun getDanmuSwitchIsOpen(): Boolean {
        return sp.getBoolean(KEY_DANMU_SWITCH, true)
    }

    fun setDanmuSwitchIsOpen(open: Boolean) {
        sp.edit().putBoolean(KEY_DANMU_SWITCH, open).apply()
    }

    /**
     * 0 to 100 (percent of opacity), 100 until set.
     */
    fun getDanmuTransparency(): Int {
        return sp.getInt(KEY_DANMU_TRANSPARENCY, 100)
    }

    fun setDanmuTransparency(progress: Int) {
        sp.edit().putInt(KEY_DANMU_TRANSPARENCY, progress).apply()
    }

    /**
     * 0 until the home page is first loaded.
     */
    fun getHomeLoadTime(): Long {
        return sp.getLong(KEY_HOME_LOAD_TIME, 0)
    }

    fun saveHomeLoadTime(time: Long) {
        sp.edit().putLong(KEY_HOME_LOAD_TIME, time).apply()
    }

    fun hasNewNotice(): Boolean {
        return sp.getBoolean(KEY_HAS_NEW_NOTICE, false)
    }

    fun setHasNewNotice(has: Boolean) {
        sp.edit().putBoolean(KEY_HAS_NEW_NOTICE, has).apply()
    }

    /**
     * The server's gap (seconds) until the next new-notice check; 0 allows the next check at once.
     */
    fun setNoticeGapTime(gapTime: Long) {
        sp.edit().putLong(KEY_NOTICE_CHECK_TIME, System.currentTimeMillis() + gapTime * 1000).apply()
    }

    /**
     * The time (ms) from which the new-notice check may run again, 0 until a gap is set.
     */
    fun getNoticeCheckTime(): Long {
        return sp.getLong(KEY_NOTICE_CHECK_TIME, 0)
    }

    companion object {
        private const val SP_NAME = "core_settings"
        private const val KEY_GUIDE_NEED_SHOW = "guide_need_show"
        private const val KEY_SHOW_PRIVACY_DIALOG = "show_privacy_dialog"
        private const val KEY_LAST_OPEN_DATE = "last_open_date"
        private const val KEY_PUSH_ENABLED = "push_enabled"
        private const val KEY_NOTIFY_ENABLED = "notify_enabled"
        private const val KEY_DANMU_SWITCH = "danmu_switch"
        private const val KEY_DANMU_TRANSPARENCY = "danmu_transparency"
        private const val KEY_HOME_LOAD_TIME = "home_load_time"
        private const val KEY_HAS_NEW_NOTICE = "has_new_notice"
        private const val KEY_NOTICE_CHECK_TIME = "notice_check_time"
    }
}
