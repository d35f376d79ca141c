/*
 * Shows CollectionFragment as the activity's whole content; createIntent builds the intent other
 * activities use to start it.
 */
package com.pritenor.video.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.mine.fragment.CollectionFragment

/**
 * Hosts CollectionFragment, the user's favourite videos and playlists.
 */
class FavorActivity : BaseActivity() {

    override val activityName: String
        get() = "FavorActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the restored fragment stays; adding a new one here would replace it and
        // lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, CollectionFragment.newInstance())
                .commit()
        }
    }

    companion object {
        /**
         * An explicit intent with no extras, because the fragment reads none.
         */
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, FavorActivity::class.java)
        }
    }
}
