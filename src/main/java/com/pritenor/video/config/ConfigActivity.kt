/*
 * Launched through createIntent, the activity puts ConfigFragment straight into the window's
 * content container and has no layout of its own.
 */
package com.pritenor.video.config

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pritenor.video.common.BaseActivity

/**
 * Hosts ConfigFragment, the API environment and log switches.
 */
class ConfigActivity : BaseActivity() {

    override val activityName: String
        get() = "ConfigActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation; on a restore the fragment is already back, and adding
        // it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ConfigFragment.create())
                .commit()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ConfigActivity::class.java)
        }
    }
}
