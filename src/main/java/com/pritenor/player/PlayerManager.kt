/*
 * Keeps one shared manager that builds a KPlayerView on demand, places it in a caller's container
 * and starts a video from its recorded position. startPlay stops and resets the current
 * controller, ties it to the container activity's lifecycle, then posts a main-thread runnable
 * that moves the player view into the container and starts playback. A network subscription made
 * at construction forwards Wi-Fi, mobile and disconnect events to whichever controller is current.
 * release disposes that subscription, releases the player and clears the singleton, and it also
 * runs when the observed lifecycle is destroyed.
 */
package com.pritenor.player

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork

import com.pritenor.player.controller.VideoController
import com.pritenor.player.lifecircle.PlayerLifecycleInterceptor
import com.pritenor.player.lifecircle.PlayerLifecycleObserver
import com.pritenor.player.model.PlayerVideoInfo
import com.pritenor.player.utils.NetworkManager
import com.pritenor.player.utils.OrientationManager
import com.pritenor.player.utils.PlayPositionRecorder

import timber.log.Timber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class PlayerManager(val activity: Activity) {
    companion object {
        private var instance: PlayerManager? = null
        /**
         * Only the first call's activity is used; later calls, even with another activity, return
         * the same manager until release() sets instance back to null.
         */
        fun get(activity: Activity): PlayerManager {
            if (instance == null) {
                synchronized(PlayerManager::class.java) {
                    if (instance == null) {
                        instance = PlayerManager(activity)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Does nothing when no controller exists yet; otherwise stores the lifecycle and a new
     * observer on the controller and registers that observer.
     */
    private fun attachLifecycleToPlayer(lifecycle: Lifecycle) {
        playerController?.run {
            mLifecycle = lifecycle
            val observer = PlayerLifecycleObserver(playerController!!).apply {
                addInterceptor(object : PlayerLifecycleInterceptor() {
                    // Releases the manager and clears the singleton when the observed lifecycle is
                    // destroyed, so the next get() builds a fresh manager for the new activity.
                    override fun onInterceptDestroy(): Boolean {
                        this@PlayerManager.release()
                        return false
                    }
                })
            }
            playerController!!.playerLifecycleObserver = observer
            lifecycle.addObserver(observer)
        }
    }

    fun release() {
        //取消网络监听
        if (observeNetworkSubscription != null) {
            observeNetworkSubscription?.dispose()
        }
        //释放控制器
        releasePlayer()
        //释放资源器
        releaseVideoSourcer()
        //单例置空
        instance = null
    }

    private fun releaseVideoSourcer() {
    }

    /**
     * 释放播放器
     */
    fun releasePlayer() {
        // Dropping a still-queued startPlay runnable keeps it from re-adding the released view to
        // its container and starting playback on a released controller.
        lastRunnable?.let { mHandler.removeCallbacks(it) }
        lastRunnable = null
        //  释放播放器
        playerController?.run {
            release()
        }
        playerView = null
        // With both cleared, the next startPlay builds a fresh KPlayerView.
        playerController = null
    }

    /**
     * 在OnBackPressed中调用
     */
    fun onBackPressed(): Boolean {
        // Back press first leaves full screen and returns true so the caller skips its own
        // handling; returns false when there is no controller or it is not full screen.
        if (playerController != null && playerController!!.isFullScreen()) {
            playerController?.handleFullScreen()
            return true
        }
        return false
    }

    /**
     * 启动播放
     */
    fun startPlay(videoInfo: PlayerVideoInfo, containerView: ViewGroup, playerSizeMode: PlayerSizeMode = PlayerSizeMode.PLAYER_SIZE_PORTRAIT_DANMU) {

        // The player is reused across calls; only the first call after a release builds one, with
        // danmaku disabled.
        if (getCurrentPlayer() == null) { //创建播放器内核
                setCurrentPlayer(KPlayerView.Builder().enableDanmaku(false).build(activity))
        }

        val controller = getCurrentPlayer()?.controller
        controller?.enableViewTitle = true

        val player = getCurrentPlayer() ?: return
        player.setCurrentContext(activity)

        controller?.view?.hideLoadingView()

        controller?.setRepeatPlayVideo(false)

        (containerView.context as? AppCompatActivity)?.let {
            // Lifecycle-driven release is only wired up when the container's context is an
            // AppCompatActivity.
            attachLifecycleToPlayer(it.lifecycle)
        }

        controller?.stop()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Below Lollipop the controller is only stopped, not reset.
            controller?.reset()
        }

        controller?.playerSize = playerSizeMode

        // Cancels a runnable from an earlier startPlay that has not run yet, so only the latest
        // video is started.
        lastRunnable?.let {
            mHandler.removeCallbacks(it)
        }

        // The runnable runs later on the main looper and captures this call's player, controller,
        // container and videoInfo.
        lastRunnable = object : Runnable {

            override fun run() {
                // A view can have only one parent, so it is detached from any current one before
                // addView, which would otherwise throw IllegalStateException.
                if (player.parent != null) {
                    (player.parent as ViewGroup).removeView(player)
                }
                containerView.removeView(player)
                var lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                // Index 0 puts the player beneath any other children already in the container.
                containerView.addView(player, 0, lp)

                Timber.i("playerContainer height: " + containerView.height + " width: " + containerView.width)
                Timber.i("playerView height: " + player.height + " width: " + player.width)

                player.requestLayout()

                //从记录器中获得指定视频播放位置,为默认播放
                val position = mPositionRecorder.getPlayPosition(videoInfo.videoId)
                Timber.i("video play position: $position")

                // The position comes from the recorder keyed by videoInfo.videoId.
                controller?.startPlayVideo(videoInfo, position)

                Timber.i("playerView height: " + player.height + " width: " + player.width)
            }
        }

        mHandler.post(lastRunnable)
    }

    private var playerController: VideoController? = null
    private var playerView: KPlayerView? = null
    /**
     * Bound to the main looper so posted runnables touch views on the UI thread whatever thread
     * calls startPlay.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    private var lastRunnable: Runnable? = null
    //视频播放器记录
    private var mPositionRecorder = PlayPositionRecorder(activity.applicationContext)
    //网络监听订阅
    private var observeNetworkSubscription: Disposable? = null

    private fun observeNetworkChange(context: Context) {
        NetworkManager.init(context)
        // Connectivity is watched on the io scheduler and debounced by 100 ms, so a burst of
        // changes within 100 ms delivers only its last state, handled on the main thread;
        // connected types other than Wi-Fi and mobile, and states other than CONNECTED and
        // DISCONNECTED, are ignored.
        observeNetworkSubscription = ReactiveNetwork.observeNetworkConnectivity(context.applicationContext)
                .subscribeOn(Schedulers.io())
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { networkState ->
                    run {
                        if (networkState.state() == NetworkInfo.State.CONNECTED) {
                            if (networkState.type() == ConnectivityManager.TYPE_WIFI) {
                                playerController?.onWifiConnected()
                            } else if (networkState.type() == ConnectivityManager.TYPE_MOBILE) {
                                playerController?.onMobileNetConnected()
                            }
                        } else if (networkState.state() == NetworkInfo.State.DISCONNECTED) {
                            playerController?.onNetworkDisConnected()
                        }
                    }
                }
    }


    /**
     * This runs after the property initializers declared above, so the subscription is not
     * overwritten by observeNetworkSubscription's null initializer.
     */
    init {
        //实例化网络观测者
        observeNetworkChange(activity)
    }

    /**
     * 播放器分离
     */
    fun detachPlayerView() {
        //  移除播放器
        if (getCurrentPlayer() != null) {
            val currentPlayer = getCurrentPlayer()
            // Stops playback and detaches the view but keeps playerView and controller, so a later
            // startPlay can reinsert the same view.
            currentPlayer!!.controller.stop()
            if (currentPlayer!!.parent != null) {
                (currentPlayer.parent as ViewGroup).removeView(currentPlayer)
            }
        }
    }

    //---------getter and setter...
    fun getCurrentPlayer(): KPlayerView? {
        return playerView
    }

    fun setCurrentPlayer(view: KPlayerView) {
        // Replaces view and controller together without releasing the previous ones.
        this.playerView = view
        playerController = view.controller
    }

    fun registerOrientaionManager(activity: Activity) {
        OrientationManager.get(activity.applicationContext).register(activity)
    }

    fun unregisterOrientaionManger(activity: Activity) {
        OrientationManager.get(activity.applicationContext).unregister(activity)
    }
}
