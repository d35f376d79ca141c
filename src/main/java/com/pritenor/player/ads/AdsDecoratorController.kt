/*
 * Wraps a VideoController and adds video advertising around it. The constructor registers this
 * object with the wrapped controller, and attach supplies the ad player and the ad view. Most
 * calls are forwarded unchanged. Playback, network and button calls check adPlayFinished: while an
 * ad is active they act on the ad player, and otherwise they go to the wrapped controller. A
 * main-thread Runnable ticks once per second to update the remaining ad seconds and the
 * close-button state, and it ends image ads when their time runs out. onAdsPlayStart, onAdsPlayEnd
 * and onAdsPlayError change the shared flags and report to the AdsPlayListener; mSendEnd limits
 * end reporting to once per loadAd or playEndAd cycle.
 */
package com.pritenor.player.ads

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import com.pritenor.player.PlayerSizeMode
import com.pritenor.player.VideoPlayList
import com.pritenor.player.ads.exceptions.AdsLoadException
import com.pritenor.player.ads.listener.AdsPlayListener
import com.pritenor.player.controller.VideoController
import com.pritenor.player.controller.iml.VideoControllerView
import com.pritenor.player.controller.internel.ResolutionPicker
import com.pritenor.player.danmu.DanmuDataSource
import com.pritenor.player.lifecircle.PlayerLifecycleInterceptor
import com.pritenor.player.lifecircle.PlayerLifecycleObserver
import com.pritenor.player.listener.ErrorHandleListener
import com.pritenor.player.listener.MediaPlayerListener
import com.pritenor.player.listener.PlayListener
import com.pritenor.player.media.FixedVideoView
import com.pritenor.player.media.PlaySpeed
import com.pritenor.player.model.PlayerAdsInfo
import com.pritenor.player.model.PlayerVideoInfo
import com.pritenor.player.source.VideoSourceInterceptor
import com.pritenor.player.utils.NetworkManager
import com.pritenor.player.utils.OrientationManager
import util.log.Logger
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

/**
 * 视频广告播放器
 *
 */

class AdsDecoratorController(
        private val videoController: VideoController
) : VideoController, AdsViewController {
    /**
     * Main-looper handler that runs the countdown Runnable, so every tick updates views on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val compositeSubscription = CompositeDisposable()
    private val mContext: Context = videoController.getContext()
    /**
     * The ad media player and the ad overlay stay null until attach is called, so ad calls made
     * before that do nothing.
     */
    private var mAdPlayer: FixedVideoView? = null
    private var adsView: AdsPlayerView? = null

    /**
     * Set to false by loadAd or playEndAd and back to true by onAdsPlayEnd or onAdsPlayError. Most
     * calls below use this flag to choose between the ad player and the wrapped controller.
     */
    override var adPlayFinished = true

    override fun isPlayerPrepared(): Boolean = videoController.isPlayerPrepared

    override fun setPlayerPrepared(value: Boolean) {
        videoController.isPlayerPrepared = value
    }

    public override fun getIsSeeking(): Boolean = videoController.getIsSeeking()

    public override fun isPreImageAdPlaying(): Boolean = mPreImageAdPlaying

    public override fun isPreVideoAdPlaying(): Boolean = mPreVideoAdPlaying

    private var mPreVideoAdPlaying: Boolean = false
    private var mPreImageAdPlaying: Boolean = false
    private var mImageAdsPlayPaused = false
    /**
     * Total seconds left across the whole ad sequence. It is shown in the countdown text and used
     * by isPlaying for image ads.
     */
    private var mAdLeft = 0
    /**
     * Holds the value mAdLeft had before the latest tick.
     */
    private var mLastAdLeft = 0
    /**
     * Sum of all ad durations in the sequence, in seconds; playEndAd fills it from mEndAds.
     */
    private var mAdDuration = 0
    /**
     * Seconds of ads already finished in the sequence. handlePreAds and handleEndAds add to it,
     * and the tick subtracts it when it recomputes mAdLeft.
     */
    private var mLeftAdTime = 0
    /**
     * Duration and remaining seconds of the single ad now showing.
     */
    private var mCurrentAdDuration = 0
    private var mCurrentAdLeft = 0
    private var mCurrentAd: PlayerAdsInfo? = null
    /**
     * Both flags are cleared per cycle. mSendEnd blocks repeated end or error reports until loadAd
     * or playEndAd clears it again.
     */
    private var mSendStart = false
    private var mSendEnd = false
    /**
     * While true, the countdown Runnable returns at once; it is set when moving to the next ad and
     * cleared by onAdsPlayStart.
     */
    private var mWaitingNext = false
    /**
     * Set by showPauseAd and cleared by hidePauseAd. onPauseImageLoadSuccess checks it, so an
     * image that finishes loading after the pause has ended is hidden instead of shown.
     */
    private var pauseAdShowing = false
    /**
     * Tracks the mute toggle; true means sound is on.
     */
    private var mSoundEnable = true
    private var mPreAds: List<PlayerAdsInfo>? = null
    // 多个播放结束广告
    private var mEndAds: List<PlayerAdsInfo>? = null
    /**
     * Index of the next ad in mPreAds or mEndAds; handlePreAds and handleEndAds only advance it
     * while it lies in [0, size).
     */
    private var mCurrentPosition = 0
    private var mAdPlayListener: AdsPlayListener? = null
    private var orientationManager: OrientationManager = OrientationManager.get(getContext())
    /**
     * mCornerArr holds second marks that line up by index with mCornerAds and are matched in
     * handleCornerAd.
     */
    private var mCornerAds: List<PlayerAdsInfo>? = null
    private var mCornerAd: PlayerAdsInfo? = null
    private var mCornerArr: IntArray? = null
    private var mCurrentPlayerVideo: PlayerVideoInfo? = null // 当前播放的内容
    /**
     * Read again on each access, so it follows whatever view the wrapped controller holds at that
     * moment.
     */
    private val playerView: VideoControllerView?
        get() = videoController.getView()

    private var mTestHandler: Handler? = null

    /**
     * Listens to the wrapped controller: the corner ad closes when content completes or fails, and
     * full-screen changes switch the ad overlay layout. setAdController(this) makes the wrapped
     * controller call back into this decorator. The context must be an Activity, or the cast
     * throws ClassCastException during construction.
     */
    init {
        videoController.addPlayListener(object : PlayListener() {
            override fun onPause() {
            }

            override fun onStart() {
            }

            override fun onComplete() {
                closeCornerAd()
            }

            override fun onPlayError(e: Throwable) {
                closeCornerAd()
            }

            override fun onScreenSizeChange(newSizeMode: PlayerSizeMode, oldSizeMode: PlayerSizeMode) {
                if (newSizeMode == PlayerSizeMode.PLAYER_SIZE_FULL_SCREEN) {
                    enterFullScreen()
                } else {
                    exitFullScreen()
                }
            }

        })

        videoController.setAdController(this)

        val topActivity = getContext() as Activity
        // TestHandler uses the no-argument Handler constructor, which binds to the current
        // thread's Looper, so construction must happen on a thread that has one.
        mTestHandler = TestHandler(topActivity)
    }

    override fun getCurrentPlaySpeed(): PlaySpeed = videoController.currentPlaySpeed

    override fun setCurrentPlaySpeed(value: PlaySpeed) {
        videoController.currentPlaySpeed = value
    }

    override fun getEnableOrientationListener(): Boolean = videoController.enableOrientationListener

    override fun setEnableOrientationListener(value: Boolean) {
        videoController.enableOrientationListener = value
    }

    override fun getMLifecycle(): Lifecycle? = videoController.mLifecycle

    override fun setMLifecycle(lifecycle: Lifecycle?) {
        videoController.mLifecycle = lifecycle
    }
    override fun getEnableViewTitle(): Boolean = videoController.enableViewTitle

    override fun setEnableViewTitle(value: Boolean) {
        videoController.enableViewTitle = value
    }
    override fun getPlayerLifecycleObserver(): PlayerLifecycleObserver? = videoController.playerLifecycleObserver

    override fun setPlayerLifecycleObserver(observer: PlayerLifecycleObserver?) {
        videoController.playerLifecycleObserver = observer
    }
    override fun isVideoPausedByUserClick(): Boolean = videoController.isVideoPausedByUserClick

    override fun setVideoPausedByUserClick(value: Boolean) {
        videoController.isVideoPausedByUserClick = value
    }
    override fun getVideoPlayList(): VideoPlayList? = videoController.videoPlayList

    override fun setVideoPlayList(value: VideoPlayList?) {
        videoController.videoPlayList = value
    }
    override fun getCommonPagePlayerVideo(): PlayerVideoInfo? = videoController.commonPagePlayerVideo

    override fun setCommonPagePlayerVideo(info: PlayerVideoInfo?) {
        videoController.commonPagePlayerVideo = info
    }
    override fun getPlayVideoInfo(): PlayerVideoInfo? = videoController.getPlayVideoInfo()
    override fun getView(): VideoControllerView? = videoController.getView()
    override fun getPlayTabId(): String = videoController.playTabId // 当前播放的列表ID

    override fun setPlayTabId(value: String) {
        videoController.playTabId = value
    }
    override fun getDanmuDataSource(): DanmuDataSource? = videoController.getDanmuDataSource()
    override fun getContext(): Context = videoController.getContext()

    override fun init() {
        videoController.init()
    }

    override fun attachMediaPlayer(player: FixedVideoView) {
        videoController.attachMediaPlayer(player)
    }

    override fun setAdController(controller: AdsViewController) {
        videoController.setAdController(controller)
    }

    override fun getVideoSourceInterceptor(): VideoSourceInterceptor? = videoController.getVideoSourceInterceptor()

    override fun getPlayerSize(): PlayerSizeMode = videoController.getPlayerSize()

    override fun setVideoSourceInterceptor(interceptor: VideoSourceInterceptor?) {
        videoController.setVideoSourceInterceptor(interceptor)
    }

    /**
     * Mutes when sound is on and unmutes otherwise, then flips the flag; the first click mutes and
     * the second unmutes.
     */
    override fun clickSoundBtn() {
        if (mSoundEnable) {
            adsView?.muteSound(true)
        } else {
            adsView?.muteSound(false)
        }

        mSoundEnable = !mSoundEnable

    }

    /**
     * While an ad is active, retry resumes only on a Wi-Fi connection; on mobile data or with no
     * network the ad stays paused.
     */
    override fun clickNoNetworkRetry() {
        if (!adPlayFinished) {
            val netOk = NetworkManager.isUseWifiConnected(mContext)
            if (netOk) {
                // continue playing
                resume()
            }
        } else {
            videoController.clickNoNetworkRetry()
        }
    }

    /**
     * During an ad, back only leaves full screen; in inline size it does nothing.
     */
    override fun clickBackBtn() {
        if (adPlayFinished) {
            videoController.clickBackBtn()
        } else if (isFullScreen()) {
            handleFullScreen()
        }
    }

    override fun clickScreenSwitch() {
        handleFullScreen()
    }

    override fun closeCornerAd() {
        adsView?.hideMiddleAdsView()
    }

    override fun attachView(view: VideoControllerView) {
        videoController.attachView(view)
    }

    /**
     * Both lists are cleared and the player stopped before onAdsPlayEnd, so no remaining ad in the
     * sequence gets played.
     */
    override fun clickCloseVideoAd() {
        mPreAds = null
        mEndAds = null
        adsView?.hide()
        stopAdsCountdown()
        mAdPlayer?.stop()
        onAdsPlayEnd()
    }

    // 全屏播放时执行
    private fun enterFullScreen() {
        adsView?.showFullscreenLayout(true)
    }

    // 非全屏播放时执行
    private fun exitFullScreen() {
        closeCornerAd()
        adsView?.showFullscreenLayout(false)
    }

    /**
     * Countdown tick, rescheduled every 1000 ms while both mAdLeft and mCurrentAdLeft are
     * positive. Video ads derive the time left from the player position: with mAdDuration 30,
     * mLeftAdTime 10, mCurrentAdDuration 20 and a position of 5 s, both mAdLeft and mCurrentAdLeft
     * become 15. Image ads instead count both down by one per tick, after showing the close state.
     */
    private var mUpdateAdCountDown: Runnable = object : Runnable {
        override fun run() {
            if (mCurrentAd == null || mWaitingNext) return
            mLastAdLeft = mAdLeft
            if (mAdLeft > 0 && mCurrentAdLeft > 0) {
                val durationAd = mCurrentAd!!.display_type == "video"
                if (durationAd) {
                    // The player position in milliseconds is rounded to whole seconds, so 4600 ms
                    // gives 5.
                    val pos = Math.round((mAdPlayer?.currentPosition ?: 0) / 1000f)
                    if (mAdDuration > 0) {
                        mAdLeft = mAdDuration - mLeftAdTime - pos
                        mCurrentAdLeft = mCurrentAdDuration - pos
                        // Clamped so that a position past the stated duration never gives negative
                        // seconds.
                        mAdLeft = Math.max(mAdLeft, 0)
                        mCurrentAdLeft = Math.max(mCurrentAdLeft, 0)
                    }
                    showHideClose(mCurrentAd!!, mCurrentAdDuration, mCurrentAdLeft)
                } else {
                    showHideClose(mCurrentAd!!, mCurrentAdDuration, mCurrentAdLeft)
                    mAdLeft--
                    mCurrentAdLeft--
                }
                handler.postDelayed(this, 1000L)
                return
            }

            // Once time has run out the loop stops. An image ad ends here, while a video ad waits
            // for the player's onCompletion.
            val nonVideoAd = mCurrentAd!!.display_type != "video"
            if (nonVideoAd) {
                onAdsPlayEnd()
            }
        }
    }

    /**
     * The position is in milliseconds and the marks are in whole seconds. A position of 12500 ms
     * matches a mark of 12 and selects the corner ad at that index; only the first matching mark
     * is used.
     */
    override fun handleCornerAd(position: Int) {
        if (mCornerAds == null || mCornerArr == null)
            return
        for (i in mCornerArr!!.indices) {
            if (mCornerArr!![i] == position / 1000) {
                mCornerAd = mCornerAds!![i]

                break
            }
        }
    }

    /**
     * The current size is read before delegating, so the overlay switches to the state being
     * entered; the wrapped controller then changes the actual size.
     */
    override fun handleFullScreen() {
        if (isFullScreen()) {
            exitFullScreen()
        } else {
            enterFullScreen()
        }
        videoController.handleFullScreen()
    }

    /**
     * While an ad is active, it counts as paused if the ad player is not playing or an image ad
     * was paused. With no ad player attached, only mImageAdsPlayPaused decides.
     */
    override fun isPaused(): Boolean {
        return if (!adPlayFinished) {
            mAdPlayer?.isPlaying == false || mImageAdsPlayPaused
        } else {
            videoController.isPaused()
        }
    }

    /**
     * An image ad runs no player, so it counts as playing while mAdLeft still has seconds.
     */
    override fun isPlaying(): Boolean {
        return if (!adPlayFinished) {
            mAdPlayer?.isPlaying == true || mAdLeft > 0
        } else {
            videoController.isPlaying()
        }
    }

    /**
     * Stops any active ad, clears the lists and per-cycle flags, and marks an ad as running. Both
     * branches then call onAdsPlayError before onAdsPlayEnd. The first call sets mSendEnd, so the
     * listener gets onPreLoadAdError, and onAdsPlayEnd only resets state without reporting
     * onPreAdsPlayEnd.
     */
    override fun loadAd(playerVideoInfo: PlayerVideoInfo) {
        mCurrentAd = null
        if (!adPlayFinished) {
            stop()
        }
        mPreAds = null
        mEndAds = null
        mLeftAdTime = 0
        adPlayFinished = false

        adsView?.hideVideoAdsView()

        mSendStart = false
        mSendEnd = false
        adsView?.hide()
        if (playerVideoInfo.videoType == 0) {
            mCurrentPlayerVideo = playerVideoInfo
            onAdsPlayError()
            onAdsPlayEnd()
        } else {
            onAdsPlayError()
            onAdsPlayEnd()
        }
    }

    /**
     * The ad is marked as started before it is ended, so the flags pass through the started state;
     * a failed image ends the ad phase at once.
     */
    override fun onImageAdLoadError() {
        onAdsPlayStart()
        adsView?.hide()
        onAdsPlayEnd()
    }

    /**
     * The countdown starts only if the lifecycle is at least RESUMED; otherwise a later start() or
     * resume() begins it.
     */
    override fun onImageAdLoadSuccess() {
        onAdsPlayStart()
        adsView?.showKnowDetailBtn()
        val state = getMLifecycle()?.currentState
        if (state?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            startAdsCountdown()
        }
    }

    /**
     * During an ad, a switch to mobile data pauses the ad and shows a prompt;
     * clickUseMobileNetContinue hides the prompt and resumes.
     */
    override fun onMobileNetConnected() {
        if (!adPlayFinished) {
            playerView?.showUseMobileNetLayout()
            pause()
        } else {
            videoController.onMobileNetConnected()
        }
    }

    /**
     * During an ad, losing the network pauses it and shows the no-network layout; onWifiConnected
     * undoes both.
     */
    override fun onNetworkDisConnected() {
        if (!adPlayFinished) {
            playerView?.showNoNetworkLayout()
            pause()
        } else {
            videoController.onNetworkDisConnected()
        }
    }

    override fun onPauseImageLoadSuccess(commAd: PlayerAdsInfo) {
        if (pauseAdShowing) {
            adsView?.showPauseAdsCloseBtn(commAd)
        } else {
            hidePauseAd()
        }
    }

    override fun onWifiConnected() {
        if (!adPlayFinished) {
            playerView?.hideNoNetworkLayout()
            resume()
        } else {
            videoController.onWifiConnected()
        }
    }

    /**
     * Pausing also removes the pending tick, so the remaining seconds stop changing.
     */
    override fun pause() {
        Logger.debug("pause---> pause ads video")
        if (!adPlayFinished) {
            mAdPlayer?.pause()
            stopAdsCountdown()
        } else {
            videoController.pause()
        }
    }

    /**
     * Releases the ad player, drops pending TestHandler messages, then releases the wrapped
     * controller. After dispose, the CompositeDisposable disposes anything added to it later.
     */
    override fun release() {
        mAdPlayer?.release()
        compositeSubscription.dispose()
        mTestHandler?.removeCallbacksAndMessages(null)
        videoController.release()
    }

    /**
     * During an ad, the orientation is locked while the player is reset.
     */
    override fun reset() {
        if (!adPlayFinished) {
            mAdPlayer?.stop()
            mAdPlayer?.reset()
            orientationManager.lockOrientation()
            stopAdsCountdown()
        } else {
            videoController.reset()
        }
    }

    /**
     * During an ad, resume goes through start, so it also needs a working network.
     */
    override fun resume() {
        Logger.debug("resume---> resume ads video")
        if (!adPlayFinished) {
            start()
        } else {
            hidePauseAd()
            videoController.resume()
        }
    }

    override fun setAdsPlayListener(listener: AdsPlayListener?) {
        mAdPlayListener = listener
    }

    override fun enableSeek(enable: Boolean) {
        videoController.enableSeek(enable)
    }

    /**
     * Marks the pause ad as wanted and hides any earlier view; the close button appears later, in
     * onPauseImageLoadSuccess.
     */
    override fun showPauseAd(videoId: String) {
        pauseAdShowing = true
        adsView?.hidePauseAdsView()
    }

    /**
     * During an ad, nothing happens when checkNetWorkOk fails, so the ad stays paused. Outside
     * ads, any pause ad is hidden once content starts.
     */
    override fun start() {
        Logger.debug("start---> start ads video")
        if (!adPlayFinished) {
            val netOk = checkNetWorkOk()
            if (netOk) {
                mAdPlayer?.start()
                startAdsCountdown()
            }
        } else {
            videoController.start()
            hidePauseAd()
        }
    }

    /**
     * The ad overlay is hidden in both branches.
     */
    override fun stop() {
        Logger.debug("stop---> stop ads video")
        if (!adPlayFinished) {
            mAdPlayer?.stop()
            stopAdsCountdown()
        } else {
            videoController.stop()
        }
        adsView?.hide()
    }

    /**
     * Holds the activity only weakly, so pending messages don't keep it alive; messages are
     * handled only while the activity is still reachable.
     */
    class TestHandler(activity: Activity) : Handler() {

        private var activity: WeakReference<Activity> = WeakReference(activity)

        override fun handleMessage(msg: Message?) {
            if (activity.get() != null) {
                super.handleMessage(msg)
            }
        }
    }

    /**
     * Returns false when there are no end ads or the index is out of range. Otherwise it sets
     * mWaitingNext so ticks wait for the next ad, adds the finished ad's duration to mLeftAdTime
     * and advances the index. For example, after a first ad of 5 s, mLeftAdTime is 5 and the next
     * ad's mAdLeft is computed from mAdDuration minus 5.
     */
    private fun handleEndAds(): Boolean {
        Logger.debug("handleEndAds")
        if (mEndAds == null || mEndAds!!.isEmpty() || mCurrentPosition < 0 || mCurrentPosition >= mEndAds!!.size) {
            return false
        }
        mWaitingNext = true
        mCurrentAd?.let {
            mLeftAdTime += it.duration
        }
        mCurrentPosition++
        return true
    }

    /**
     * Same steps as handleEndAds, applied to the pre-roll list.
     */
    private fun handlePreAds(): Boolean {
        Logger.debug("handlePreAds")
        if (mPreAds == null || mPreAds!!.isEmpty() || mCurrentPosition < 0 || mCurrentPosition >= mPreAds!!.size) {
            return false
        }

        mWaitingNext = true
        mCurrentAd?.let {
            mLeftAdTime += it.duration
        }
        mCurrentPosition++
        return true
    }

    /**
     * Because this returns false, onAdsPlayEnd and onAdsPlayError always finish the ad phase.
     */
    private fun hasNextAds(): Boolean {
        return false
    }

    override fun hideController() {
        videoController.hideController()
    }

    /**
     * True only when the end list is non-null and non-empty.
     */
    override fun hasEndAd(): Boolean {
        return !(mEndAds == null || mEndAds!!.isEmpty())
    }

    override fun hidePauseAd() {
        pauseAdShowing = false
        adsView?.hidePauseAdsView()
    }

    override fun autoPlayNext() {
        videoController.autoPlayNext()
    }

    override fun clickLockView() {
        videoController.clickLockView()
    }

    override fun clickPlayErrorRetry() {
        videoController.clickPlayErrorRetry()
    }

    override fun isFullScreen(): Boolean = videoController.isFullScreen()

    override fun isInInlineSize(): Boolean = videoController.isInInlineSize()

    override fun changeResolution(info: ResolutionPicker.ResolutionInfo) {
        videoController.changeResolution(info)
    }

    override fun clickFastPlay() {
        videoController.clickFastPlay()
    }

    override fun clickResolutionPick() {
        videoController.clickResolutionPick()
    }

    /**
     * During an ad, the user's choice to continue on mobile data hides the prompt and resumes the
     * ad.
     */
    override fun clickUseMobileNetContinue() {
        if (!adPlayFinished) {
            playerView?.hideUseMobileNetLayout()
            resume()
        } else {
            videoController.clickUseMobileNetContinue()
        }
    }

    override fun isInMiniSize(): Boolean = videoController.isInMiniSize()

    override fun lockController(locked: Boolean) {
        videoController.lockController(locked)
    }

    override fun onPlayerCompletion() {
        videoController.onPlayerCompletion()
    }

    override fun onPlayerError(what: Int, extra: Int): Boolean = videoController.onPlayerError(what, extra)

    override fun onPlayerInfo(what: Int, extra: Int): Boolean = videoController.onPlayerInfo(what, extra)

    override fun onPlayerPrepared() {
        videoController.onPlayerPrepared()
    }

    override fun onPlayerSeekComplete() {
        videoController.onPlayerSeekComplete()
    }

    override fun onSeekEnd() {
        videoController.onSeekEnd()
    }

    override fun onSeekStart() {
        videoController.onSeekStart()
    }

    override fun onSeeking(progress: Int, fromUser: Boolean) {
        videoController.onSeeking(progress, fromUser)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = videoController.onTouchEvent(event)

    /**
     * When end ads exist, this stops any active ad and restarts the cycle: it clears the flags,
     * sums the durations and resets the index to 0. End ads of 5 and 10 seconds give 15 for both
     * mAdDuration and mAdLeft. Without end ads, the listener is told at once that end ads are
     * done.
     */
    override fun playEndAd() {
        Logger.debug("playEndAd")
        if (hasEndAd()) {
            if (!adPlayFinished) {
                stop()
            }
            mLeftAdTime = 0
            adPlayFinished = false
            adsView?.hideVideoAdsView()

            mSendStart = false
            mSendEnd = false
            mAdDuration = 0
            mCurrentAdDuration = 0
            mCurrentAdLeft = 0

            for (endAd in mEndAds!!) {
                mAdDuration += endAd.duration
            }

            mAdLeft = mAdDuration
            mCurrentPosition = 0

            handleEndAds()
        } else {
            mAdPlayListener?.onEndAdsPlayEnd()
        }

    }

    override fun playNext() {
        videoController.playNext()
    }

    override fun putVideoControllerView(sizeMode: PlayerSizeMode, view: VideoControllerView) {
        videoController.putVideoControllerView(sizeMode, view)
    }

    override fun removeVideoControllerView(sizeMode: PlayerSizeMode) {
        videoController.removeVideoControllerView(sizeMode)
    }

    override fun setCurrentActivity(activity: Activity?) {
        videoController.setCurrentActivity(activity)
    }

    override fun setDanmuDataSource(dataSource: DanmuDataSource) {
        videoController.setDanmuDataSource(dataSource)
    }

    override fun setPlayerSize(playerSizeMode: PlayerSizeMode) {
        videoController.setPlayerSize(playerSizeMode)
    }

    override fun setRepeatPlayVideo(repeat: Boolean) {
        videoController.setRepeatPlayVideo(repeat)
    }

    override fun showController() {
        videoController.showController()
    }

    override fun startPlayVideo(playerVideoInfo: PlayerVideoInfo) {
        videoController.startPlayVideo(playerVideoInfo)
    }

    override fun startPlayVideo(playerVideoInfo: PlayerVideoInfo, position: Int) {
        videoController.startPlayVideo(playerVideoInfo, position)
    }

    override fun startPlayVideo(playerVideoInfo: PlayerVideoInfo, position: Observable<Int>) {
        videoController.startPlayVideo(playerVideoInfo, position)
    }

    override fun togglePause() {
        videoController.togglePause()
    }

    override fun toggleVisible() {
        videoController.toggleVisible()
    }

    override fun updateData(tabId: String, playerVideo: PlayerVideoInfo) {
        videoController.updateData(tabId, playerVideo)
    }

    override fun updateNextBtn() {
        videoController.updateNextBtn()
    }

    override fun updateNextPlayVideo(videoInfo: PlayerVideoInfo) {
        videoController.updateNextPlayVideo(videoInfo)
    }

    override fun updatePlayingState() {
        videoController.updatePlayingState()
    }

    public override fun checkNetWorkOk(): Boolean = videoController.checkNetWorkOk()

    public override fun addPlayListener(listener: PlayListener) {
        videoController.addPlayListener(listener)
    }

    public override fun removePlayListener(listener: PlayListener) {
        videoController.removePlayListener(listener)
    }

    public override fun addErrorListener(listener: ErrorHandleListener) {
        videoController.addErrorListener(listener)
    }

    public override fun removeErrorListener(listener: ErrorHandleListener) {
        videoController.removeErrorListener(listener)
    }

    public override fun addLifecycleInterceptor(playerLifecycleInterceptor: PlayerLifecycleInterceptor) {
        videoController.addLifecycleInterceptor(playerLifecycleInterceptor)
    }

    public override fun removeLifecycleInterceptor(playerLifecycleInterceptor: PlayerLifecycleInterceptor) {
        videoController.removeLifecycleInterceptor(playerLifecycleInterceptor)
    }

    /**
     * Ends the ad phase and clears both pre-ad flags before the mSendEnd check, so these steps run
     * on every call. The rest (unmuting, hiding and reporting) runs once per cycle, and
     * onPreAdsPlayEnd is reported only when mCurrentAd is null.
     */
    private fun onAdsPlayEnd() {
        if (!hasNextAds()) {
            adPlayFinished = true
            mPreVideoAdPlaying = false
            mPreImageAdPlaying = false

            if (mSendEnd) {
                return
            }

            // Restores sound on the view if the user muted during the ad; mSoundEnable keeps its
            // value.
            if (!mSoundEnable) {
                adsView?.muteSound(false)
            }

            adsView?.hide()

            mSendEnd = true
            // 前贴片才会走
            if (mCurrentAd == null) {
                mAdPlayListener?.onPreAdsPlayEnd()
            }
            adsView?.hide()

        }


    }

    /**
     * Makes the same state changes as onAdsPlayEnd but reports onPreLoadAdError. Because it sets
     * mSendEnd, a following onAdsPlayEnd reports nothing.
     */
    private fun onAdsPlayError() {
        if (!hasNextAds()) {
            adPlayFinished = true
            mPreVideoAdPlaying = false
            mPreImageAdPlaying = false
            if (mSendEnd) {
                return
            }

            if (!mSoundEnable) {
                adsView?.muteSound(false)
            }

            mSendEnd = true
            if (mCurrentAd == null) {
                mAdPlayListener?.onPreLoadAdError(AdsLoadException())
            }
        }
    }

    /**
     * Clears mWaitingNext so the countdown resumes, and marks an ad as running; mSendStart is set
     * only when a current ad exists.
     */
    private fun onAdsPlayStart() {
        if (!mSendStart && mCurrentAd != null) {
            mSendStart = true
        }

        mWaitingNext = false
        adPlayFinished = false
    }

    /**
     * pos is the seconds elapsed in this ad: a duration of 15 with 12 left gives 3. With
     * show_close_at 5, the close view shows a 2-second wait, becomes available at 5, and once past
     * 5 is hidden when pos reaches hide_close_at. A negative show_close_at hides it. The text
     * shows mAdLeft, the seconds left in the whole sequence.
     */
    private fun showHideClose(advert: PlayerAdsInfo, duration: Int, left: Int) {
        val pos = duration - left
        val title = "广告 " + mAdLeft
        adsView?.showAdsCountDownText(title)

        val showTime = advert.show_close_at
        val hideTime = advert.hide_close_at

        if (showTime >= 0) {
            if (pos < showTime) {
                val time = showTime - pos
                adsView?.showVideoAdCloseView(time)

            } else if (pos == showTime) {
                adsView?.showVideoAdCloseView()

            } else if (hideTime >= 0 && pos >= hideTime) {
                adsView?.hideVideoAdCloseView()

            }
        } else {
            adsView?.hideVideoAdCloseView()

        }
    }

    /**
     * Removing before posting keeps a single chain of ticks, so repeated starts don't speed up the
     * countdown; the first tick runs immediately.
     */
    private fun startAdsCountdown() {
        handler.removeCallbacks(mUpdateAdCountDown)
        handler.post(mUpdateAdCountDown)
    }

    /**
     * Only the countdown stops here; this call does not pause the ad player.
     */
    override fun activityPause() {
        Logger.debug("activityPause")
        stopAdsCountdown()
    }

    private fun stopAdsCountdown() {
        handler.removeCallbacks(mUpdateAdCountDown)
    }

    private enum class AdsModel {
        PRE,
        PAUSE,

        CONER,

        END // 片尾广告
    }

    /**
     * Must be called before ad playback. Binds the player and overlay and routes player events
     * into the ad flags.
     */
    override fun attach(mediaPlayer: FixedVideoView, adsView: AdsPlayerView) {
        this.adsView = adsView
        mAdPlayer = mediaPlayer
        mAdPlayer?.setMediaPlayerListener(object : MediaPlayerListener {
            override fun onBufferingUpdate(percent: Int) {
                Logger.debug("player--->onBufferingUpdate $percent")
            }

            // Natural end of a video ad: stops the ticks and the player, hides the overlay and
            // ends the phase.
            override fun onCompletion() {
                Logger.debug("player--->onCompletion")
                stopAdsCountdown()
                mAdPlayer?.stop()
                adsView.hide()
                onAdsPlayEnd()
            }

            // Reports the error first, so the listener gets onPreLoadAdError and the following
            // onAdsPlayEnd finds mSendEnd already set; returns false.
            override fun onError(what: Int, extra: Int): Boolean {
                Logger.debug("player--->onError what: $what ; extra: $extra")
                onAdsPlayError()
                stopAdsCountdown()
                mAdPlayer?.stop()
                adsView.hide()
                onAdsPlayEnd()
                return false
            }

            // Either the first rendered frame or the end of buffering counts as the ad having
            // started.
            override fun onInfo(what: Int, extra: Int): Boolean {
                Logger.debug("player--->onInfo")
                if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                    Logger.debug("player--->onInfo:MEDIA_INFO_VIDEO_RENDERING_START")
                    onAdsPlayStart()
                } else if (MediaPlayer.MEDIA_INFO_BUFFERING_END == what) {
                    Logger.debug("player--->onInfo:MEDIA_INFO_BUFFERING_END")
                    onAdsPlayStart()
                }
                return false
            }

            // Starts the ad only when the lifecycle is at least RESUMED; otherwise start() or
            // resume() must start it later. Below KitKat, the start is signalled here instead of
            // from onInfo.
            override fun onPrepared() {
                Logger.debug("player--->onPrepared")
                adsView.showKnowDetailBtn()
                Logger.debug("player--->onPrepared activityPaused: ${getMLifecycle()?.currentState}")
                val state = getMLifecycle()?.currentState
                if (state?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                    mAdPlayer?.start()
                    startAdsCountdown()
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    onAdsPlayStart()
                }
            }

            override fun onSeekComplete() {
                Logger.debug("player--->onSeekComplete")
            }


            override fun onTracksChanged() {
            }


            override fun onVideoSizeChanged(width: Int, height: Int, ratio: Float) {
                Logger.debug("player--->onVideoSizeChanged width: $width ;height: $height")
            }
        })
    }
}
