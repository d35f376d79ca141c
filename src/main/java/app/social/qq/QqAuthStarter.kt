/*
 * Turns an install-check flag into a stream of auth results. When the flag is false it errors with
 * the not-installed exception. Otherwise it creates a subject, wraps it in the helper's auth
 * listener, starts the SDK login and returns the subject.
 */
package app.social.qq

import util.log.Logger
import app.social.AuthResult
import com.pritenor.social.exceptions.SocialAppNotInstallException
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

internal class QqAuthStarter<T, R> (private val helper: QqSdkHelper) : Function<Boolean, Observable<AuthResult>> {
    override fun apply(t: Boolean): Observable<AuthResult> {
        if (!t) {
            return Observable.error(SocialAppNotInstallException(helper.activity?.getString(com.pritenor.social.R.string.need_install_qq) ?: ""))
        }

        val listener = BehaviorSubject.create<AuthResult>()
        Logger.info("start qq auth")
        var ret =  listener
        // The listener is registered before login starts, so results the helper delivers can reach
        // the returned subject.
        helper.attachListener(helper.AuthListener(listener))
        helper.tencent?.login(helper.activity, QqSdkHelper.authScope.getScope(), helper.createUiListener())
        return ret
    }


}
