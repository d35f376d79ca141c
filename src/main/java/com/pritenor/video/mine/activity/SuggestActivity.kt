/*
 * Shows SuggestFragment in android.R.id.content; other activities start it through createIntent.
 */
package com.pritenor.video.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.mine.fragment.SuggestFragment

/**
 * Hosts SuggestFragment, where the user sends a suggestion with a picture.
 */
class SuggestActivity : BaseActivity() {

    override val activityName: String
        get() = "SuggestActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when there is no saved state, so a restored fragment is not replaced by a
        // fresh, empty one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SuggestFragment.newInstance())
                .commit()
        }
    }

    companion object {
        /**
         * A plain explicit intent built from the calling activity, with no extras.
         */
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, SuggestActivity::class.java)
        }
    }
}
