/*
 * Opens the subscribed-authors page. createIntent targets this activity with no extras, and
 * onCreate puts SubscribedAuthorFragment in as the whole content view.
 */
package com.pritenor.video.subscribe.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.subscribe.fragment.SubscribedAuthorFragment

/**
 * Hosts SubscribedAuthorFragment, the authors the user subscribed to.
 */
class SubscribedAuthorActivity : BaseActivity() {

    override val activityName: String
        get() = "SubscribedAuthorActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment it holds, so it is added only
        // on the first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SubscribedAuthorFragment.newInstance())
                .commit()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SubscribedAuthorActivity::class.java)
        }
    }
}
