/*
 * Builds, or lets a subclass supply, the widgets drawn over the video, and maps the
 * VideoControllerView calls onto them. With buildViews true, the constructor builds a title at the
 * top, a bottom bar and a centred spinner and message, then wires their clicks. With buildViews
 * false, the fields stay null until a subclass points them at its own views; the protected
 * buildStatusViews and bindControls are there for that subclass. Taps go out to the controller
 * from setController, with play and full screen offered first to the PlayerUIListener, and the
 * controller pushes state back through the update, show and hide methods.
 */
package com.pritenor.player.controller.internel

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.pritenor.player.KPlayerView
import com.pritenor.player.controller.VideoController
import com.pritenor.player.controller.iml.VideoControllerView
import com.pritenor.player.listener.PlayerUIListener
import com.pritenor.player.model.PlayerVideoInfo
import com.pritenor.player.utils.PlayerUtil

/**
 * The controls the controller views share: title, play button, times, seek bar, resolution and
 * size buttons, and a centre message for loading, errors and the network states. Subclasses with
 * their own layout point the fields at their views (buildViews = false).
 */
abstract class BaseVideoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, buildViews: Boolean = true
) : FrameLayout(context, attrs, defStyle), VideoControllerView {

    /**
     * Set by setController. Every handler calls it with ?., so taps made before it is set do
     * nothing.
     */
    protected var mController: VideoController? = null
    protected var uiListener: PlayerUIListener? = null
    protected var playerView: KPlayerView? = null
    protected var playerContainer: FrameLayout? = null
    /**
     * Starts as the context this view was built with and is replaced by setContext.
     */
    protected var hostContext: Context = context

    /**
     * Each widget field stays null when a layout leaves that widget out, and every use is
     * null-safe.
     */
    protected var titleView: TextView? = null
    protected var playButton: ImageView? = null
    protected var currentTimeView: TextView? = null
    protected var durationView: TextView? = null
    protected var seekBar: SeekBar? = null
    protected var resolutionView: TextView? = null
    protected var zoomView: ImageView? = null
    /**
     * The view that showControls shows and hides; in the default layout it is the whole bottom
     * bar.
     */
    protected var controlsGroup: View? = null
    /**
     * One view serves the error, no-network, mobile-network and no-next messages, so showing one
     * replaces whichever was shown.
     */
    protected var messageView: TextView? = null
    protected var loadingView: ProgressBar? = null

    /**
     * What a tap on the message runs; null for messages that hide by themselves.
     */
    private var messageAction: (() -> Unit)? = null
    /**
     * Kept as one instance so that removeCallbacks in showMessage can cancel a hide that is still
     * pending.
     */
    private val hideMessageRunnable = Runnable { hideMessage() }
    /**
     * The showTitle flag from setVideoInfo, kept so showControls never brings back a title the
     * page turned off.
     */
    private var titleShown = false

    init {
        // bindControls runs after the build so the listeners land on the new widgets.
        if (buildViews) {
            buildDefaultViews()
            bindControls()
        }
    }

    /**
     * Children are added in order, so the status views added last by buildStatusViews draw above
     * the title and the bar.
     */
    private fun buildDefaultViews() {
        val title = TextView(context)
        title.setTextColor(Color.WHITE)
        title.setPadding(dp(12), dp(8), dp(12), dp(8))
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
        titleView = title

        val bar = LinearLayout(context)
        bar.orientation = LinearLayout.HORIZONTAL
        bar.gravity = Gravity.CENTER_VERTICAL
        // A partly transparent black behind the bar.
        bar.setBackgroundColor(0x66000000)
        val play = ImageView(context)
        play.setImageResource(android.R.drawable.ic_media_play)
        bar.addView(play, LinearLayout.LayoutParams(dp(40), dp(40)))
        val current = TextView(context)
        current.setTextColor(Color.WHITE)
        current.text = PlayerUtil.formatTime(0)
        bar.addView(current)
        val seek = SeekBar(context)
        // Width 0 with weight 1 gives the seek bar all the width the buttons and times leave.
        bar.addView(seek, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        val duration = TextView(context)
        duration.setTextColor(Color.WHITE)
        duration.text = PlayerUtil.formatTime(0)
        bar.addView(duration)
        val resolution = TextView(context)
        resolution.setTextColor(Color.WHITE)
        resolution.setPadding(dp(8), 0, dp(8), 0)
        bar.addView(resolution)
        val zoom = ImageView(context)
        zoom.setImageResource(android.R.drawable.ic_menu_crop)
        bar.addView(zoom, LinearLayout.LayoutParams(dp(40), dp(40)))
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        playButton = play
        currentTimeView = current
        seekBar = seek
        durationView = duration
        resolutionView = resolution
        zoomView = zoom
        controlsGroup = bar
        buildStatusViews()
    }

    /**
     * The loading spinner and the message line, both centred and hidden until shown.
     */
    protected fun buildStatusViews() {
        val loading = ProgressBar(context)
        loading.visibility = View.GONE
        addView(loading, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        loadingView = loading

        val message = TextView(context)
        message.setTextColor(Color.WHITE)
        message.gravity = Gravity.CENTER
        // The literal is above Int.MAX_VALUE, so Kotlin reads it as a Long and it needs toInt() to
        // be an ARGB colour.
        message.setBackgroundColor(0x99000000.toInt())
        message.setPadding(dp(12), dp(6), dp(12), dp(6))
        message.visibility = View.GONE
        addView(message, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        messageView = message
    }

    /**
     * Wires the clicks of whatever views the fields point at to the controller.
     */
    protected fun bindControls() {
        // The listener gets the first say: the controller toggles only when the listener does not
        // return true, and with no listener null != true lets the controller act.
        playButton?.setOnClickListener {
            if (uiListener?.onPlayPauseBtn() != true) {
                mController?.togglePause()
            }
        }
        zoomView?.setOnClickListener {
            if (uiListener?.onClickFullScreen() != true) {
                mController?.handleFullScreen()
            }
        }
        resolutionView?.setOnClickListener { mController?.clickResolutionPick() }
        messageView?.setOnClickListener { messageAction?.invoke() }
        // Only drags by the user update the time text and the controller; updateProgress sets
        // progress from code, which reports fromUser false, so it causes no seek.
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    currentTimeView?.text = PlayerUtil.formatTime(progress)
                    mController?.onSeeking(progress, true)
                }
            }

            // The controller's onSeekStart sets its seeking flag, which stops its progress ticks
            // from moving the bar under the finger.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mController?.onSeekStart()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mController?.onSeekEnd()
            }
        })
        // A tap on the overlay that no child takes shows or hides the controls.
        setOnClickListener { mController?.toggleVisible() }
    }

    protected fun dp(value: Int): Int = PlayerUtil.dp2px(context, value)

    override fun setController(controller: VideoController) {
        this.mController = controller
    }

    override fun attachPlayerView(playerView: KPlayerView, container: FrameLayout) {
        this.playerView = playerView
        this.playerContainer = container
    }

    override fun setContext(context: Context) {
        hostContext = context
    }

    override fun setPlayerUIListener(listener: PlayerUIListener?) {
        uiListener = listener
    }

    /**
     * Only the view the controller made current is visible; the others are GONE.
     */
    override fun onAttach(attached: Boolean) {
        visibility = if (attached) View.VISIBLE else View.GONE
    }

    override fun setVideoInfo(info: PlayerVideoInfo, showTitle: Boolean) {
        titleView?.text = info.videoTitle
        titleShown = showTitle
        titleView?.visibility = if (showTitle) View.VISIBLE else View.GONE
    }

    override fun updateProgress(position: Int, duration: Int) {
        // max is set before progress because a SeekBar clamps progress to its max; with the old
        // max of 0 a position of 5000 would show as 0.
        seekBar?.max = duration
        seekBar?.progress = position
        currentTimeView?.text = PlayerUtil.formatTime(position)
        durationView?.text = PlayerUtil.formatTime(duration)
    }

    override fun updatePlayState(playing: Boolean) {
        playButton?.setImageResource(if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
    }

    override fun updateResolution(name: String) {
        resolutionView?.text = name
    }

    /**
     * GONE also takes the views out of layout, not only out of sight.
     */
    override fun showControls(show: Boolean) {
        val visible = if (show) View.VISIBLE else View.GONE
        controlsGroup?.visibility = visible
        // the title goes with the controls where the page shows it (setVideoInfo)
        titleView?.visibility = if (titleShown) visible else View.GONE
    }

    override fun showLoadingView() {
        loadingView?.visibility = View.VISIBLE
    }

    override fun hideLoadingView() {
        loadingView?.visibility = View.GONE
    }

    private fun showMessage(text: String, action: (() -> Unit)?) {
        // A message replaces the spinner, so an error during loading does not show both.
        hideLoadingView()
        messageAction = action
        messageView?.text = text
        messageView?.visibility = View.VISIBLE
        // a message with no action takes no tap (those meant for the controls under it) and goes after a moment
        messageView?.isClickable = action != null
        // Drops a hide left by an earlier message, so a new message is not closed early by it.
        removeCallbacks(hideMessageRunnable)
        // Example: showNoNextVideoLayout shows its text and hides it 2000 ms later; the three
        // messages with actions stay until hidden or tapped.
        if (action == null) postDelayed(hideMessageRunnable, 2000)
    }

    private fun hideMessage() {
        // Clearing the action keeps a stale retry from running if the view is tapped later.
        messageAction = null
        messageView?.visibility = View.GONE
    }

    override fun showErrorLayout(message: String) {
        // A tap on the error message asks the controller to retry the play.
        showMessage(message) { mController?.clickPlayErrorRetry() }
    }

    /**
     * All three hide methods call hideMessage, so each hides whatever message is shown, not only
     * its own kind.
     */
    override fun hideErrorLayout() = hideMessage()

    override fun showNoNetworkLayout() {
        // A tap runs the controller's no-network retry.
        showMessage("网络未连接，点击重试") { mController?.clickNoNetworkRetry() }
    }

    override fun hideNoNetworkLayout() = hideMessage()

    override fun showUseMobileNetLayout() {
        // A tap runs the controller's continue-on-mobile-network step.
        showMessage("正在使用移动网络，点击继续播放") { mController?.clickUseMobileNetContinue() }
    }

    override fun hideUseMobileNetLayout() = hideMessage()

    override fun showNoNextVideoLayout() {
        // No action, so this message takes no taps and goes after 2000 ms.
        showMessage("没有下一个视频了", null)
    }
}
