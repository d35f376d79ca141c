/*
 * Holds one user's profile and account-binding data, filled in through chained setters that each
 * return the same instance. Gender is always stored as one of three companion constants, whether
 * it arrives as an annotated value, a raw integer code or a one-letter string. The bind checks and
 * isPhoneBind only look at whether the matching open id or mobile field holds text. toString
 * prints the field values only while SocialConfig.debug is on.
 */
package app.account

import android.text.TextUtils
import androidx.annotation.IntDef
import app.social.SocialConfig
import java.util.Locale
import kotlin.annotation.AnnotationRetention.SOURCE

class AccountInfo {

    private var mUserId: String? = null
    private var mNickName: String? = null
    private var mAvatarUrl: String? = null
    /**
     * Starts at 0, which equals GENDER_UNKNOWN until a gender setter runs.
     */
    private var mGender: Int = 0
    private var mWechatOpenId: String? = null
    private var mQQOpenId: String? = null
    private var mMiOpenId: String? = null
    private var mMobile: String? = null
    private var mAccessToken: String? = null

    fun setAccessToken(accessToken: String?): AccountInfo {
        this.mAccessToken = accessToken
        return this
    }

    fun setAvatarUrl(avatarAddress: String?): AccountInfo {
        this.mAvatarUrl = avatarAddress
        return this
    }

    /**
     * Stores the value without checking it, so callers must pass one of the GenderType constants.
     */
    fun setGender(@GenderType gender: Int): AccountInfo {
        this.mGender = gender
        return this
    }

    /**
     * Only codes 1 and 2 are kept. Any other code falls back to unknown, so 0, 3 or -1 all give
     * GENDER_UNKNOWN.
     */
    fun setGenderInt(gender: Int): AccountInfo {
        when (gender) {
            1 -> this.mGender = GENDER_MALE
            2 -> this.mGender = GENDER_FEMALE
            else -> this.mGender = GENDER_UNKNOWN
        }
        return this
    }

    /**
     * Matching ignores case but needs the whole string, so "M" gives male while "male" or "" give
     * GENDER_UNKNOWN.
     */
    fun setGenderString(genderString: String): AccountInfo {
        when {
            "m".equals(genderString, true) -> mGender = GENDER_MALE
            "f".equals(genderString, true) -> mGender = GENDER_FEMALE
            else -> mGender = GENDER_UNKNOWN
        }
        return this
    }

    fun getAccessToken(): String? {
        return mAccessToken
    }

    fun getAvatarUrl(): String? {
        return mAvatarUrl
    }

    fun getMobile(): String? {
        return mMobile
    }

    fun setMiOpenId(miOpenId: String?): AccountInfo {
        mMiOpenId = miOpenId
        return this
    }

    fun setMobile(mobile: String?): AccountInfo {
        this.mMobile = mobile
        return this
    }

    fun setNickName(nickName: String?): AccountInfo {
        this.mNickName = nickName
        return this
    }

    fun setQQOpenId(qqOpenId: String?): AccountInfo {
        mQQOpenId = qqOpenId
        return this
    }

    fun setUserId(userId: String?): AccountInfo {
        this.mUserId = userId
        return this
    }

    fun getUserId(): String? {
        return mUserId
    }

    fun setWechatOpenId(wechatOpenId: String?): AccountInfo {
        mWechatOpenId = wechatOpenId
        return this
    }

    @GenderType
    fun getGender(): Int {
        return mGender
    }

    fun getNickName(): String? {
        return mNickName
    }

    fun bindMi(): Boolean {
        // A Mi id of "0" counts as not bound, just like a null or empty id; "12345" counts as
        // bound.
        return !TextUtils.isEmpty(mMiOpenId) && !TextUtils.equals("0", mMiOpenId)
    }

    fun bindQQ(): Boolean {
        return !TextUtils.isEmpty(mQQOpenId)
    }

    fun bindWechat(): Boolean {
        return !TextUtils.isEmpty(mWechatOpenId)
    }

    val isPhoneBind: Boolean
        get() = !TextUtils.isEmpty(mMobile)

    override fun toString(): String {
        // Outside debug builds this falls back to the default Object string, so tokens and ids are
        // not printed. The debug string lists every field except the mobile number.
        return if (SocialConfig.debug) {
            String.format(
                Locale.getDefault(),
                "{userId: %s, nickName: %s, avatarUrl: %s, gender: %d, accessToken: %s, wechatOpenId: %s, qqOpenId: %s,miUserId: %s}",
                mUserId,
                mNickName,
                mAvatarUrl,
                mGender,
                mAccessToken,
                mWechatOpenId,
                mQQOpenId,
                mMiOpenId
            )
        } else {
            super.toString()
        }
    }

    /**
     * With SOURCE retention the annotation is only checked at build time and is not kept in the
     * compiled class.
     */
    @Retention(SOURCE)
    @IntDef(GENDER_UNKNOWN, GENDER_MALE, GENDER_FEMALE)
    annotation class GenderType

    companion object {

        const val GENDER_UNKNOWN = 0
        const val GENDER_MALE = 1
        const val GENDER_FEMALE = 2
    }

}
