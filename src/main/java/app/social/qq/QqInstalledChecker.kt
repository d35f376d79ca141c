/*
 * Gives each subscriber exactly one Boolean, true when either of two package names is installed,
 * and then completes.
 */
package app.social.qq

import android.content.Context
import app.crypto.AppInstallChecker
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

// Emits whether QQ or TIM is installed, then completes.
internal class QqInstalledChecker<T>(private val context: Context): ObservableOnSubscribe<Boolean>{
    override fun subscribe(it: ObservableEmitter<Boolean>) {
        // The check runs again on every subscribe, so a new subscription sees the current install
        // state.
        it.onNext(AppInstallChecker.isInstalled(context,"com.tencent.mobileqq") ||
                AppInstallChecker.isInstalled(context,"com.tencent.tim"))
        it.onComplete()
    }
}
