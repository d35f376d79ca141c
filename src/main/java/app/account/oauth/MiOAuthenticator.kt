/*
 * Wraps a Xiaomi OAuth authorization-code request as an RxJava source. Subscribing builds the
 * request from the companion's app id, redirect URL, scopes and cookie flag, plus a fresh random
 * state, and starts it on the given activity. It then reads the future's result. On success it
 * emits one AuthResult carrying the code and completes. On failure or cancellation it emits a
 * single error instead.
 */
package app.account.oauth

import android.accounts.OperationCanceledException
import android.app.Activity
import app.social.AuthResult
import app.social.SocialConfig
import com.pritenor.social.exceptions.AuthCancelException
import com.xiaomi.account.openauth.XiaomiOAuthorize
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.security.SecureRandom
import org.json.JSONObject
import util.log.Logger

class MiOAuthenticator(private val activity: Activity) {

    class XiaomiOAuthorizeOnSubscribe(private val mActivity: Activity,
                                      private val appId: Long,
                                      private val mRedirectUrl: String) : ObservableOnSubscribe<AuthResult> {

        override fun subscribe(emitter: ObservableEmitter<AuthResult>) {
            // random state value passed along with the authorization request
            val state = SecureRandom().nextLong().toString()
            try {
                val future = XiaomiOAuthorize()
                        .setAppId(appId)
                        .setRedirectUrl(mRedirectUrl)
                        .setState(state)
                        .setScope(scopes)
                        .setKeepCookies(isEnabled)
                        .startGetOAuthCode(mActivity)

                // A thrown OperationCanceledException here ends up in the catch below, which
                // reports it as a cancellation rather than a plain failure.
                val authResult = future.result
                val result: Exception?

                if (authResult.hasError()) {
                    // 授权失败
                    val msg = JSONObject()
                    msg.put("errorCode", authResult.errorCode)
                    msg.put("errorMessage", authResult.errorMessage)
                    result = Exception(msg.toString())
                    emitter.onError(result)

                } else {
                    // 授权成功
                    val code = authResult.code ?: ""
                    // Only the last argument carries the Xiaomi code; the other fields are left
                    // empty and -1.
                    val mi = AuthResult("", "", "", -1, code)
                    Logger.log("xiaomi oauth result: code received")
                    // onNext must come before onComplete, or subscribers would never receive the
                    // result.
                    emitter.onNext(mi)
                    emitter.onComplete()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                if (e is OperationCanceledException) {
                    emitter.onError(AuthCancelException(mActivity.applicationContext))
                } else {
                    emitter.onError(e)
                }
            }
        }

    }

    companion object {

        /**
         * Read once from SocialConfig when the companion is first used.
         */
        val appId = SocialConfig.xiaomiAppId

        /**
         * The setter is private, so code outside the companion can read the redirect URL but
         * cannot change it.
         */
        var redirectUrl: String = "https://api.example/oauth/callback"
            private set

        // scopes requested during authorization
        val scopes = intArrayOf(1, 3)

        var isEnabled: Boolean = true
            private set

        fun isNullOrEmpty(s: String?): Boolean {
            return s == null || s.isEmpty()
        }
    }
}
