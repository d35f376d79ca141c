/*
 * Stores one account in the app's private preferences as Base64-encoded Gson JSON under a fixed
 * key. get reverses both steps and treats an account without an access token as absent, and clear
 * deletes the key.
 */
package com.pritenor.video.account

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import app.crypto.Base64Utils
import app.account.AccountInfo
import com.pritenor.video.account.exception.UserCacheErrorException

class AccountInfoCache(val context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    fun save(accountInfo: AccountInfo): AccountInfo {
        val editor = sharedPreferences.edit()
        val s = Gson().toJson(accountInfo)
        editor.putString(USER_CACHE_KEY, Base64Utils.encodeBase64(s))
        editor.apply()
        return accountInfo
    }

    fun get(): AccountInfo? {
        try {
            val s = sharedPreferences.getString(USER_CACHE_KEY, "")
            val decodeBase64 = Base64Utils.decodeBase64(s)

            val fromJson =
                Gson().fromJson(decodeBase64, AccountInfo::class.java)
            // A null parse result and a blank token both yield null, so callers never receive an
            // account without a token.
            val empty = TextUtils.isEmpty(fromJson?.getAccessToken())

            return if (empty) null else fromJson
        } catch (e: Exception){
            // Any decode or parse failure surfaces as this exception rather than as a null result.
            throw UserCacheErrorException()
        }
    }

    fun clear(): Boolean {
        // commit writes synchronously and reports whether the removal was stored, unlike the
        // background apply used in save.
        return sharedPreferences.edit().remove(USER_CACHE_KEY).commit()
    }

    companion object {
        // 用户登录数据存储的key
        private const val USER_CACHE_KEY = "user_cache"
    }
}
