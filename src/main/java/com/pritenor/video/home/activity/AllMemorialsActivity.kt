package com.pritenor.video.home.activity

import android.os.Bundle
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.home.fragment.newInstance

/**
 * 全部合集: hosts AllMemorialsFragment in the content container.
 */
class AllMemorialsActivity : BaseActivity() {

    override val activityName: String
        get() = "AllMemorialsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restore the fragment manager already holds the fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, newInstance())
                .commit()
        }
    }
}
