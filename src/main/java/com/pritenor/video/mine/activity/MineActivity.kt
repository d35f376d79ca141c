/*
 * Shows MineFragment.newInstance() as the activity's whole content.
 */
package com.pritenor.video.mine.activity

import android.os.Bundle
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.mine.fragment.MineFragment

/**
 * Hosts MineFragment, the mine page on its own.
 */
class MineActivity : BaseActivity() {

    override val activityName: String
        get() = "MineActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state means the fragment manager has already restored the fragment, so a second
        // one is not created.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, MineFragment.newInstance())
                .commit()
        }
    }
}
