/*
 * Hosts a SettingFragment, built directly by its constructor, in android.R.id.content;
 * createIntent gives callers an explicit intent.
 */
package com.pritenor.video.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.mine.fragment.SettingFragment

/**
 * Hosts SettingFragment: push switch, cache, agreements, about and logout.
 */
class SettingActivity : BaseActivity() {

    override val activityName: String
        get() = "SettingActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first creation adds the fragment; a recreated activity keeps the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SettingFragment())
                .commit()
        }
    }

    companion object {
        /**
         * No extras are put on the intent.
         */
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, SettingActivity::class.java)
        }
    }
}
