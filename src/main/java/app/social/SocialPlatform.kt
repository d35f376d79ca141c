/*
 * Sets the contract for a social platform: the install check, login and share return Observables,
 * while callers forward activity results and call release.
 */
package app.social

import android.content.Intent
import app.social.share.NewShareInfo
import io.reactivex.Observable

interface SocialPlatform {
    companion object {
        const val REQUEST_CODE = 11
    }

    fun isAppInstalled(): Observable<Boolean>

    fun loginAuth(): Observable<AuthResult>

    fun share(info: app.social.share.NewShareInfo): Observable<ShareResult>

    /**
     * The defaults let callers pass only data, which assumes REQUEST_CODE and RESULT_OK.
     */
    fun handleActivityResult(
        requestCode: Int = REQUEST_CODE,
        resultCode: Int = android.app.Activity.RESULT_OK,
        data: android.content.Intent?,
    )

    fun release()
}
