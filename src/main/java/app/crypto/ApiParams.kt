/*
 * Gathers device, app, account and location values into the common request parameters for an HTTP
 * API, and can turn them into a URL query string. Identifiers are worked out lazily and cached in
 * the object's mutable fields, so later calls reuse the first non-empty result. These identifiers
 * are the uid-based device id, the IMEI or its stored substitute, and DESede-encrypted hex forms
 * of the uid, the IMEI and the user credentials. setUser, setChannel and setFrom must run before
 * buildParams to affect its output. buildQuery calls buildParams, and the emulator probe runs once
 * and is then cached.
 */
package app.crypto

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.pritenor.core.manager.GeoLocator
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object ApiParams {
    private var channel = "velvabex"
    /**
     * Sent as _from; setFrom decides when it may be replaced.
     */
    private var from = ""
    /**
     * Cache for getHashedUid. An empty string means not computed yet, so an empty result is
     * recomputed on every call.
     */
    private var uidHash = ""
    private var deviceId = ""
    private var imei = ""
    /**
     * Cache for getHashedId; a null from encrypt also counts as empty, so the work is retried.
     */
    private var hashedId: String? = ""
    private var userId: String = ""
    private var userToken: String = ""
    /**
     * Cleared by setUser so that the encrypted forms always match the current user.
     */
    private var hashedUserId: String? = ""
    private var hashedUserToken: String? = ""
    private val secretKey = "REPLACE_WITH_24BYTE_KEY!"
    private val cipherAlgorithm = "DESede"
    /**
     * isEmulator only has meaning once emulatorChecked is true, and buildParams sets both
     * together.
     */
    private var isEmulator: Boolean = false
    private var emulatorChecked: Boolean = false


    /**
     * Encrypts the uid once and caches the hex result. An empty uid skips encrypt and stores the
     * empty string, so the next call retries. If encrypt returns null, a NullPointerException
     * reaches the caller.
     */
    fun getHashedUid(con: Context): String? {
        if (TextUtils.isEmpty(uidHash)) {
            val uid = getUid(con)
            var encrypt: String? = ""
            if (!TextUtils.isEmpty(uid)) {
                encrypt = encrypt(uid)
            }
            if (encrypt == null) {
                throw NullPointerException()
            }
            uidHash = encrypt
        }
        return uidHash
    }
    /**
     * The device id is Md5Utils.md5 of the uid and is cached. An empty uid gives an empty id,
     * which is retried on the next call.
     */
    fun getDeviceId(con: Context): String {
        if (TextUtils.isEmpty(deviceId)) {
            val uid = getUid(con)
            deviceId = if (!TextUtils.isEmpty(uid)) Md5Utils.md5(uid) else ""
        }
        return deviceId
    }

    /**
     * Prefers the value stored under "mimd", used as is; otherwise it applies Md5Utils.md5 to the
     * IMEI from AccountUtils. If both are empty, the raw uid is returned but not cached, so the
     * lookups repeat.
     */
    fun getImei(context: Context): String {
        if (TextUtils.isEmpty(imei)) {
            val stored = getStoredImei(context)
            if (TextUtils.isEmpty(stored)) {
                val imei2 = AccountUtils.getImei(context)
                if (!TextUtils.isEmpty(imei2)) {
                    imei = Md5Utils.md5(imei2!!)
                }
            } else {
                imei = stored
            }
        }
        return if (TextUtils.isEmpty(imei)) getUid(context) else imei
    }
    private fun getUid(con: Context): String {
        return AccountUtils.getUid(con)
    }

    fun getStoredImei(mContext: Context): String {
        val sp = PreferenceManager.getDefaultSharedPreferences(mContext)
        // The !! relies on the "" default, which getString returns when the key is absent.
        return sp.getString("mimd", "")!!
    }
    fun setChannel(channel: String) {
        this.channel = channel
    }

    fun setFrom(from: String) {
        // Overwrites only when the new value is empty or nothing is set yet. The first non-empty
        // value therefore stays until it is cleared with "".
        if (TextUtils.isEmpty(from) || TextUtils.isEmpty(this.from)) {
            this.from = from
        }
    }

    /**
     * Encrypts the stored "mimd" value if present, else the raw IMEI from AccountUtils, not its
     * md5 as getImei uses.
     */
    fun getHashedId(context: Context): String? {
        if (TextUtils.isEmpty(this.hashedId)) {
            val stored = getStoredImei(context)
            if (TextUtils.isEmpty(stored)) {
                this.hashedId = encrypt(AccountUtils.getImei(context))
            } else {
                this.hashedId = encrypt(stored)
            }
        }
        return this.hashedId
    }

    /**
     * Resetting the hashed fields to "" makes getHashedUserId and getHashedToken re-encrypt the
     * new values on their next call.
     */
    fun setUser(userId: String, userToken: String) {
        this.userId = userId
        this.userToken = userToken
        this.hashedUserId = ""
        this.hashedUserToken = ""
    }

    /**
     * Encrypts userId on first use and caches it. With no user set, it returns the empty string.
     */
    fun getHashedUserId(context: Context): String? {
        if (!TextUtils.isEmpty(this.hashedUserId)) {
            return this.hashedUserId
        }
        if (!TextUtils.isEmpty(this.userId)) {
            this.hashedUserId = encrypt(this.userId)
        }
        return this.hashedUserId
    }
    fun getHashedToken(context: Context): String? {
        if (!TextUtils.isEmpty(this.hashedUserToken)) {
            return this.hashedUserToken
        }
        if (!TextUtils.isEmpty(this.userToken)) {
            this.hashedUserToken = encrypt(this.userToken)
        }
        return this.hashedUserToken
    }

    /**
     * Returns true when any build property matches an emulator pattern, when the operator name is
     * "android", or when no activity resolves ACTION_DIAL for a tel: URI. Any exception, such as a
     * null telephony service failing the cast, yields false.
     */
    private fun checkEmulator(context: Context): Boolean {
        return try {
            val url = "tel:" + "123456"
            val intent = Intent()
            intent.data = Uri.parse(url)
            intent.action = Intent.ACTION_DIAL
            var hasDialService = intent.resolveActivity(context.packageManager) != null
            // Android emulator
            (Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.lowercase(Locale.getDefault())
                .contains("vbox")
                    || Build.FINGERPRINT.lowercase(Locale.getDefault())
                .contains("test-keys")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && Build.SERIAL.equals("unknown", ignoreCase = true))
                    || Build.SERIAL.equals("android", ignoreCase = true)
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                    || "google_sdk" == Build.PRODUCT
                    || (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName.lowercase(
                        Locale.getDefault()
                    ) == "android"
                    || !hasDialService)
        } catch (e: java.lang.Exception) {
            false
        }
    }

    /**
     * Builds a fresh map on each call. Identifiers come from the cached getters above, and
     * position comes from a new GeoLocator.
     */
    fun buildParams(mContext: Context, needSign: Boolean): Map<String, String> {
        val params = HashMap<String, String>()
        params["_ostype"] = "2"
        params["_local"] = DeviceParams.getLocale(mContext)
        params["_res"] = DeviceParams.getResolution(mContext)
        params["_device"] = DeviceInfo.getDevice()
        params["_model"] = DeviceInfo.getModel()
        params["_miuiver"] = DeviceInfo.getMiuiVersion()
        params["_andver"] = DeviceInfo.getAndroidVersion()
        params["_appver"] = DeviceInfo.getAppVersionName(mContext)
        params["_appid"] = mContext.packageName
        params["_ver"] = DeviceInfo.getAppVersionCode(mContext)
        params["_version"] = DeviceInfo.getVersion()
        params["_nettype"] = DeviceInfo.getNetworkType(mContext).toString()
        params["_ref"] = "android"
        params["_channel"] = channel
        params["_miui"] = DeviceInfo.getMiui()
        // The timestamp is read once, so the same value is both sent as _ts and signed.
        val ts: String = DeviceInfo.getTimestamp()
        params["_ts"] = ts
        params["_from"] = from
        params["_devid"] = getDeviceId(mContext)
        // The raw token is sent, and it is "" until setUser is called.
        params["_token"] = userToken
        params["_imei"] = getImei(mContext)
        val geoLocator = GeoLocator(mContext)
        params["_longitude"] = geoLocator.getLongitude()
        params["_latitude"] = geoLocator.getLatitude()
        // _sign is added only when requested and a token exists. If SignUtils.sign throws, the map
        // is returned without _sign instead of failing.
        if (needSign && !TextUtils.isEmpty(userToken)) {
            try {
                params["_sign"] = SignUtils.sign(
                    userToken,
                    ts
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // The probe runs only on the first call, and later calls reuse the cached flag.
        if (!emulatorChecked) {
            isEmulator = checkEmulator(mContext)
            emulatorChecked = true
        }
        params["_emulator"] = if (isEmulator) "1" else "0"
        return params
    }

    /**
     * Joins pairs as key=value separated by &, passing only the values through Uri.encode. HashMap
     * order is unspecified, so {_ostype=2, _ref=android} may give _ostype=2&_ref=android or
     * _ref=android&_ostype=2.
     */
    fun buildQuery(mContext: Context, needSign: Boolean): String {
        val params: Map<String, String> = buildParams(mContext, needSign)
        val requestParams = StringBuffer("")
        var i = 0
        for ((key, value) in params) {
            // The counter i only marks the first pair, which gets no leading &.
            if (i == 0) {
                requestParams.append(key).append("=").append(Uri.encode(value))
            } else {
                requestParams.append("&").append(key).append("=").append(Uri.encode(value))
            }
            i++
        }
        return requestParams.toString()
    }




    //des加密，结果为十六进制字符串
    fun encrypt(str: String?): String? {
        // Returns null for null or empty input and for any failure. The Throwable catch also
        // swallows the NullPointerException raised when desEncrypt returns null.
        return try {
            var mstr: String? = null
            return if (str == null || str=="") {
                mstr
            } else {
                // Both the key and the input are taken as UTF-8 bytes.
                val keyByte = secretKey!!.toByteArray(Charsets.UTF_8)
                val srcByte = str!!.toByteArray(Charsets.UTF_8)
                val encryptDes = desEncrypt(keyByte, srcByte)
                if (encryptDes != null) {
                    toHex(encryptDes)
                } else {
                    throw NullPointerException()
                }
            }
        } catch (th: Throwable) {
            th.printStackTrace()
            null
        }
    }

    /**
     * Only the algorithm name is given, so the provider's default mode and padding for "DESede"
     * apply. Any error, such as a key of the wrong length, is printed and turned into null.
     */
    fun desEncrypt(keybyte: ByteArray, src: ByteArray): ByteArray? {
        return try {
            val k = SecretKeySpec(keybyte, cipherAlgorithm)
            val c = Cipher.getInstance(cipherAlgorithm)
            c.init(Cipher.ENCRYPT_MODE, k)
            c.doFinal(src)
        } catch (th: Throwable) {
            th.printStackTrace()
            null
        }
    }

    /**
     * Masks each byte with 255 so that negative values map to 0..255, then pads to two lowercase
     * hex digits. For example, byte -1 gives ff and byte 10 gives 0a, so the output is twice the
     * input length.
     */
    fun toHex(bytes: ByteArray): String {
        val strBuf = StringBuilder()
        val b = bytes
        for (j in bytes!!.indices) {
            var str = Integer.toHexString(b[j].toInt() and 255)
            while (str.length < 2) {
                str = "0$str"
            }
            strBuf.append(str)
        }
        return strBuf.toString()
    }

}
