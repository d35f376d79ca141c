/*
 * Plays a PlayerVideoInfo on one FixedVideoView and keeps the controller view of the current size
 * in step with it. startPlayVideo stops the old play, passes the video through the optional source
 * interceptor and waits for a start position; play then picks a resolution and sets the url. The
 * player's callbacks, wired in attachMediaPlayer, come back as onPlayerPrepared, which seeks,
 * starts and runs a 500 ms progress loop on the main thread. One view is kept per PlayerSizeMode,
 * and setPlayerSize swaps the attached one and turns the activity when moving into or out of full
 * screen. Play positions are saved per video id on progress, pause, stop and completion.
 */
package com.pritenor.player.controller.internel

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import com.hwangjr.rxbus.RxBus
import com.pritenor.player.PlayerSizeMode
import com.pritenor.player.VideoPlayList
import com.pritenor.player.ads.AdsViewController
import com.pritenor.player.controller.VideoController
import com.pritenor.player.controller.iml.VideoControllerView
import com.pritenor.player.danmu.DanmuDataSource
import com.pritenor.player.event.OnVideoSeekEvent
import com.pritenor.player.lifecircle.PlayerLifecycleInterceptor
import com.pritenor.player.lifecircle.PlayerLifecycleObserver
import com.pritenor.player.listener.ErrorHandleListener
import com.pritenor.player.listener.MediaPlayerListener
import com.pritenor.player.listener.PlayListener
import com.pritenor.player.media.FixedVideoView
import com.pritenor.player.media.PlaySpeed
import com.pritenor.player.media.VideoResolution
import com.pritenor.player.model.PlayerVideoInfo
import com.pritenor.player.source.VideoSourceInterceptor
import com.pritenor.player.utils.NetworkManager
import com.pritenor.player.utils.PlayPositionRecorder
import com.pritenor.player.utils.PlayerUtil
import com.pritenor.player.utils.ResolutionUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import util.log.Logger

/**
 * Plays a PlayerVideoInfo on the media player: picks the url of the chosen resolution, keeps the
 * controller view of the current size up to date, and tells the listeners what happens.
 */
class DefaultController private constructor(private val mContext: Context) : VideoController {

    /**
     * get makes a new controller on each call; nothing is shared between instances.
     */
    companion object {
        /**
         * Milliseconds between progress ticks.
         */
        private const val PROGRESS_INTERVAL = 500L

        fun get(context: Context): DefaultController = DefaultController(context)
    }

    /**
     * On the main looper, so progressRunnable touches the views on the UI thread; release removes
     * everything posted to it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the subscription of startPlayVideo. stop clears it, so a late result of an earlier
     * start never plays, and release disposes it.
     */
    private val disposables = CompositeDisposable()
    /**
     * One view per size; setPlayerSize makes the one for the new size current.
     */
    private val views = HashMap<PlayerSizeMode, VideoControllerView>()
    private val playListeners = ArrayList<PlayListener>()
    private val errorListeners = ArrayList<ErrorHandleListener>()
    private val lifecycleInterceptors = ArrayList<PlayerLifecycleInterceptor>()
    /**
     * Built on the application context so the recorder holds no activity.
     */
    private val positionRecorder = PlayPositionRecorder(mContext.applicationContext)

    private var mediaPlayer: FixedVideoView? = null
    private var currentView: VideoControllerView? = null
    private var sizeMode = PlayerSizeMode.PLAYER_SIZE_NORMAL
    /**
     * The size to go back to when leaving full screen.
     */
    private var sizeBeforeFullScreen = PlayerSizeMode.PLAYER_SIZE_NORMAL
    private var adController: AdsViewController? = null
    private var sourceInterceptor: VideoSourceInterceptor? = null
    private var danmuDataSource: DanmuDataSource? = null
    private var activity: Activity? = null
    private var playVideoInfo: PlayerVideoInfo? = null
    private var resolution: VideoResolution? = null
    private var repeatPlay = false
    /**
     * The position to seek to once the player is prepared; set by play, and by drags that end
     * before prepare.
     */
    private var pendingSeek = 0
    /**
     * The last dragged position, applied only when the drag ends.
     */
    private var seekPosition = 0
    private var isSeeking = false
    private var seekEnabled = true
    private var locked = false
    /**
     * Whether the controls should show; a lock overrides it without changing it.
     */
    private var controlsShown = true
    /**
     * True from start until stop or a non-repeating completion; stop tells listeners of an
     * interrupt only while it is set.
     */
    private var playStarted = false

    private var prepared = false
    private var playSpeed = PlaySpeed.SPEED_NORMAL
    private var orientationListenerEnabled = true
    private var lifecycle: Lifecycle? = null
    private var viewTitleEnabled = false
    private var lifecycleObserver: PlayerLifecycleObserver? = null
    private var pausedByUserClick = false
    private var playList: VideoPlayList? = null
    private var pagePlayerVideo: PlayerVideoInfo? = null
    private var tabId = ""

    /**
     * Reposts itself only while the player plays, so pausing or stopping ends the loop even when
     * nothing removes it. Example: at 125400 ms of 600000 ms, listeners get onPlayProgress(600,
     * 125) through integer division. The bar is not moved during a drag, but the position is still
     * saved.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            if (!player.isPlaying) return
            val position = player.currentPosition
            val duration = player.duration
            if (!isSeeking) {
                currentView?.updateProgress(position, duration)
            }
            playVideoInfo?.let { positionRecorder.savePlayPosition(it.videoId, position) }
            // Listeners get a copy of the list, so one can remove itself during the call.
            playListeners.toList().forEach { it.onPlayProgress(duration / 1000, position / 1000) }
            adController?.handleCornerAd(position)
            handler.postDelayed(this, PROGRESS_INTERVAL)
        }
    }

    // ---- state

    override fun isPlayerPrepared(): Boolean = prepared

    override fun setPlayerPrepared(prepared: Boolean) {
        this.prepared = prepared
    }

    override fun getCurrentPlaySpeed(): PlaySpeed = playSpeed

    /**
     * The speed is stored as well, so onPlayerPrepared sets it again on each new source.
     */
    override fun setCurrentPlaySpeed(speed: PlaySpeed) {
        playSpeed = speed
        mediaPlayer?.setSpeed(speed)
    }

    override fun getEnableOrientationListener(): Boolean = orientationListenerEnabled

    override fun setEnableOrientationListener(enable: Boolean) {
        orientationListenerEnabled = enable
    }

    override fun getMLifecycle(): Lifecycle? = lifecycle

    /**
     * The observer is taken off the old lifecycle before the new one is stored; canPlayNow reads
     * the new one.
     */
    override fun setMLifecycle(lifecycle: Lifecycle?) {
        // the screen left keeps no observer on the player
        lifecycleObserver?.let { this.lifecycle?.removeObserver(it) }
        this.lifecycle = lifecycle
    }

    override fun getEnableViewTitle(): Boolean = viewTitleEnabled

    override fun setEnableViewTitle(enable: Boolean) {
        viewTitleEnabled = enable
    }

    override fun getPlayerLifecycleObserver(): PlayerLifecycleObserver? = lifecycleObserver

    /**
     * The new observer gets each interceptor added so far, so interceptors may be added before or
     * after the observer is set.
     */
    override fun setPlayerLifecycleObserver(observer: PlayerLifecycleObserver?) {
        lifecycleObserver?.let { lifecycle?.removeObserver(it) }
        lifecycleObserver = observer
        lifecycleInterceptors.forEach { observer?.addInterceptor(it) }
    }

    override fun isVideoPausedByUserClick(): Boolean = pausedByUserClick

    override fun setVideoPausedByUserClick(paused: Boolean) {
        pausedByUserClick = paused
    }

    override fun getVideoPlayList(): VideoPlayList? = playList

    override fun setVideoPlayList(playList: VideoPlayList?) {
        this.playList = playList
    }

    override fun getCommonPagePlayerVideo(): PlayerVideoInfo? = pagePlayerVideo

    override fun setCommonPagePlayerVideo(info: PlayerVideoInfo?) {
        pagePlayerVideo = info
    }

    override fun getPlayTabId(): String = tabId

    override fun setPlayTabId(tabId: String) {
        this.tabId = tabId
    }

    override fun getVideoSourceInterceptor(): VideoSourceInterceptor? = sourceInterceptor

    override fun setVideoSourceInterceptor(interceptor: VideoSourceInterceptor?) {
        sourceInterceptor = interceptor
    }

    override fun getPlayerSize(): PlayerSizeMode = sizeMode

    override fun getIsSeeking(): Boolean = isSeeking

    override fun getPlayVideoInfo(): PlayerVideoInfo? = playVideoInfo

    override fun getView(): VideoControllerView? = currentView

    override fun getDanmuDataSource(): DanmuDataSource? = danmuDataSource

    override fun setDanmuDataSource(dataSource: DanmuDataSource) {
        danmuDataSource = dataSource
    }

    override fun getContext(): Context = mContext

    // ---- wiring

    override fun init() {
        // Shows the current view again if one is attached.
        currentView?.onAttach(true)
    }

    /**
     * Sends the player's prepare, completion, error, info and seek callbacks to the onPlayer
     * methods below; buffering, track and size changes are dropped.
     */
    override fun attachMediaPlayer(player: FixedVideoView) {
        mediaPlayer = player
        player.setMediaPlayerListener(object : MediaPlayerListener {
            override fun onBufferingUpdate(percent: Int) {}

            override fun onCompletion() = onPlayerCompletion()

            override fun onError(what: Int, extra: Int): Boolean = onPlayerError(what, extra)

            override fun onInfo(what: Int, extra: Int): Boolean = onPlayerInfo(what, extra)

            override fun onPrepared() = onPlayerPrepared()

            override fun onSeekComplete() = onPlayerSeekComplete()

            override fun onTracksChanged() {}

            override fun onVideoSizeChanged(width: Int, height: Int, ratio: Float) {}
        })
    }

    override fun attachView(view: VideoControllerView) {
        // Only a different view is told it is detached, so attaching the same view again never
        // hides it.
        if (currentView !== view) {
            currentView?.onAttach(false)
        }
        currentView = view
        view.onAttach(true)
        // The new view has shown nothing yet, so the current state is pushed to it at once.
        refreshView()
    }

    override fun setAdController(controller: AdsViewController) {
        adController = controller
    }

    override fun putVideoControllerView(sizeMode: PlayerSizeMode, view: VideoControllerView) {
        // Storing a view does not attach it; that waits for setPlayerSize of that mode.
        views[sizeMode] = view
    }

    override fun removeVideoControllerView(sizeMode: PlayerSizeMode) {
        views.remove(sizeMode)
    }

    override fun setCurrentActivity(activity: Activity?) {
        this.activity = activity
    }

    override fun setRepeatPlayVideo(repeat: Boolean) {
        repeatPlay = repeat
    }

    /**
     * Pushes all state into the current view: title, resolution name, progress only once prepared,
     * play state, and controls only when wanted and not locked.
     */
    private fun refreshView() {
        val view = currentView ?: return
        playVideoInfo?.let { view.setVideoInfo(it, viewTitleEnabled) }
        resolution?.let { view.updateResolution(ResolutionUtil.getResolutionName(mContext, it)) }
        val player = mediaPlayer
        if (player != null && prepared) {
            view.updateProgress(player.currentPosition, player.duration)
        }
        view.updatePlayState(isPlaying())
        view.showControls(controlsShown && !locked)
    }

    // ---- playing

    override fun startPlayVideo(playerVideoInfo: PlayerVideoInfo) {
        // Plays from the start.
        startPlayVideo(playerVideoInfo, 0)
    }

    override fun startPlayVideo(playerVideoInfo: PlayerVideoInfo, position: Int) {
        startPlayVideo(playerVideoInfo, Observable.just(position))
    }

    /**
     * stop runs before playVideoInfo is replaced, so the old video's position is saved under its
     * own id. The start position is the first item of the observable, and an error there becomes
     * 0. The identity check drops the result if another startPlayVideo has run meanwhile; errors
     * from the source go to handleError.
     */
    override fun startPlayVideo(playerVideoInfo: PlayerVideoInfo, position: Observable<Int>) {
        stop()
        playVideoInfo = playerVideoInfo
        pausedByUserClick = false
        currentView?.hideErrorLayout()
        currentView?.showLoadingView()
        refreshView()
        adController?.loadAd(playerVideoInfo)
        playListeners.toList().forEach { it.onStart() }
        val source = sourceInterceptor?.intercept(playerVideoInfo) ?: Observable.just(playerVideoInfo)
        disposables.add(Observable.zip(source, position.onErrorReturnItem(0).take(1),
                io.reactivex.functions.BiFunction<PlayerVideoInfo, Int, Pair<PlayerVideoInfo, Int>> { info, pos -> Pair(info, pos) })
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (info, pos) ->
                    if (playVideoInfo === playerVideoInfo) {
                        // The interceptor's version is kept, so later retries and resolution
                        // changes use its urls.
                        playVideoInfo = info
                        play(info, pos)
                    }
                }, { handleError(it) }))
    }

    /**
     * Plays the url of the chosen resolution, or of the best one the video has.
     */
    private fun play(info: PlayerVideoInfo, position: Int) {
        val player = mediaPlayer ?: return
        if (!checkNetWorkOk()) {
            currentView?.showNoNetworkLayout()
            return
        }
        val order = listOf(VideoResolution.RESOLUTION_SUPPER, VideoResolution.RESOLUTION_HIGH,
                VideoResolution.RESOLUTION_NORMAL, VideoResolution.RESOLUTION_LOW)
        val chosen = resolution?.takeIf { info.getUrlsByResolution(it).isNotEmpty() }
                ?: order.firstOrNull { info.getUrlsByResolution(it).isNotEmpty() }
        if (chosen == null) {
            handleError(IllegalStateException("no play url"))
            return
        }
        resolution = chosen
        currentView?.updateResolution(ResolutionUtil.getResolutionName(mContext, chosen))
        pendingSeek = position
        // prepared is cleared before the new path is set, so start refuses until onPlayerPrepared
        // runs for the new source.
        prepared = false
        playStarted = false
        player.setVideoPath(info.getUrlsByResolution(chosen)[0])
    }

    private fun handleError(e: Throwable) {
        Logger.log(e)
        stopProgress()
        // any stops at the first listener that returns true; that listener takes the error, later
        // error listeners are not called, and no message or onPlayError follows.
        if (errorListeners.toList().any { it.onError(e) }) return
        currentView?.showErrorLayout("播放出错，点击重试")
        playListeners.toList().forEach { it.onPlayError(e) }
    }

    /**
     * With no lifecycle set, play may start at once; otherwise only once the screen is resumed.
     */
    private fun canPlayNow(): Boolean {
        val state = lifecycle?.currentState ?: return true
        return state.isAtLeast(Lifecycle.State.RESUMED)
    }

    override fun onPlayerPrepared() {
        // Set first so start, called below, does not refuse.
        prepared = true
        val player = mediaPlayer ?: return
        currentView?.hideLoadingView()
        if (pendingSeek > 0) {
            player.seekTo(pendingSeek)
            // Cleared after use so a later prepare of the same source does not seek again.
            pendingSeek = 0
        }
        if (playSpeed != PlaySpeed.SPEED_NORMAL) {
            player.setSpeed(playSpeed)
        }
        // Plays by itself only if the screen is resumed and the user did not pause; otherwise
        // refreshView shows the paused state and the progress.
        if (canPlayNow() && !pausedByUserClick) {
            start()
        } else {
            refreshView()
        }
    }

    override fun start() {
        val player = mediaPlayer ?: return
        // Does nothing before prepare or while playing, so repeated calls neither restart the loop
        // nor tell listeners twice.
        if (!prepared || player.isPlaying) return
        player.start()
        playStarted = true
        currentView?.updatePlayState(true)
        startProgress()
        playListeners.toList().forEach { it.onResume() }
    }

    override fun pause() {
        val player = mediaPlayer ?: return
        // Does nothing while not playing, so listeners hear onPause only once.
        if (!player.isPlaying) return
        player.pause()
        stopProgress()
        savePosition()
        currentView?.updatePlayState(false)
        playListeners.toList().forEach { it.onPause() }
    }

    override fun resume() {
        // Before prepare there is nothing to start; onPlayerPrepared starts play itself unless the
        // user paused.
        if (prepared) {
            start()
        }
    }

    override fun stop() {
        // Cleared even when no player is attached, so a pending start is always dropped.
        disposables.clear()
        val player = mediaPlayer ?: return
        val wasActive = prepared || playVideoInfo != null
        savePosition()
        stopProgress()
        player.stop()
        prepared = false
        currentView?.updatePlayState(false)
        // Listeners hear onVideoInterrupt only when a started play is cut off; after a completion
        // playStarted is already false.
        if (wasActive && playStarted) {
            playListeners.toList().forEach { it.onVideoInterrupt() }
        }
        playStarted = false
    }

    override fun reset() {
        // Neither saves the position nor tells listeners.
        mediaPlayer?.reset()
        prepared = false
    }

    override fun release() {
        // stop runs first, while the player is alive, so the position is saved and listeners are
        // told. After dispose, anything added to disposables is disposed at once.
        stop()
        mediaPlayer?.release()
        handler.removeCallbacksAndMessages(null)
        disposables.dispose()
        lifecycleObserver?.let { lifecycle?.removeObserver(it) }
        lifecycleObserver = null
    }

    override fun togglePause() {
        if (isPlaying()) {
            // Stored so onPlayerPrepared does not start a video the user paused.
            pausedByUserClick = true
            pause()
        } else {
            pausedByUserClick = false
            resume()
        }
    }

    /**
     * Before prepare the player counts as neither playing nor paused.
     */
    override fun isPaused(): Boolean = prepared && mediaPlayer?.isPlaying != true

    override fun isPlaying(): Boolean = mediaPlayer?.isPlaying == true

    private fun savePosition() {
        val player = mediaPlayer ?: return
        val info = playVideoInfo ?: return
        // The position is only read after prepare.
        if (prepared) {
            positionRecorder.savePlayPosition(info.videoId, player.currentPosition)
        }
    }

    private fun startProgress() {
        handler.removeCallbacks(progressRunnable)
        handler.post(progressRunnable)
    }

    private fun stopProgress() {
        handler.removeCallbacks(progressRunnable)
    }

    override fun onPlayerCompletion() {
        stopProgress()
        val info = playVideoInfo
        // The saved position goes back to 0 so the next play of this video starts at the
        // beginning.
        info?.let { positionRecorder.savePlayPosition(it.videoId, 0) }
        // When repeating, the video loops from 0 without telling listeners of the completion.
        if (repeatPlay) {
            mediaPlayer?.seekTo(0)
            mediaPlayer?.start()
            startProgress()
            return
        }
        playStarted = false
        currentView?.updatePlayState(false)
        playListeners.toList().forEach {
            // Each listener gets both onComplete and onVideoComplete.
            it.onComplete()
            it.onVideoComplete()
        }
    }

    override fun onPlayerError(what: Int, extra: Int): Boolean {
        handleError(RuntimeException("media error what=$what extra=$extra"))
        // Returning true tells the player the error was handled.
        return true
    }

    override fun onPlayerInfo(what: Int, extra: Int): Boolean {
        // Buffering start and end show and hide the spinner; false leaves other info codes to the
        // player.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            currentView?.showLoadingView()
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            currentView?.hideLoadingView()
        }
        return false
    }

    override fun onPlayerSeekComplete() {
        currentView?.hideLoadingView()
    }

    override fun playNext() {
        // With no play list or no next video, only the short no-next message shows.
        val next = playList?.getNext()
        if (next == null) {
            currentView?.showNoNextVideoLayout()
            return
        }
        startPlayVideo(next)
    }

    override fun autoPlayNext() {
        // Unlike playNext, shows nothing when there is no next video.
        if (playList?.hasNext() == true) {
            playNext()
        }
    }

    override fun enableSeek(enable: Boolean) {
        seekEnabled = enable
    }

    override fun changeResolution(info: ResolutionPicker.ResolutionInfo) {
        val video = playVideoInfo ?: return
        if (info.resolution == resolution) return
        // Before prepare the start point not yet applied is carried over. Example: a switch at
        // 30000 ms prepares the new url, then seeks to 30000.
        val position = if (prepared) mediaPlayer?.currentPosition ?: 0 else pendingSeek
        // Stored before play so play keeps it whenever the video has urls for it.
        resolution = info.resolution
        stopProgress()
        currentView?.showLoadingView()
        play(video, position)
    }

    override fun clickResolutionPick() {
        val video = playVideoInfo ?: return
        // The picker needs the current view as a real View to anchor to; otherwise nothing opens.
        val anchor = currentView as? View ?: return
        val current = resolution
        // Lists only the resolutions the video has urls for, best first, with the current one
        // marked.
        val infos = listOf(VideoResolution.RESOLUTION_SUPPER, VideoResolution.RESOLUTION_HIGH,
                VideoResolution.RESOLUTION_NORMAL, VideoResolution.RESOLUTION_LOW)
                .filter { video.getUrlsByResolution(it).isNotEmpty() }
                .map { ResolutionUtil.parseResolutionInfo(mContext, it, it == current) }
        val picker = ResolutionPicker2().setData(infos)
        picker.setPickListener(object : ResolutionPicker.OnResolutionPickListener {
            override fun onPicked(info: ResolutionPicker.ResolutionInfo) {
                picker.dismiss()
                changeResolution(info)
            }
        })
        picker.show(anchor)
    }

    // ---- sizes

    override fun setPlayerSize(playerSizeMode: PlayerSizeMode) {
        val old = sizeMode
        sizeMode = playerSizeMode
        views[playerSizeMode]?.let { attachView(it) }
        // Full screen and landscape danmu are the landscape sizes.
        val landscape = isFullScreen()
        val wasLandscape = old == PlayerSizeMode.PLAYER_SIZE_FULL_SCREEN || old == PlayerSizeMode.PLAYER_SIZE_LANDSCAPE_DANMU
        // Orientation and action bar change only when crossing between landscape and other sizes.
        // Example: PORTRAIT_DANMU to LANDSCAPE_DANMU asks for sensor landscape and hides the
        // action bar.
        if (landscape != wasLandscape) {
            activity?.requestedOrientation = if (landscape) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activity?.let { if (landscape) PlayerUtil.hideActionBar(it) else PlayerUtil.showActionBar(it) }
        }
        // Listeners hear only real changes, not a repeat of the same size.
        if (old != playerSizeMode) {
            playListeners.toList().forEach { it.onScreenSizeChange(playerSizeMode, old) }
        }
    }

    override fun handleFullScreen() {
        // Leaving full screen drops the lock and goes back to the saved size; entering from
        // portrait danmu goes to landscape danmu, from any other size to full screen.
        if (isFullScreen()) {
            locked = false
            setPlayerSize(sizeBeforeFullScreen)
        } else {
            sizeBeforeFullScreen = sizeMode
            setPlayerSize(if (sizeMode == PlayerSizeMode.PLAYER_SIZE_PORTRAIT_DANMU)
                PlayerSizeMode.PLAYER_SIZE_LANDSCAPE_DANMU else PlayerSizeMode.PLAYER_SIZE_FULL_SCREEN)
        }
    }

    override fun isFullScreen(): Boolean =
            sizeMode == PlayerSizeMode.PLAYER_SIZE_FULL_SCREEN || sizeMode == PlayerSizeMode.PLAYER_SIZE_LANDSCAPE_DANMU

    override fun isInInlineSize(): Boolean = sizeMode == PlayerSizeMode.PLAYER_SIZE_INLINE

    override fun isInMiniSize(): Boolean = sizeMode == PlayerSizeMode.PLAYER_SIZE_MINI

    /**
     * Unlocking shows the controls only if they were wanted before.
     */
    override fun lockController(locked: Boolean) {
        this.locked = locked
        currentView?.showControls(!locked && controlsShown)
    }

    override fun showController() {
        controlsShown = true
        // Controls stay hidden while locked, but the wish to show them is kept.
        currentView?.showControls(!locked)
    }

    override fun hideController() {
        controlsShown = false
        currentView?.showControls(false)
    }

    override fun toggleVisible() {
        if (controlsShown) hideController() else showController()
    }

    override fun updateData(tabId: String, playerVideo: PlayerVideoInfo) {
        // Only stores the values; no view is updated.
        this.tabId = tabId
        pagePlayerVideo = playerVideo
    }

    override fun updateNextBtn() {
        // Refreshes the whole current view.
        refreshView()
    }

    override fun updateNextPlayVideo(videoInfo: PlayerVideoInfo) {
        pagePlayerVideo = videoInfo
    }

    override fun updatePlayingState() {
        currentView?.updatePlayState(isPlaying())
    }

    // ---- clicks

    override fun clickBackBtn() {
        // In full screen, back leaves full screen instead of leaving the page.
        if (isFullScreen()) {
            handleFullScreen()
        } else {
            activity?.onBackPressed()
        }
    }

    override fun clickScreenSwitch() {
        handleFullScreen()
    }

    override fun clickLockView() {
        lockController(!locked)
    }

    override fun clickPlayErrorRetry() {
        // Plays again from the position saved for this video.
        val video = playVideoInfo ?: return
        currentView?.hideErrorLayout()
        currentView?.showLoadingView()
        play(video, positionRecorder.getPlayPosition(video.videoId))
    }

    override fun clickNoNetworkRetry() {
        // Does nothing while still offline, and the message stays.
        if (checkNetWorkOk()) {
            currentView?.hideNoNetworkLayout()
            clickPlayErrorRetry()
        }
    }

    override fun clickUseMobileNetContinue() {
        // resume starts play again only if the player is prepared.
        currentView?.hideUseMobileNetLayout()
        resume()
    }

    override fun clickFastPlay() {
        // Toggles between normal and fast; any other speed goes to normal.
        setCurrentPlaySpeed(if (playSpeed == PlaySpeed.SPEED_NORMAL) PlaySpeed.SPEED_FAST else PlaySpeed.SPEED_NORMAL)
    }

    override fun clickSoundBtn() {
    }

    override fun clickCloseVideoAd() {
    }

    // ---- seek

    override fun onSeekStart() {
        // With seeking off, isSeeking stays false, so onSeekEnd returns at once and the drag seeks
        // nowhere.
        if (!seekEnabled) return
        isSeeking = true
        // The bus gets true at the start of a drag and false at its end.
        RxBus.get().post(OnVideoSeekEvent(true))
        playListeners.toList().forEach { it.onVideoSeekGesture() }
    }

    override fun onSeeking(progress: Int, fromUser: Boolean) {
        // Only stored; the seek happens when the drag ends.
        seekPosition = progress
    }

    override fun onSeekEnd() {
        if (!isSeeking) return
        isSeeking = false
        // Before prepare the target is kept in pendingSeek for onPlayerPrepared.
        if (prepared) {
            mediaPlayer?.seekTo(seekPosition)
        } else {
            pendingSeek = seekPosition
        }
        RxBus.get().post(OnVideoSeekEvent(false))
    }

    /**
     * Never consumes a touch.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = false

    // ---- network

    override fun onWifiConnected() {
        // Hides both network messages; play does not resume by itself.
        currentView?.hideNoNetworkLayout()
        currentView?.hideUseMobileNetLayout()
    }

    override fun onMobileNetConnected() {
        // Only a playing video is paused, and not as a user pause; clickUseMobileNetContinue
        // resumes it.
        if (isPlaying()) {
            pause()
            currentView?.showUseMobileNetLayout()
        }
    }

    override fun onNetworkDisConnected() {
        // The message shows only while a video is set and not yet prepared.
        if (playVideoInfo != null && !prepared) {
            currentView?.showNoNetworkLayout()
        }
    }

    override fun checkNetWorkOk(): Boolean = NetworkManager.isConnected(mContext)

    // ---- listeners

    override fun addPlayListener(listener: PlayListener) {
        // The same listener is never added twice; error listeners and interceptors may be.
        if (!playListeners.contains(listener)) playListeners.add(listener)
    }

    override fun removePlayListener(listener: PlayListener) {
        playListeners.remove(listener)
    }

    override fun addErrorListener(listener: ErrorHandleListener) {
        errorListeners.add(listener)
    }

    override fun removeErrorListener(listener: ErrorHandleListener) {
        errorListeners.remove(listener)
    }

    override fun addLifecycleInterceptor(playerLifecycleInterceptor: PlayerLifecycleInterceptor) {
        lifecycleInterceptors.add(playerLifecycleInterceptor)
        // Also given to the current observer; later observers get it from
        // setPlayerLifecycleObserver.
        lifecycleObserver?.addInterceptor(playerLifecycleInterceptor)
    }

    override fun removeLifecycleInterceptor(playerLifecycleInterceptor: PlayerLifecycleInterceptor) {
        lifecycleInterceptors.remove(playerLifecycleInterceptor)
        lifecycleObserver?.removeInterceptor(playerLifecycleInterceptor)
    }
}
