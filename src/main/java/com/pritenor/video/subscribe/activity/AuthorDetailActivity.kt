/*
 * Opens the page of one author. createIntent stores the author id under a private extra key, and
 * onCreate reads it back and puts AuthorDetailFragment in as the whole content view. Code that
 * builds its own intent gets that key from authorIdKey.
 */
package com.pritenor.video.subscribe.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.subscribe.fragment.AuthorDetailFragment

/**
 * Hosts AuthorDetailFragment for the author whose id the intent carries.
 */
class AuthorDetailActivity : BaseActivity() {

    override val activityName: String
        get() = "AuthorDetailActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, when the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AuthorDetailFragment.newInstance(intent.getStringExtra(KEY_AUTHOR_ID)))
                .commit()
        }
    }

    companion object {
        private const val KEY_AUTHOR_ID = "authorId"
        const val KEY_AUTHOR = "author"

        fun authorIdKey(): String {
            return KEY_AUTHOR_ID
        }

        /**
         * A null id is stored as it is and reaches the fragment as null.
         */
        fun createIntent(context: Context, authorId: String?): Intent {
            val intent = Intent(context, AuthorDetailActivity::class.java)
            intent.putExtra(KEY_AUTHOR_ID, authorId)
            return intent
        }
    }
}
