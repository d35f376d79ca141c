package com.pritenor.player.controller.iml

import android.content.Context
import android.widget.FrameLayout
import com.pritenor.player.KPlayerView
import com.pritenor.player.controller.VideoController
import com.pritenor.player.listener.PlayerUIListener
import com.pritenor.player.model.PlayerVideoInfo

/**
 * The controls shown over the video for one player size; the controller attaches the view of the
 * current size and tells it the player's state.
 */
interface VideoControllerView {
    fun setController(controller: VideoController)
    fun attachPlayerView(playerView: KPlayerView, container: FrameLayout)
    fun setContext(context: Context)
    fun setPlayerUIListener(listener: PlayerUIListener?)

    /** The controller made this view the current one (true) or another one (false). */
    fun onAttach(attached: Boolean)

    fun setVideoInfo(info: PlayerVideoInfo, showTitle: Boolean)
    fun updateProgress(position: Int, duration: Int)
    fun updatePlayState(playing: Boolean)
    fun updateResolution(name: String)
    fun showControls(show: Boolean)

    fun showLoadingView()
    fun hideLoadingView()
    fun showErrorLayout(message: String)
    fun hideErrorLayout()
    fun showNoNetworkLayout()
    fun hideNoNetworkLayout()
    fun showUseMobileNetLayout()
    fun hideUseMobileNetLayout()
    fun showNoNextVideoLayout()
}
