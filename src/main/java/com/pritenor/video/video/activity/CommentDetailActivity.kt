/*
 * Opens a comment-detail page that slides in from the bottom and slides back out when finished.
 * handleIntent takes its arguments either from intent extras, as written by createIntent, or from
 * the URI query of a link, and passes them to a CommentDetailFragment. The key constants in the
 * companion object serve both as extra names and as query parameter names, so both paths read the
 * same names.
 */
package com.pritenor.video.video.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pritenor.video.R
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.video.fragment.CommentDetailFragment

class CommentDetailActivity : BaseActivity() {

    companion object {
        /**
         * Each key below is used both as an intent extra name in createIntent and as a URI query
         * name in handleIntent, so renaming one changes both paths.
         */
        const val KEY_COMMENT_ID = "commentId"
        const val KEY_ID = "id"
        const val KEY_TYPE = "type"
        const val KEY_POSITION = "position"
        const val KEY_FROM = "from"

        fun createIntent(startActivity: Activity, commentId: String,
                         id: String, type: String, position: Int,
                         from: String): Intent {
            val intent = Intent(startActivity, CommentDetailActivity::class.java)
            intent.putExtra(KEY_COMMENT_ID, commentId)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_POSITION, position)
            intent.putExtra(KEY_FROM, from)
            return intent
        }
    }

    override val activityName: String
        get() = "CommentDetailActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hold animation keeps the previous page still while this one slides up; finish plays
        // the matching slide-down.
        overridePendingTransition(R.anim.view_translation_bottom_in,R.anim.anim_hold)
    }

    override fun handleIntent(intent: Intent): Boolean {
        super.handleIntent(intent)
        val commentId: String
        val type: String
        val id: String
        val position: Int
        val from: String
        if (intent.data != null) {
            // Opened from a link: read the arguments from the URI query
            commentId = intent.data.getQueryParameter(KEY_COMMENT_ID) ?: ""
            id = intent.data.getQueryParameter(KEY_ID) ?: ""
            type = intent.data.getQueryParameter(KEY_TYPE) ?: "1"
            // A link carries no list position, so it is always -1 on this path, the same value the
            // extras path uses when no position was supplied.
            position = -1
            from = parseFrom(intent) ?: ""
        } else {
            // On the extras path no string has a fallback, so extras missing from the intent are
            // passed on without a default, unlike the link path above.
            commentId = intent.getStringExtra(KEY_COMMENT_ID)
            id = intent.getStringExtra(KEY_ID)
            type = intent.getStringExtra(KEY_TYPE)
            position = intent.getIntExtra(KEY_POSITION, -1)
            from = intent.getStringExtra(KEY_FROM)
        }
        initFragment(CommentDetailFragment.newInstance(commentId, id, type, position, from))
        return true
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the slide-down exit replaces the default close animation.
        overridePendingTransition(R.anim.anim_hold, R.anim.view_translation_bottom_out)
    }
}
