package com.pritenor.social

import android.app.Activity
import android.content.Intent
import app.social.AuthResult
import app.social.BaseSocializer
import app.social.ShareResult
import app.social.SocialPlatform
import app.social.qq.QqSdkHelper
import app.social.share.NewShareInfo
import app.social.wechat.WechatSocializer
import com.pritenor.social.exceptions.SocialAppNotInstallException
import io.reactivex.Observable

/**
 * The social platforms of one screen: each is made on first use and bound to [context]. The screen
 * forwards its activity results here and releases the manager when it goes away.
 */
class SocializeManager private constructor(val context: Activity) {
    private val platforms = LinkedHashMap<String, SocialPlatform>()

    fun qq(): SocialPlatform = platforms.getOrPut(QQ) { QqSdkHelper(context) }

    fun wechat(): SocialPlatform = platforms.getOrPut(WECHAT) { WechatSocializer(context) }

    fun wx(): SocialPlatform = wechat()

    fun weibo(): SocialPlatform = platforms.getOrPut(WEIBO) { WeiboSocializer() }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        for (platform in platforms.values) {
            platform.handleActivityResult(requestCode, resultCode, data)
        }
    }

    fun release() {
        for (platform in platforms.values) {
            platform.release()
        }
        platforms.clear()
    }

    fun onDestroy() {
        release()
    }

    /**
     * The app links no Weibo SDK, so Weibo can't be reached from here.
     */
    private class WeiboSocializer : BaseSocializer() {
        override fun isAppInstalled(): Observable<Boolean> = Observable.just(false)

        override fun loginAuth(): Observable<AuthResult> =
            Observable.error(SocialAppNotInstallException(NO_WEIBO))

        override fun share(info: NewShareInfo): Observable<ShareResult> =
            Observable.error(SocialAppNotInstallException(NO_WEIBO))
    }

    companion object {
        const val QQ = "qq"
        const val QQ_ZONE = "qq_zone"
        const val WECHAT = "wechat"
        const val WEIBO = "weibo"
        private const val NO_WEIBO = "Weibo is not supported"

        fun create(activity: Activity): SocializeManager = SocializeManager(activity)

        /**
         * Same as [create]: every screen gets a manager of its own.
         */
        fun getInstance(activity: Activity): SocializeManager = create(activity)
    }
}
