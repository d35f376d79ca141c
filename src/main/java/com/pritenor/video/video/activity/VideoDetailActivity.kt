/*
 * Hosts a VideoDetailFragment for one video and ties a social manager and orientation tracking to
 * the activity's lifetime. handleIntent reads videoId, from and mode from intent extras and falls
 * back to the link's URI query only when no video id came in extras. A back press is first offered
 * to KPlayerManager, and the page closes only if the player does not consume it.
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
import com.pritenor.video.video.fragment.VideoDetailFragment
import timber.log.Timber

class VideoDetailActivity : BaseActivity() {
    companion object {
        fun createIntent(startActivity: Activity, videoId: String,
                         from: String, mode: Int = 0): Intent {
            val intent = Intent(startActivity, VideoDetailActivity::class.java)
            intent.putExtra("videoId", videoId)
            intent.putExtra("from", from)
            intent.putExtra("mode", mode)
            return intent
        }
    }

    /**
     * Created in onCreate, released in onDestroy, and given every activity result in
     * onActivityResult.
     */
    private var socialMgr: SocializeManager? = null

    override val activityName: String
        get() = "VideoDetailActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        socialMgr = SocializeManager.create(this)
        // Registered against the application-context OrientationManager; the unregister in
        // onDestroy must stay paired with this call.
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
        // RESULT_OK is set only when the back press actually closes the page, not when the player
        // consumed it.
        this.setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun handleIntent(intent: Intent): Boolean {
        super.handleIntent(intent)
        var from: String? = intent.getStringExtra("from")
        if (from == null) {
            // parseFrom is used only when there is no "from" extra, and from may still be null
            // after it.
            from = parseFrom(intent)
        }
        Timber.d("VideoDetailActivity----from--->$from")
        var videoId = intent.getStringExtra("videoId")
        if (videoId == null) {
            // Turning a null id into "" lets the isEmpty check below treat both cases alike.
            videoId = ""
        }
        var mode = intent.getIntExtra("mode", 0)
        // Without a video id in the extras, fall back to the URI query
        if (TextUtils.isEmpty(videoId) && intent.data != null) {
            val id = intent.data.getQueryParameter("id")
            if (!TextUtils.isEmpty(id)) {
                videoId = id
            }
            val uriModel = intent.data.getQueryParameter("mode")
            // A URI mode replaces the extra or default when it is a decimal integer; any other
            // value is ignored.
            if (!TextUtils.isEmpty(uriModel)) {
                mode = uriModel.toIntOrNull() ?: mode
            }
        }
        // Example: no videoId extra, mode extra absent, link "?id=42&mode=x" gives
        // newInstance("42", from, 0), because "x" is not a number and mode keeps its default 0.
        initFragment(VideoDetailFragment.newInstance(videoId, from, mode))
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to socialMgr when it exists.
        socialMgr?.onActivityResult(requestCode, resultCode, data)
    }
}
