/*
 * Holds one app-wide video player view and its controller. It passes back presses, lifecycle
 * events and connectivity changes to that controller, and maps video data into the player's info
 * model. Building the manager subscribes to connectivity changes right away. Those events reach
 * NetworkStateConsumer, which reads the controller through the companion accessor, so it always
 * acts on the controller bound at that moment. Until setCurrentPlayer binds a view, every
 * controller call is skipped. release frees everything and clears the shared instance, so the next
 * getInstance(context) builds a new manager.
 */
package com.pritenor.video.common.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.pritenor.player.KPlayerView
import com.pritenor.player.controller.VideoController
import com.pritenor.player.lifecircle.PlayerLifecycleObserver
import com.pritenor.player.media.VideoResolution
import com.pritenor.player.model.PlayerVideoInfo
import com.pritenor.player.utils.NetworkManager
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.common.data.info.VideoInfoResolution
import com.pritenor.video.common.share.ShareHelper
import com.pritenor.social.SocializeManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class KPlayerManager(private val mContext: Context) {



    /**
     * Set only by setCurrentPlayer or setPlayerController. While it is null, every call made
     * through it is skipped.
     */
    private var playerController: VideoController? = null

    var playerView: KPlayerView? = null

    private var currentPlayVideoEntity: VideoInfo? = null

    private var observeNetworkSubscription: Disposable? = null

    private var shareHelper: ShareHelper ?= null

    init {
        // The network subscription starts as soon as the manager exists.
        observeNetworkChange(mContext)
    }

    fun getMContext() = mContext

    /**
     * Returns true when the press was used to leave full screen, so the caller should skip its own
     * back handling. Returns false otherwise, including when no controller is bound.
     */
    fun onBackPressed(): Boolean {
        if (playerController?.isFullScreen() == true) {
            playerController?.handleFullScreen()
            return true
        }
        return false
    }

    /**
     * The subscription is disposed first so no network event reaches a controller that is being
     * released. The shared instance is cleared last.
     */
    fun release() {
        observeNetworkSubscription?.dispose()
        shareHelper?.release()
        releasePlayer()
        releaseVideoSourcer()
        instance = null
    }

    /**
     * The manager stays usable after this, and a later setCurrentPlayer binds a new view.
     */
    fun releasePlayer() {
        playerController?.release()
        playerView = null
        playerController = null
    }

    /**
     * The share helper is built once, from the first view's context cast to Activity, so that view
     * must sit in an Activity. Later views reuse the same helper.
     */
    fun setCurrentPlayer(view: KPlayerView) {
        run {
            if (shareHelper == null) {
                shareHelper = ShareHelper(SocializeManager.getInstance(view.context as Activity), "FullScreen")
            }
        }
        playerView = view
        playerController = view.controller
    }

    /**
     * Does nothing when no controller is bound, so call it after setCurrentPlayer. The observer
     * wraps the controller and is stored on it as well as registered with the lifecycle.
     */
    fun attachLifecycleToPlayer(lifecycle: Lifecycle) {
        playerController?.run {
            setMLifecycle(lifecycle)
            val observer = PlayerLifecycleObserver(this)
            setPlayerLifecycleObserver(observer)
            lifecycle.addObserver(observer)
        }
    }


    private fun releaseVideoSourcer(){

    }

    private fun observeNetworkChange(context: Context) {
        NetworkManager.init(context)
        observeNetworkSubscription = ReactiveNetwork
                .observeNetworkConnectivity(context.applicationContext)
                .subscribeOn(Schedulers.io())
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetworkStateConsumer(this))
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: KPlayerManager? = null

        /**
         * Returns null until getInstance(context) or setInstance has stored a manager.
         */
        fun getInstance(): KPlayerManager? {
            return instance
        }

        fun setInstance(manager: KPlayerManager?) {
            instance = manager
        }

        /**
         * Checks without the lock, then checks again inside it, so two racing threads construct
         * only one manager. The given context is stored as it is.
         */
        fun getInstance(context: Context): KPlayerManager {
            if (getInstance() == null) {
                synchronized(KPlayerManager::class.java) {
                    if (getInstance() == null) {
                        setInstance(KPlayerManager(context))
                    }
                }
            }
            return getInstance()!!
        }

        /**
         * Gives NetworkStateConsumer access to the private controller.
         */
        fun getPlayerController(manager: KPlayerManager): VideoController? {
            return manager.playerController
        }

        fun setPlayerController(manager: KPlayerManager, controller: VideoController?) {
            manager.playerController = controller
        }

        fun mapToPlayerInfo(videoEntity: VideoEntity): PlayerVideoInfo {
            return mapToPlayerInfo(VideoInfo.mapFrom(videoEntity))
        }

        fun mapToPlayerInfo(videoEntity: VideoInfo): PlayerVideoInfo {
            val videoInfo = PlayerVideoInfo()
            videoInfo.videoId = videoEntity.videoId
            videoInfo.videoTitle = videoEntity.title
            videoInfo.videoImage = videoEntity.videoImageUrl
            // A videoType of "0" gets FIT_XY. Any other value, null included, gets FIT_CENTER.
            if (videoEntity.videoType == "0") {
                videoInfo.imageScanType = ImageView.ScaleType.FIT_XY
            } else {
                videoInfo.imageScanType = ImageView.ScaleType.FIT_CENTER
            }
            // Each entry adds one URL and one resolution value, and other definitions are skipped.
            // For example, entries High and Huge fill normalDefinitionUrls and superDefinitionUrls
            // and give supportResolutionList [NORMAL, SUPPER] in that order. Two High entries
            // would add NORMAL twice.
            videoEntity.playUrls.forEach {
                if (it.definition == VideoInfoResolution.High){
                    videoInfo.normalDefinitionUrls.add(it.url)
                    videoInfo.supportResolutionList.add(VideoResolution.RESOLUTION_NORMAL.value)
                }else if (it.definition == VideoInfoResolution.SuperX){
                    videoInfo.highDefinitionUrls.add(it.url)
                    videoInfo.supportResolutionList.add(VideoResolution.RESOLUTION_HIGH.value)
                }else if (it.definition == VideoInfoResolution.Huge){
                    videoInfo.superDefinitionUrls.add(it.url)
                    videoInfo.supportResolutionList.add(VideoResolution.RESOLUTION_SUPPER.value)
                }
            }
            return videoInfo
        }
    }
}
