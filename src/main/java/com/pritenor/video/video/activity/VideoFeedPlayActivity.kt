/*
 * Hosts a PlaylistDetailFragment for one playlist, with a social manager and orientation tracking
 * tied to the activity's lifetime. handleIntent takes playMode, from and playListId either from a
 * link's URI query or from intent extras, and initFragmentWithArgument packs them into the
 * fragment's argument Bundle. On the link path a missing or non-numeric mode, or a missing id,
 * makes handleIntent return false before any fragment is created. The default play mode is 2, both
 * in createIntent and when the extra is absent.
 */
package com.pritenor.video.video.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.pritenor.player.utils.OrientationManager
import com.pritenor.social.SocializeManager
import com.pritenor.video.common.BaseActivity
import com.pritenor.video.common.manager.KPlayerManager
import com.pritenor.video.video.fragment.PlaylistDetailFragment

class VideoFeedPlayActivity : BaseActivity() {

    companion object {
        fun createIntent(
                startActivity: Activity,
                playlistId: String,
                from: String,
                playMode: Int = 2
        ): Intent {
            val intent = Intent(startActivity, VideoFeedPlayActivity::class.java)
            // The key is spelled "playListId" here, when reading the extra and in the fragment's
            // Bundle, so all three must change together.
            intent.putExtra("playListId", playlistId)
            intent.putExtra("from", from)
            intent.putExtra("playMode", playMode)
            return intent
        }
    }

    /**
     * Created in onCreate, released in onDestroy, and given every activity result in
     * onActivityResult.
     */
    private var socialMgr: SocializeManager? = null

    override val activityName: String
        get() = "VideoFeedPlayActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        socialMgr = SocializeManager.create(this)
        OrientationManager.get(applicationContext).register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        socialMgr?.release()
        OrientationManager.get(applicationContext).unregister(this)
    }

    override fun onBackPressed() {
        // back leaves full screen first, and the page stays
        if (KPlayerManager.getInstance(applicationContext).onBackPressed()) return
        super.onBackPressed()
    }

    override fun handleIntent(intent: Intent): Boolean {
        super.handleIntent(intent)
        // Starts empty and is filled only by initFragmentWithArgument, on whichever path succeeds.
        val bundle = Bundle()
        if (intent.data != null) {
            // Opened from a link: both mode and id must be in the URI query
            val from = parseFrom(intent)
            val mode = intent.data.getQueryParameter("mode")
            val playlistId = intent.data.getQueryParameter("id")
            if (TextUtils.isEmpty(mode) || TextUtils.isEmpty(playlistId))
                // Returning false here skips initFragment, so no fragment is created for this
                // intent.
                return false
            // A "mode" that is not a decimal integer rejects the link with false.
            val modeValue = mode.toIntOrNull() ?: return false
            // Example: link "?mode=1&id=p9" gives playMode 1 and playListId "p9"; from comes from
            // parseFrom and may be null.
            initFragmentWithArgument(bundle, modeValue, from, playlistId)
        } else {
            // The default 2 matches createIntent's default playMode.
            val mode = intent.getIntExtra("playMode", 2)
            // from and playlistId may be null when their extras are absent, which is why
            // initFragmentWithArgument accepts nullable strings.
            val from = intent.getStringExtra("from")
            val playlistId = intent.getStringExtra("playListId")
            initFragmentWithArgument(bundle, mode, from, playlistId)
        }
        return true
    }

    private fun initFragmentWithArgument(
            args: Bundle,
            mode: Int,
            from: String?,
            playListId: String?
    ) {
        // Stored under the same names the extras use, so the link and extras paths give the
        // fragment identical argument keys.
        args.putInt("playMode", mode)
        args.putString("from", from)
        args.putString("playListId", playListId)
        val fragment = PlaylistDetailFragment()
        // Arguments are attached before initFragment so they are already present when the fragment
        // is handed over.
        fragment.arguments = args
        initFragment(fragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to socialMgr when it exists.
        socialMgr?.onActivityResult(requestCode, resultCode, data)
    }
}
