/*
 * Opens the recommended-authors page. createIntent targets this activity with no extras, and
 * onCreate puts RecommendAuthorFragment in as the whole content view.
 */
package com.pritenor.video.subscribe.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.subscribe.fragment.RecommendAuthorFragment

/**
 * Hosts RecommendAuthorFragment, the recommended authors to subscribe to.
 */
class RecommendAuthorActivity : BaseActivity() {

    override val activityName: String
        get() = "RecommendAuthorActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment it holds, so it is added only
        // on the first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, RecommendAuthorFragment.newInstance())
                .commit()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, RecommendAuthorActivity::class.java)
        }
    }
}
