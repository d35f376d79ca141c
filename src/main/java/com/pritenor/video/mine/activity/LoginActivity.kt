package com.pritenor.video.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.mine.fragment.LoginFragment

/**
 * Hosts LoginFragment: SMS code login, third-party login and binding a phone.
 */
class LoginActivity : BaseActivity() {

    override val activityName: String
        get() = "LoginActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, LoginFragment.newInstance())
                .commit()
        }
    }

    /**
     * The login page takes the back press first (bind page, code page); otherwise the activity
     * closes.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content) as? LoginFragment
        if (fragment == null || !fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    companion object {
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, LoginActivity::class.java)
        }
    }
}
