/*
 * Implements the controller-view contract for the small floating player. The controller and the UI
 * listener are stored when they are set. Attaching adds this view once over the player view, and
 * the attach state switches its visibility. None of the status, progress or error callbacks draws
 * anything here, so the mini player shows only the video beneath it.
 */
package com.pritenor.player.controller.internel

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.pritenor.player.KPlayerView
import com.pritenor.player.PlayerSizeMode
import com.pritenor.player.controller.VideoController
import com.pritenor.player.controller.iml.VideoControllerView
import com.pritenor.player.listener.PlayerUIListener
import com.pritenor.player.model.PlayerVideoInfo

/**
 * The small floating player: a tap goes back to the inline size, dragging it off the screen stops
 * the video.
 */
class MiniPlayerView(context: Context) : DragView(context), VideoControllerView {

    private var controller: VideoController? = null
    private var uiListener: PlayerUIListener? = null

    init {
        // Before setController is called, a tap does nothing.
        setOnClickListener { controller?.setPlayerSize(PlayerSizeMode.PLAYER_SIZE_INLINE) }
    }

    override fun onMoveClose() {
        controller?.stop()
    }

    override fun setController(controller: VideoController) {
        this.controller = controller
    }

    override fun attachPlayerView(playerView: KPlayerView, container: FrameLayout) {
        // The parent check keeps repeated attach calls from adding the view twice, since Android
        // throws when a view that already has a parent is added again.
        if (parent == null) {
            playerView.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    override fun setContext(context: Context) {
    }

    override fun setPlayerUIListener(listener: PlayerUIListener?) {
        uiListener = listener
    }

    override fun onAttach(attached: Boolean) {
        // When shown, the view is also moved back with moveToOriginLocation; when hidden, it is
        // only set to GONE.
        visibility = if (attached) View.VISIBLE else View.GONE
        if (attached) moveToOriginLocation()
    }

    /**
     * The mini player has no title or controls, so this callback and all the ones below it are
     * ignored.
     */
    override fun setVideoInfo(info: PlayerVideoInfo, showTitle: Boolean) {}

    override fun updateProgress(position: Int, duration: Int) {}

    override fun updatePlayState(playing: Boolean) {}

    override fun updateResolution(name: String) {}

    override fun showControls(show: Boolean) {}

    override fun showLoadingView() {}

    override fun hideLoadingView() {}

    override fun showErrorLayout(message: String) {}

    override fun hideErrorLayout() {}

    override fun showNoNetworkLayout() {}

    override fun hideNoNetworkLayout() {}

    override fun showUseMobileNetLayout() {}

    override fun hideUseMobileNetLayout() {}

    override fun showNoNextVideoLayout() {}
}
