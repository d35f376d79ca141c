/*
 * Turns an install-check flag into a stream of share results. When the flag is false it errors
 * with the not-installed exception. Otherwise it gives the helper a fresh result subject and the
 * share params. It then builds an SDK bundle from the params' type and platform and returns the
 * helper's result stream. Plain text is handled apart from link shares, and each platform needs
 * its own bundle keys.
 */
package app.social.qq

import android.os.Bundle
import com.pritenor.social.SocializeManager
import app.social.ShareResult
import app.social.share.NewShareInfo
import com.pritenor.social.exceptions.SocialAppNotInstallException
import com.pritenor.video.share.ShareObserver
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

internal class QqShareStarter<T, R> (private val helper: QqSdkHelper, private val params: NewShareInfo) : Function<Boolean, Observable<ShareResult>> {
    override fun apply(t: Boolean): Observable<ShareResult> {
        if (!t) {
            return Observable.error(SocialAppNotInstallException(helper.activity?.getString(com.pritenor.social.R.string.need_install_qq) ?: ""))
        }

        // The subject and params are set before any SDK call, so the share listener's callbacks
        // find them in place.
        helper.attachShareSubject(BehaviorSubject.create())
        helper.bindParams(params)

        // With type "text" a missing activity skips both text branches. The method still returns
        // the helper's result stream.
        if (params.type == "text") {
                val activity = helper.activity
                if (activity != null) {
                    if (params.platform == "qq") {
                        // A plain text share to "qq" makes no SDK call; the text goes to
                        // ShareObserver.afterShare instead.
                        ShareObserver.afterShare(params.text, activity.applicationContext)
                    } else if (params.platform == "qq_zone") {
                        // A Qzone text post uses the app name as its title and a fixed target link
                        // and image, since text alone carries no link.
                        val title = helper.activity?.getString(com.pritenor.social.R.string.app_name) ?: ""
                        val bundle = Bundle()
                        bundle.putInt("req_type", 1)
                        bundle.putString("title", title)
                        bundle.putString("summary", params.text)
                        bundle.putString("targetUrl", helper.buildTargetUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.example.app&ckey=YOUR_CKEY", SocializeManager.QQ_ZONE))
                        bundle.putStringArrayList("imageUrl", arrayListOf("http://images.example/mobilevideo/10000/3/d00409a1da0220fa3e3c9c02e7624fdb.png"))
                        helper.tencent!!.shareToQzone(helper.activity, bundle, helper.ShareListener(params))
                    }
                }
        } else {

            // normal share
            val bundle = Bundle()
            bundle.putString("title", params.title)
            // The summary always comes from resources, never from the params, and the !! throws if
            // there is no activity.
            bundle.putString("summary", helper.activity!!.applicationContext.resources.getString(com.pritenor.social.R.string.share_qq_summary))
            // A platform other than "qq" or "qq_zone" sends nothing but still returns the result
            // stream.
            if (params.platform == "qq") {
                bundle.putInt("req_type", 1)
                bundle.putString("targetUrl", helper.buildTargetUrl(params.targetUrl, SocializeManager.QQ))
                bundle.putString("imageUrl", params.imageUrl)
                bundle.putString("appName", helper.activity?.getString(com.pritenor.social.R.string.app_name))

                helper.tencent!!.shareToQQ(helper.activity, bundle, helper.ShareListener(params))
            } else if (params.platform == "qq_zone") {
                bundle.putInt("req_type", 1)
                bundle.putString("targetUrl", helper.buildTargetUrl(params.targetUrl, SocializeManager.QQ_ZONE))
                // Qzone takes the image as a list of URLs, while QQ takes one string.
                bundle.putStringArrayList("imageUrl", arrayListOf(params.imageUrl))
                helper.tencent!!.shareToQzone(helper.activity, bundle, helper.ShareListener(params))
            }

        }



        // The caller receives the subject set up earlier, which the share listener fills in once
        // the SDK reports back.
        return helper.shareResult()
    }


}
