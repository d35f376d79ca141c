/*
 * Builds share payloads from video, video-detail and memorial entities, then sends them to Weibo,
 * WeChat, WeChat Moments, QQ or QQ Zone through the SocializeManager, or copies their text or link
 * to the clipboard. Each share method first stores the caller's listener and the payload's type
 * tag, checks that a target app is installed and that the payload is shareable, stamps the channel
 * and screen into it, and passes the resulting Observable to handleShareDefault. The subscriber
 * hands each result or error to every registered interceptor in list order. shareListener and
 * shareType are instance fields that each call overwrites, so overlapping shares on one helper see
 * the latest values. release clears the subscriptions and releases socialManager.
 */
package com.pritenor.video.common.share

import android.content.Context
import android.text.TextUtils
import app.crypto.AppInstallChecker
import app.crypto.observableTransformer
import app.crypto.KeyboardHelper
import app.crypto.ToastHelper
import com.pritenor.social.SocializeManager
import app.social.ShareResult
import app.social.share.NewShareInfo
import com.pritenor.video.R
import com.pritenor.video.common.config.UrlConfig
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.VideoDetailEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.share2.ShareListenerAdapter
import com.pritenor.video.common.share2.ShareToastCallback
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ShareHelper(val socialManager: SocializeManager, val from: String) {
    companion object {
        /**
         * TYPE_KEY is the extras key for the type tag; each share call reads it back into
         * shareType, and showUnShareToast uses that value to pick its message.
         */
        const val TYPE_KEY = ":type"
        const val TYPE_VIDEO = ":typeVideo"
        const val TYPE_AUTHOR = ":typeAuthor"
        const val TYPE_MEMORIAL = ":typeMemorial"

        /**
         * A null cover or title becomes an empty string. When entity.shareInfo is null, the url,
         * ":target" and link flag are never set here, so they keep whatever NewShareInfo starts
         * with.
         */
        fun createVideoShareInfo(entity: VideoEntity): NewShareInfo {
            val shareInfo = NewShareInfo()
            shareInfo.setCover(entity.videoCover ?: "")
            shareInfo.setTitle(entity.videoTitle ?: "")
            shareInfo.extras.putString(TYPE_KEY, TYPE_VIDEO)
            shareInfo.extras.putString("video_id", entity.videoId)
            shareInfo.extras.putString("env", UrlConfig.getBaseUrl())
            entity.shareInfo?.let {
                shareInfo.extras.putInt(":target", it.shareTarget)
                shareInfo.setUrl(it.shareUrl)
                // The link is enabled only for a non-empty url. For example, a shareUrl of ""
                // leaves isLinkEnabled false.
                shareInfo.isLinkEnabled = !TextUtils.isEmpty(it.shareUrl)
            }
            return shareInfo
        }

        /**
         * Unlike createVideoShareInfo, cover and title are passed with no empty-string fallback.
         * The extras match, so this payload also gets the TYPE_VIDEO toast.
         */
        fun createVideoDetailShareInfo(entity: VideoDetailEntity): NewShareInfo {
            val shareInfo = NewShareInfo()
            shareInfo.setCover(entity.videoCover)
            shareInfo.setTitle(entity.videoTitle)
            shareInfo.extras.putString(TYPE_KEY, TYPE_VIDEO)
            shareInfo.extras.putString("video_id", entity.videoId)
            shareInfo.extras.putString("env", UrlConfig.getBaseUrl())
            entity.shareInfo?.let {
                shareInfo.setUrl(it.shareUrl)
                shareInfo.isLinkEnabled = !TextUtils.isEmpty(it.shareUrl)
                shareInfo.extras.putInt(":target", it.shareTarget)
            }
            return shareInfo
        }

        /**
         * Memorial payloads are tagged TYPE_MEMORIAL and carry playListId under
         * "broadcastSheet_id" instead of a video id.
         */
        fun createMemorialShareInfo(entity: MemorialEntity): NewShareInfo {
            val shareInfo = NewShareInfo()
            shareInfo.setCover(entity.cover)
            shareInfo.setTitle(entity.titleShort)
            shareInfo.extras.putString(TYPE_KEY, TYPE_MEMORIAL)
            shareInfo.extras.putString("broadcastSheet_id", entity.playListId)
            shareInfo.extras.putString("env", UrlConfig.getBaseUrl())
            entity.shareInfo?.let {
                shareInfo.extras.putInt(":target", it.shareTarget)
                shareInfo.setUrl(it.shareUrl)
                shareInfo.isLinkEnabled = !TextUtils.isEmpty(it.shareUrl)
            }
            return shareInfo
        }
    }

    /**
     * Toasts and resource lookups use the application context rather than the context passed into
     * socialManager.
     */
    private val context: Context = socialManager.context.applicationContext
    /**
     * Interceptors run in insertion order: the per-call listener forwarder first, then the toast
     * callback, then any added later.
     */
    private val shareInterceptors = ArrayList<ShareResultInterceptor>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * This is null when the payload has no TYPE_KEY, and showUnShareToast then falls to its
     * generic message.
     */
    private var shareType: String? = null
    /**
     * Each share call replaces this, possibly with null, so a result arriving late is reported to
     * the listener of the most recent call.
     */
    private var shareListener: ShareHelperListener? = null
    /**
     * This holds at most one listener registered through addShareListener, so that it can be
     * removed when a new one replaces it.
     */
    private var listenerInterceptor: ShareListenerAdapter? = null

    init {
        // This interceptor forwards to whichever listener the latest share call set. It is not
        // stored in listenerInterceptor, so addShareListener never removes it.
        addInterceptor(object : ShareResultInterceptor {
            override fun interceptResult(result: ShareResult, shareInfo: NewShareInfo): Boolean =
                ShareListenerAdapter(shareListener).interceptResult(result, shareInfo)

            override fun interceptError(it: Throwable, shareInfo: NewShareInfo): Boolean =
                ShareListenerAdapter(shareListener).interceptError(it, shareInfo)
        })
        // The toast callback is added second, so it runs after the per-call listener has seen each
        // result.
        addInterceptor(ShareToastCallback(context))
    }

    fun addInterceptor(interceptor: ShareResultInterceptor) {
        shareInterceptors.add(interceptor)
    }

    fun removeInterceptor(interceptor: ShareResultInterceptor) {
        shareInterceptors.remove(interceptor)
    }

    /**
     * The previous listener is removed first. Calling this with A and then with B leaves only B,
     * which receives every result in addition to the per-call listener.
     */
    fun addShareListener(shareListener: ShareHelperListener) {
        listenerInterceptor?.let(::removeInterceptor)
        listenerInterceptor = ShareListenerAdapter(shareListener)
        addInterceptor(listenerInterceptor!!)
    }

    /**
     * onShareStart fires before any check. On the missing-app and unshareable paths only a toast
     * is shown, and this class makes no further call to the listener.
     */
    fun shareWeiBo(shareInfo: NewShareInfo, listener: ShareHelperListener? = null) {
        shareListener = listener
        listener?.onShareStart()
        shareType = shareInfo.extras.getString(TYPE_KEY)
        if (AppInstallChecker.isInstalled(context, "com.sina.weibo")) {
            if (shareInfo.isShareable) {
                shareInfo.setChannel("weibo")
                // "screen" records the from value given to the constructor, so every payload
                // shared by this helper carries the same origin.
                shareInfo.extras.putString("screen", from)
                handleShareDefault(socialManager.weibo().share(shareInfo), shareInfo)
            } else {
                showUnShareToast()
            }
        } else {
            val string = context.resources.getString(R.string.need_install_wb)
            ToastHelper.showToast(context, string)
        }
    }

    fun shareWx(shareInfo: NewShareInfo, listener: ShareHelperListener? = null) {
        shareListener = listener
        listener?.onShareStart()
        shareType = shareInfo.extras.getString(TYPE_KEY)
        if (AppInstallChecker.isInstalled(context, "com.tencent.mm")) {
            if (shareInfo.isShareable) {
                shareInfo.setChannel("wx")
                shareInfo.extras.putString("screen", from)
                handleShareDefault(socialManager.wechat().share(shareInfo), shareInfo)
            } else {
                showUnShareToast()
            }
        } else {
            val string = context.resources.getString(R.string.need_install_wx)
            ToastHelper.showToast(context, string)
        }
    }

    fun shareWxMoments(shareInfo: NewShareInfo, listener: ShareHelperListener? = null) {
        shareListener = listener
        listener?.onShareStart()
        shareType = shareInfo.extras.getString(TYPE_KEY)
        if (AppInstallChecker.isInstalled(context, "com.tencent.mm")) {
            if (shareInfo.isShareable) {
                shareInfo.setChannel("wx_moments")
                shareInfo.extras.putString("screen", from)
                // Moments goes through the same wechat() client as shareWx; only the channel
                // string "wx_moments" tells them apart.
                handleShareDefault(socialManager.wechat().share(shareInfo), shareInfo)
            } else {
                showUnShareToast()
            }
        } else {
            val string = context.resources.getString(R.string.need_install_wx)
            ToastHelper.showToast(context, string)
        }
    }

    fun shareQQ(shareInfo: NewShareInfo, listener: ShareHelperListener? = null) {
        shareListener = listener
        listener?.onShareStart()
        shareType = shareInfo.extras.getString(TYPE_KEY)
        // Either QQ or TIM being installed is enough. The toast shows only when both are missing,
        // and the early return skips the shareable check.
        if (!AppInstallChecker.isInstalled(context, "com.tencent.mobileqq")
            && !AppInstallChecker.isInstalled(context, "com.tencent.tim")
        ) {
            val string = context.resources.getString(R.string.need_install_qq)
            ToastHelper.showToast(context, string)
            return
        }
        if (shareInfo.isShareable) {
            shareInfo.setChannel("qq")
            shareInfo.extras.putString("screen", from)
            handleShareDefault(socialManager.qq().share(shareInfo), shareInfo)
        } else {
            showUnShareToast()
        }
    }

    fun shareQQZone(shareInfo: NewShareInfo, listener: ShareHelperListener? = null) {
        shareListener = listener
        listener?.onShareStart()
        shareType = shareInfo.extras.getString(TYPE_KEY)
        if (!AppInstallChecker.isInstalled(context, "com.tencent.mobileqq")
            && !AppInstallChecker.isInstalled(context, "com.tencent.tim")
        ) {
            val string = context.resources.getString(R.string.need_install_qq)
            ToastHelper.showToast(context, string)
            return
        }
        if (shareInfo.isShareable) {
            shareInfo.setChannel("qq_zone")
            shareInfo.extras.putString("screen", from)
            handleShareDefault(socialManager.qq().share(shareInfo), shareInfo)
        } else {
            showUnShareToast()
        }
    }

    /**
     * 复制文案/链接
     *
     * @param shareInfo 分享元素
     * @param listener 分享回调监听器
     */
    fun copyUrl(shareInfo: NewShareInfo, listener: ShareHelperListener? = null) {
        shareListener = listener
        listener?.onShareStart()
        shareType = shareInfo.extras.getString(TYPE_KEY)
        // Only a contentType of exactly "text" copies the text; any other value, including null,
        // copies the link. No interceptor runs here: the toast and onShareSuccess are issued
        // directly and synchronously.
        if (shareInfo.contentType == "text") {
            KeyboardHelper.copyToClipboard(shareInfo.text, context)
        } else {
            KeyboardHelper.copyToClipboard(shareInfo.link, context)
        }
        val string = context.resources.getString(R.string.share_copy_success)
        ToastHelper.showToast(context, string)
        listener?.onShareSuccess()
    }

    private fun handleShareDefault(
        observable: io.reactivex.Observable<ShareResult>,
        shareInfo: NewShareInfo
    ) {
        // The subscriber registers its Disposable in compositeDisposable, which lets release cut
        // off results still pending.
        observable.compose(observableTransformer())
            .subscribe(ShareResultSubscriber(shareInfo))
    }

    /**
     * As an inner class, the subscriber reads shareInterceptors when each event arrives, so
     * interceptors added or removed after subscribing still count.
     */
    private inner class ShareResultSubscriber(val shareInfo: NewShareInfo) :
        Observer<ShareResult> {

        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
            compositeDisposable.add(d)
        }

        override fun onNext(t: ShareResult) {
            // every interceptor sees the result, whatever the others return
            for (interceptor in shareInterceptors) {
                interceptor.interceptResult(t, shareInfo)
            }
        }

        /**
         * Errors also reach every interceptor, and their Boolean returns are ignored just as in
         * onNext.
         */
        override fun onError(e: Throwable) {
            for (interceptor in shareInterceptors) {
                interceptor.interceptError(e, shareInfo)
            }
        }
    }

    private fun showUnShareToast() {
        // No factory in this class sets TYPE_AUTHOR; that branch only applies to payloads tagged
        // elsewhere.
        when (shareType) {
            TYPE_VIDEO -> {
                val string = context.resources.getString(R.string.sorry_no_able_share)
                ToastHelper.showToast(context, string)
            }
            TYPE_AUTHOR -> {
                val string = context.resources.getString(R.string.sorry_no_able_share_author)
                ToastHelper.showToast(context, string)
            }
            TYPE_MEMORIAL -> {
                val string = context.resources.getString(R.string.sorry_memorial_no_able_share)
                ToastHelper.showToast(context, string)
            }
            else -> {
                val string = context.resources.getString(R.string.share_toast_error)
                ToastHelper.showToast(context, string)
            }
        }
    }

    /**
     * Releases socialManager and clears compositeDisposable. The interceptor list is left as it
     * is.
     */
    fun release() {
        // CompositeDisposable.clear disposes the tracked subscriptions and, unlike dispose, leaves
        // the container open for later adds.
        compositeDisposable.clear()
        socialManager.release()
    }

    /**
     * Implementations return a Boolean, but ShareResultSubscriber ignores it, so returning true
     * does not stop later interceptors.
     */
    interface ShareResultInterceptor {
        fun interceptResult(result: ShareResult, shareInfo: NewShareInfo): Boolean
        fun interceptError(it: Throwable, shareInfo: NewShareInfo): Boolean
    }

    /**
     * All callbacks default to returning false. This class calls onShareStart and onShareSuccess
     * directly; the others are never invoked here.
     */
    abstract class ShareHelperListener {
        open fun onShareStart() = false

        open fun onShareCancel() = false

        open fun onShareError(e: Throwable) = false

        open fun onShareSuccess() = false
    }
}
