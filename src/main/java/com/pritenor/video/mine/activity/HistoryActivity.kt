/*
 * Fills android.R.id.content with the fragment from HistoryFragmentFactory.createHistoryFragment.
 */
package com.pritenor.video.mine.activity

import android.os.Bundle
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.mine.fragment.HistoryFragmentFactory

/**
 * Hosts HistoryFragment, the videos and playlists watched.
 */
class HistoryActivity : BaseActivity() {

    override val activityName: String
        get() = "HistoryActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; after a configuration change or a process restore, the
        // fragment manager brings the old fragment back.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, HistoryFragmentFactory.createHistoryFragment())
                .commit()
        }
    }
}
