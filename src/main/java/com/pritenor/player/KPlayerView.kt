/*
 * KPlayerView is a FrameLayout video player that inflates one layout and links a single video
 * surface and several controller views to one AdsDecoratorController. The controller wraps the
 * default controller, and the views are the normal, full screen, inline, mini, small video and two
 * danmu views. The constructor works in a fixed order: it inflates the layout, looks up the views,
 * attaches the normal view and the player to the controller, calls init, gives the controller to
 * every view, and then registers each view under its PlayerSizeMode. A play listener moves the
 * player into the window's content view when full screen starts and puts it back in its saved
 * parent when full screen ends. The public setters pass a context or listener on to the views that
 * accept it.
 */
package com.pritenor.player

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.pritenor.player.ads.AdsDecoratorController
import com.pritenor.player.ads.widget.AdsControlView
import com.pritenor.player.controller.VideoController
import com.pritenor.player.controller.iml.VideoControllerView
import com.pritenor.player.controller.internel.DefaultController
import com.pritenor.player.controller.internel.FullscreenVideoView
import com.pritenor.player.controller.internel.InlineVideoView
import com.pritenor.player.controller.internel.MiniPlayerView
import com.pritenor.player.controller.internel.PortraitVideoView
import com.pritenor.player.controller.internel.SmallVideoView
import com.pritenor.player.danmu.videoView.LandscapeDanmuVideoView
import com.pritenor.player.danmu.videoView.PortraitDanmuVideoView
import com.pritenor.player.listener.PlayListener
import com.pritenor.player.listener.PlayerUIListener
import com.pritenor.player.listener.ShareListener
import com.pritenor.player.media.FixedVideoView
import com.pritenor.player.utils.PlayerUtil

/**
 * The constructor is private, so in the code shown a player is made only through Builder.build,
 * which passes the builder so initView can read its danmu flag.
 */
class KPlayerView @JvmOverloads  private constructor(
        builder: Builder,
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * The normal-size view is the one attached to the controller as its view, and it is also the
     * initial playerView.
     */
    private var mMediaController: PortraitVideoView? = null

    private var mFullscreenController: FullscreenVideoView? = null

    private var mMiniPlayerView: MiniPlayerView? = null

    private var mSmallVideoController: SmallVideoView? = null

    private var mInlineController: InlineVideoView? = null

    private var mPortraitDanmuController: PortraitDanmuVideoView? = null

    private var mLandscapeDanmuController: LandscapeDanmuVideoView? = null

    /**
     * This is the surface given to attachMediaPlayer; getCurrentPosition reads it.
     */
    private var mVideoPlayer: FixedVideoView? = null

    private var mAdLayout: AdsControlView?=null

    var enamleDanmaku: Boolean = true

    private var playerView: VideoControllerView? = null

    private lateinit var mContainer: FrameLayout

    /**
     * This is assigned first in init, before initView, because initView calls setPlayerSize on it.
     */
    private var viewController: com.pritenor.player.controller.VideoController

    /** Where the player stood before full screen (its row or its page), to go back to after it. */
    private var rowContainer: ViewGroup? = null
    /**
     * rowIndex and rowParams are saved together with rowContainer so the player goes back at the
     * same slot with the same layout params.
     */
    private var rowIndex = 0
    private var rowParams: ViewGroup.LayoutParams? = null

    init {
        val controller = DefaultController.get(this.context)
        viewController = AdsDecoratorController(controller)
        // The layout must be inflated before initView, which finds every view by id inside it.
        View.inflate(context, R.layout.layout_video_controller, this)
        // In the layout editor preview none of the wiring runs, so the controller views are never
        // looked up or attached.
        if (!this.isInEditMode) {
            initView(context, builder)
            // The `!!` calls require the layout to contain the normal controller and the video
            // player views; without them construction throws a NullPointerException.
            viewController.attachView(mMediaController!!)
            viewController.attachMediaPlayer(mVideoPlayer!!)
            viewController.init()

            mInlineController?.setController(viewController)
            mMediaController?.setController(viewController)
            mFullscreenController?.setController(viewController)
            mMiniPlayerView?.setController(viewController)
            mSmallVideoController?.setController(viewController)
            mPortraitDanmuController?.setController(viewController)
            mLandscapeDanmuController?.setController(viewController)

            // Each size mode is mapped to the view that draws it; the mini view is created in
            // code, so it is never null here.
            viewController.putVideoControllerView(PlayerSizeMode.PLAYER_SIZE_INLINE, mInlineController!!)
            viewController.putVideoControllerView(PlayerSizeMode.PLAYER_SIZE_NORMAL, mMediaController!!)
            viewController.putVideoControllerView(PlayerSizeMode.PLAYER_SIZE_FULL_SCREEN, mFullscreenController!!)
            viewController.putVideoControllerView(PlayerSizeMode.PLAYER_SIZE_MINI, mMiniPlayerView!!)
            viewController.putVideoControllerView(PlayerSizeMode.PLAYER_SIZE_SMALL_VIDEO, mSmallVideoController!!)
            viewController.putVideoControllerView(PlayerSizeMode.PLAYER_SIZE_PORTRAIT_DANMU, mPortraitDanmuController!!)
            viewController.putVideoControllerView(PlayerSizeMode.PLAYER_SIZE_LANDSCAPE_DANMU, mLandscapeDanmuController!!)

            if (viewController is AdsDecoratorController) {
                // The cast gives the ad layout the decorator type that its setController takes.
                mAdLayout?.setController(viewController as AdsDecoratorController)
            }

            // Full screen takes the whole window, above the page's bars; after it the player goes
            // back where it stood, and the page moves it on to the row of the video now playing.
            viewController.addPlayListener(object : PlayListener() {
                // For example, if the player sits at index 2 of a row and full screen starts, the
                // row, index 2 and its params are saved and the player fills the window; when full
                // screen ends it is re-added at index 2, or at childCount if the row now has fewer
                // children.
                override fun onScreenSizeChange(newSizeMode: PlayerSizeMode, oldSizeMode: PlayerSizeMode) {
                    // If the root view has no content view, or the player is detached, nothing is
                    // moved.
                    val window = rootView.findViewById<ViewGroup>(android.R.id.content) ?: return
                    val container = parent as? ViewGroup ?: return
                    // Comparing the parent with the window stops a second move when a size change
                    // arrives while the player is already in the target place.
                    if (viewController.isFullScreen && container !== window) {
                        rowContainer = container
                        rowIndex = container.indexOfChild(this@KPlayerView)
                        rowParams = layoutParams
                        container.removeView(this@KPlayerView)
                        window.addView(this@KPlayerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                    } else if (!viewController.isFullScreen && container === window) {
                        window.removeView(this@KPlayerView)
                        rowContainer?.let { it.addView(this@KPlayerView, rowIndex.coerceAtMost(it.childCount), rowParams) }
                        rowContainer = null
                    }
                }
            })
        }
    }

    private fun initView(context: Context, builder: Builder) {
        // A clickable view consumes touch events, so taps on the player do not fall through to the
        // views behind it.
        this.isClickable = true
        mContainer = findViewById(R.id.playerViewContainer)

        mVideoPlayer = findViewById(R.id.videoPlayer) as FixedVideoView?

        mMediaController = findViewById(R.id.mediaPlayerController) as PortraitVideoView?
        playerView = mMediaController
        mMediaController?.attachPlayerView(this, mContainer)

        mFullscreenController = findViewById(R.id.fullscreenController) as FullscreenVideoView?
        mFullscreenController?.attachPlayerView(this, mContainer)

        mInlineController = findViewById(R.id.inlineController) as InlineVideoView?
        mInlineController?.attachPlayerView(this, mContainer)

        mSmallVideoController = findViewById(R.id.smallVideoController) as SmallVideoView?
        mSmallVideoController?.attachPlayerView(this, mContainer)

        mPortraitDanmuController = findViewById(R.id.portraitDanmuVideoController) as PortraitDanmuVideoView?
        mPortraitDanmuController?.enableDanmuView(builder.enableDanmu)
        mPortraitDanmuController?.attachPlayerView(this, mContainer)

        mLandscapeDanmuController = findViewById(R.id.landscapeDanmuVideoController) as LandscapeDanmuVideoView?
        mLandscapeDanmuController?.enableDanmuView(builder.enableDanmu)
        mLandscapeDanmuController?.attachPlayerView(this, mContainer)

        // The mini player is not in the layout; it is built here and hidden until its size mode is
        // used.
        mMiniPlayerView = MiniPlayerView(context)
        mMiniPlayerView?.visibility = View.GONE
        mMiniPlayerView?.attachPlayerView(this, mContainer)

        mAdLayout = findViewById(R.id.adLayout) as AdsControlView?
        viewController.setPlayerSize(PlayerSizeMode.PLAYER_SIZE_NORMAL)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(event)
    }

    /**
     * The mini player gets no context here; the controller gets the Activity that scanForActivity
     * finds from the context.
     */
    fun setCurrentContext(context: Context) {
        mMediaController?.setContext(context)
        mInlineController?.setContext(context)
        mFullscreenController?.setContext(context)
        mSmallVideoController?.setContext(context)
        mPortraitDanmuController?.setContext(context)
        mLandscapeDanmuController?.setContext(context)
        viewController.setCurrentActivity(PlayerUtil.scanForActivity(context))
    }



    val controller: VideoController
        get() = viewController

    /**
     * The same listener, which may be null, is given to all seven views.
     */
    fun setPlayerViewUIListener(listener: PlayerUIListener?) {
        mInlineController?.setPlayerUIListener(listener)
        mMediaController?.setPlayerUIListener(listener)
        mFullscreenController?.setPlayerUIListener(listener)
        mMiniPlayerView?.setPlayerUIListener(listener)
        mSmallVideoController?.setPlayerUIListener(listener)
        mPortraitDanmuController?.setPlayerUIListener(listener)
        mLandscapeDanmuController?.setPlayerUIListener(listener)
    }

    /**
     * Only the full screen and landscape danmu views take a share listener.
     */
    fun setShareClickListener(listener: ShareListener) {
        mFullscreenController?.setShareListener(listener)
        mLandscapeDanmuController?.setShareListener(listener)
    }

    /**
     * Turns the danmu layer of the danmu sizes on or off, as the Builder's enableDanmaku does when the player is built.
     */
    fun enableDanmaku(enable: Boolean) {
        mPortraitDanmuController?.enableDanmuView(enable)
        mLandscapeDanmuController?.enableDanmuView(enable)
    }

    /**
     * This leaves mini size by switching to inline size, not normal size.
     */
    fun hideMiniSize() {
        viewController.setPlayerSize(PlayerSizeMode.PLAYER_SIZE_INLINE)
    }

    fun showBackBtn(show:Boolean) {
        mMediaController?.showBackBtn(show)
    }

    /**
     * This returns 0 when the player view was not found.
     */
    fun getCurrentPosition(): Int {
        return mVideoPlayer?.currentPosition ?: 0
    }

    class Builder {
        /**
         * Danmu is off unless enableDanmaku(true) is called before build.
         */
        internal var enableDanmu: Boolean = false

        fun enableDanmaku(enableDanmu: Boolean): Builder {
            this.enableDanmu = enableDanmu
            return this
        }

        fun build(context: Context): KPlayerView {
            return KPlayerView(this, context)
        }
    }
}
