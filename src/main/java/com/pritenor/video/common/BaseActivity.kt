package com.pritenor.video.common

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pritenor.core.manager.SpManager
import com.pritenor.video.common.widget.PrivacyDialog
import com.pritenor.video.report.AnalyticsProxy
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Base for the app's activities: injection, the privacy dialog on first run, and the phone
 * permission request that startup waits for (requestPermissionAfter).
 */
abstract class BaseActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * A plain field, so BaseActivityMembersInjector sets it and getViewModelFactory reads it.
     */
    @Inject
    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    abstract val activityName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so restored fragments find their injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        handleIntent(intent)
        if (isShowPrivacy()) {
            showPrivacyDialog()
        } else {
            requestPhonePermission()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsProxy.onPageStart(this, activityName)
    }

    override fun onPause() {
        super.onPause()
        AnalyticsProxy.onPageEnd(this, activityName)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment>? {
        return supportFragmentInjector
    }

    fun getViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory!!
    }

    /**
     * Returns whether the intent was handled; the base handles none.
     */
    open fun handleIntent(intent: Intent): Boolean {
        return false
    }

    /**
     * The source of an intent that has no "from" extra: the "from" query parameter of its link.
     */
    fun parseFrom(intent: Intent): String? {
        return intent.data?.getQueryParameter("from")
    }

    /**
     * Shows the screen's fragment as the whole content of the activity, replacing any earlier one.
     */
    fun initFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .commit()
    }

    fun isShowPrivacy(): Boolean {
        return SpManager(applicationContext).isShowPrivacyDialog()
    }

    /**
     * Work that waits for the user's agreement to the privacy terms.
     */
    open fun delayInit() {
    }

    /**
     * Called once the phone permission request has an answer, whatever it is.
     */
    open fun requestPermissionAfter() {
    }

    fun onPrivacyAgreed() {
        requestPhonePermission()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PHONE_PERMISSION) {
            onPhonePermissionResult(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        }
    }

    private fun showPrivacyDialog() {
        val restored = supportFragmentManager.findFragmentByTag(PRIVACY_DIALOG_TAG) as? PrivacyDialog
        val dialog = restored ?: PrivacyDialog.newInstance()
        dialog.setListener(AgreementDialogListener(this, SpManager(applicationContext)))
        if (restored == null) {
            dialog.show(supportFragmentManager, PRIVACY_DIALOG_TAG)
        }
    }

    private fun requestPhonePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            onPhonePermissionResult(true)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_PHONE_STATE), REQUEST_PHONE_PERMISSION)
        }
    }

    private fun onPhonePermissionResult(granted: Boolean) {
        rx.Observable.just(granted)
            .subscribe(PhonePermissionGranted<Boolean>(this), PhonePermissionDenied<Boolean>(this))
    }

    companion object {
        private const val REQUEST_PHONE_PERMISSION = 1001
        private const val PRIVACY_DIALOG_TAG = "privacy_dialog"
    }
}
