/*
 * Each request first checks that WeChat is installed, then makes this instance the static current
 * socializer, creates the subject the caller gets back and sends the request through IWXAPI. The
 * companion's onResp forwards WeChat's answer to current, and deliver routes it by response type:
 * auth answers go to authSubject, share answers to the inherited shareResultSubject. Because
 * current is a single static field, a later request from another instance takes over delivery, and
 * release clears current only if it still points to this instance.
 */
package app.social.wechat

import android.app.Activity
import app.social.AuthResult
import app.social.BaseSocializer
import app.social.ShareResult
import app.social.SocialConfig
import app.social.share.NewShareInfo
import com.pritenor.social.exceptions.AuthCancelException
import com.pritenor.social.exceptions.ShareCancelException
import com.pritenor.social.exceptions.ShareErrorException
import com.pritenor.social.exceptions.SocialAppNotInstallException
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * WeChat through its open SDK. WeChat answers in WXEntryActivity, which passes the response to
 * [onResp]; the socializer that sent the last request turns it into the caller's result.
 */
class WechatSocializer(private val activity: Activity) : BaseSocializer() {
    /**
     * The third argument asks the SDK to check WeChat's signature.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(activity.applicationContext, SocialConfig.wechatAppId, true)
    private var authSubject: BehaviorSubject<AuthResult>? = null

    init {
        // The app is registered with WeChat once per instance, before any sendReq.
        api.registerApp(SocialConfig.wechatAppId)
    }

    /**
     * Installation is checked when this is called, not when the Observable is subscribed.
     */
    override fun isAppInstalled(): Observable<Boolean> = Observable.just(api.isWXAppInstalled)

    override fun loginAuth(): Observable<AuthResult> {
        if (!api.isWXAppInstalled) {
            return Observable.error(SocialAppNotInstallException(NOT_INSTALLED))
        }
        val subject = BehaviorSubject.create<AuthResult>()
        // Replaces any earlier pending auth subject, which then gets no answer.
        authSubject = subject
        current = this
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state field carries the request time in milliseconds.
        req.state = System.currentTimeMillis().toString()
        api.sendReq(req)
        return subject
    }

    /**
     * Sends a web page card: "wx_moments" goes to the timeline, anything else to a chat.
     */
    override fun share(info: NewShareInfo): Observable<ShareResult> {
        if (!api.isWXAppInstalled) {
            return Observable.error(SocialAppNotInstallException(NOT_INSTALLED))
        }
        shareInfo = info
        // Each share gets a fresh subject; an earlier share's subject is replaced.
        shareResultSubject = BehaviorSubject.create()
        current = this
        val message = WXMediaMessage(WXWebpageObject(info.targetUrl))
        message.title = info.title
        message.description = info.text
        val req = SendMessageToWX.Req()
        // The transaction is set from the current time, so each request gets its own string.
        req.transaction = System.currentTimeMillis().toString()
        req.message = message
        // E.g. platform "wx_moments" posts to the timeline, while "wx" or "qq" go to a chat
        // session.
        req.scene = if (info.platform == "wx_moments") SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
        return shareResultSubject
    }

    override fun release() {
        // The identity check keeps an older instance's release from cutting off delivery to a
        // newer one.
        if (current === this) {
            current = null
        }
        // Releases the SDK's hold on this API object.
        api.detach()
    }

    private fun deliver(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            // With no pending auth, the answer is dropped. The field is cleared before the result
            // is pushed, so a repeated auth answer is ignored.
            val subject = authSubject ?: return
            authSubject = null
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // Only the code: the app's server trades it for the token.
                    subject.onNext(AuthResult(resp.openId ?: "", "", "", -1, resp.code ?: ""))
                    subject.onComplete()
                }
                // A user cancel is reported as AuthCancelException rather than a generic error.
                BaseResp.ErrCode.ERR_USER_CANCEL -> subject.onError(AuthCancelException(activity.applicationContext))
                else -> subject.onError(Exception("wechat auth: ${resp.errCode} ${resp.errStr}"))
            }
        } else if (resp is SendMessageToWX.Resp) {
            // shareInfo can be null here; the platform then falls back to "wx".
            val info = shareInfo
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    shareResultSubject.onNext(ShareResult(info, info?.platform ?: "wx"))
                    shareResultSubject.onComplete()
                }
                // Cancel and other errors end the share subject with an error, passing along the
                // share info and WeChat's error string.
                BaseResp.ErrCode.ERR_USER_CANCEL -> shareResultSubject.onError(ShareCancelException(info))
                else -> shareResultSubject.onError(ShareErrorException(info, resp.errStr))
            }
        }
    }

    companion object {
        private const val NOT_INSTALLED = "WeChat is not installed"
        /**
         * Static, so it keeps one socializer and its Activity until release or until another
         * instance sends a request.
         */
        private var current: WechatSocializer? = null

        /**
         * Called by WXEntryActivity with WeChat's answer.
         */
        fun onResp(resp: BaseResp) {
            // If no socializer is current, the answer is ignored.
            current?.deliver(resp)
        }
    }
}
