/*
 * Gives each platform shared defaults: share ignores its argument and returns a replaying subject
 * that subclasses can push results into, while release and activity-result handling do nothing.
 */
package app.social

import android.content.Intent
import app.social.share.NewShareInfo
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

abstract class BaseSocializer : SocialPlatform {
    protected var shareInfo: NewShareInfo? = null
    /**
     * A BehaviorSubject replays its latest result to late subscribers.
     */
    protected var shareResultSubject: BehaviorSubject<ShareResult> = BehaviorSubject.create()

    override fun share(info: NewShareInfo): Observable<ShareResult> = shareResultSubject

    override fun release() {}

    protected fun appendQueryParam(targetUrl: String, from: String): String {
        // For example, "a?x=1" with "f=2" gives "a?x=1&f=2", while "a" gives "a?f=2".
        return if (targetUrl.contains("?")) "$targetUrl&$from" else "$targetUrl?$from"
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
