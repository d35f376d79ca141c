package app.social.qq

import android.app.Activity
import android.content.Intent
import app.social.AuthResult
import app.social.BaseSocializer
import app.social.ShareResult
import app.social.SocialConfig
import app.social.share.NewShareInfo
import com.pritenor.social.exceptions.AuthCancelException
import com.pritenor.social.exceptions.ShareCancelException
import com.pritenor.social.exceptions.ShareErrorException
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONObject

/**
 * QQ through the Tencent SDK: QqInstalledChecker decides first, then QqAuthStarter or
 * QqShareStarter sends the request. The SDK answers on the listener attached last, which pushes
 * the result into the subject the caller holds.
 */
class QqSdkHelper(activity: Activity) : BaseSocializer() {
    var activity: Activity? = activity
        private set
    var tencent: Tencent? = Tencent.createInstance(SocialConfig.qqAppId, activity.applicationContext)
        private set
    private var listener: IUiListener? = null

    override fun isAppInstalled(): Observable<Boolean> =
        Observable.create(QqInstalledChecker<Boolean>(activity!!.applicationContext))

    override fun loginAuth(): Observable<AuthResult> =
        isAppInstalled().flatMap(QqAuthStarter<Boolean, Observable<AuthResult>>(this))

    override fun share(info: NewShareInfo): Observable<ShareResult> =
        isAppInstalled().flatMap(QqShareStarter<Boolean, Observable<ShareResult>>(this, info))

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, createUiListener())
    }

    override fun release() {
        listener = null
        tencent = null
        activity = null
    }

    fun attachListener(listener: IUiListener) {
        this.listener = listener
    }

    fun attachShareSubject(subject: BehaviorSubject<ShareResult>) {
        shareResultSubject = subject
    }

    fun bindParams(info: NewShareInfo) {
        shareInfo = info
    }

    fun shareResult(): Observable<ShareResult> = shareResultSubject

    /**
     * Marks the link with the platform it was shared to, e.g. "...?from=qq_zone".
     */
    fun buildTargetUrl(targetUrl: String, platform: String): String =
        appendQueryParam(targetUrl, "from=$platform")

    /**
     * Hands the SDK's answer to whichever listener is attached when it arrives.
     */
    fun createUiListener(): IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            listener?.onComplete(response)
        }

        override fun onError(error: UiError) {
            listener?.onError(error)
        }

        override fun onCancel() {
            listener?.onCancel()
        }
    }

    /**
     * Login answers a JSON object with openid, access_token and expires_in; QQ gives no refresh
     * token and no code.
     */
    inner class AuthListener(private val subject: BehaviorSubject<AuthResult>) : IUiListener {
        override fun onComplete(response: Any?) {
            val json = response as? JSONObject
            if (json == null) {
                subject.onError(Exception("qq auth: empty response"))
                return
            }
            val openId = json.optString("openid")
            val token = json.optString("access_token")
            subject.onNext(AuthResult(openId, token, "", json.optLong("expires_in"), ""))
            subject.onComplete()
        }

        override fun onError(error: UiError) {
            subject.onError(Exception("qq auth: ${error.errorCode} ${error.errorMessage}"))
        }

        override fun onCancel() {
            subject.onError(AuthCancelException(activity!!.applicationContext))
        }
    }

    inner class ShareListener(private val info: NewShareInfo) : IUiListener {
        override fun onComplete(response: Any?) {
            shareResultSubject.onNext(ShareResult(info, info.platform))
            shareResultSubject.onComplete()
        }

        override fun onError(error: UiError) {
            shareResultSubject.onError(ShareErrorException(info, error.errorMessage))
        }

        override fun onCancel() {
            shareResultSubject.onError(ShareCancelException(info))
        }
    }

    companion object {
        /** Key of the feedback group, as the QQ open platform gives it out. */
        private const val QQ_GROUP_KEY = "YOUR_QQ_GROUP_KEY"

        val authScope = AuthScope("all")

        /**
         * Asks QQ to open the feedback group; false when QQ can't, so the caller falls back to
         * copying the group number.
         */
        fun tryJoinGroup(activity: Activity?): Boolean {
            if (activity == null) {
                return false
            }
            return Tencent.createInstance(SocialConfig.qqAppId, activity.applicationContext)
                .joinQQGroup(activity, QQ_GROUP_KEY)
        }
    }

    class AuthScope(private val scope: String) {
        fun getScope(): String = scope
    }
}
