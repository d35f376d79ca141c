/*
 * Fills android.R.id.content with the fragment from ProfileFragmentFactory.
 */
package com.pritenor.video.mine.activity

import android.os.Bundle
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.mine.fragment.ProfileFragmentFactory

/**
 * Hosts the profile page: avatar and nickname.
 */
class ProfileActivity : BaseActivity() {

    override val activityName: String
        get() = "ProfileActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when there is saved state, so the restored fragment keeps its place and state
        // instead of being replaced.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ProfileFragmentFactory.newInstance())
                .commit()
        }
    }
}
