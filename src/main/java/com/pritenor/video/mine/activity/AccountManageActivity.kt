/*
 * Puts the account management fragment from AccountManageFragmentFactory full screen in
 * android.R.id.content.
 */
package com.pritenor.video.mine.activity

import android.os.Bundle
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.mine.fragment.AccountManageFragmentFactory

/**
 * Hosts AccountManageFragment: the bound phone and accounts, and logout.
 */
class AccountManageActivity : BaseActivity() {

    override val activityName: String
        get() = "AccountManageActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, where the fragment manager has already restored the fragment;
        // replacing it would drop that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AccountManageFragmentFactory.newInstance())
                .commit()
        }
    }
}
