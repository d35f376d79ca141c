/*
 * Opened through createIntent, the activity places a new JsBridgeConfigFragment directly in the
 * window's content container and has no layout of its own.
 */
package com.pritenor.video.config

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pritenor.video.common.BaseActivity

/**
 * Hosts JsBridgeConfigFragment, where a typed URL is opened in WebActivity.
 */
class JsBridgeConfigActivity : BaseActivity() {

    override val activityName: String
        get() = "JsBridgeConfigActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity skips this, because the fragment manager already brings the old
        // fragment back.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, JsBridgeConfigFragment())
                .commit()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, JsBridgeConfigActivity::class.java)
        }
    }
}
