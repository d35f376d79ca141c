/*
 * Shows the notice list by placing a NoticeFragment in the window's content view; createIntent
 * builds the Intent that starts this screen.
 */
package com.pritenor.video.notice.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.di.injector.NoticeFragment

/**
 * Hosts NoticeFragment, the list of notices.
 */
class NoticeActivity : BaseActivity() {

    override val activityName: String
        get() = "NoticeActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, NoticeFragment())
                .commit()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, NoticeActivity::class.java)
        }
    }
}
