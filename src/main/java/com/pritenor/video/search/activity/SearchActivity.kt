/*
 * Shows the search screen by placing a SearchFragment in the window's content view; createIntent
 * builds the Intent that starts it.
 */
package com.pritenor.video.search.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.search.fragment.SearchFragment

/**
 * Hosts SearchFragment, opened from the home search box.
 */
class SearchActivity : BaseActivity() {

    override val activityName: String
        get() = "SearchActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SearchFragment.newInstance())
                .commit()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SearchActivity::class.java)
        }
    }
}
