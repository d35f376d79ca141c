/*
 * check compares ContextCompat's answer with PERMISSION_GRANTED. request returns true at once when
 * everything is granted. Otherwise, on subscription, it adds a PermissionRequestFragment
 * synchronously and returns that fragment's subject. The fragment's result callback pushes one
 * boolean into the subject, completes it and removes the fragment.
 */
package app.permission.rx

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import rx.Observable
import rx.subjects.ReplaySubject

/**
 * 运行时权限的检查与申请。request 通过一个不可见的 Fragment 向系统申请，结果以 Observable 发出：
 * 全部授予为 true，否则为 false。
 */
class PermissionChecker(private val activity: FragmentActivity) {

    fun check(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun request(vararg permissions: String): Observable<Boolean> {
        // Already granted: no prompt is shown.
        if (permissions.all { check(it) }) {
            return Observable.just(true)
        }
        // defer means nothing happens until subscription, and each subscription adds a new
        // fragment and shows a new prompt.
        return Observable.defer {
            val fragment = PermissionRequestFragment()
            // commitNow attaches the fragment before requestPermissions is called on it, which
            // needs an attached fragment.
            activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
            fragment.request(arrayOf(*permissions))
        }
    }

    private companion object {
        const val TAG = "PermissionChecker"
    }
}

/**
 * Headless fragment that asks the system and removes itself once the answer has come.
 */
class PermissionRequestFragment : Fragment() {

    /**
     * A ReplaySubject hands the answer to a subscriber even when the result arrived first.
     */
    private val result = ReplaySubject.create<Boolean>()

    internal fun request(permissions: Array<String>): Observable<Boolean> {
        requestPermissions(permissions, REQUEST_CODE)
        return result
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) {
            return
        }
        // An empty grantResults array, as when the request is interrupted, gives false.
        result.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        result.onCompleted()
        // commitAllowingStateLoss lets the removal go through even if the result arrives after the
        // activity saved its state.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    private companion object {
        /**
         * Results carrying any other request code are ignored.
         */
        const val REQUEST_CODE = 42
    }
}
