/*
 * Drives autoplay for a RecyclerView video feed by moving one shared player view between the
 * list's items. The owning fragment builds the helper, then must call initPlayViewModel and
 * attachRecyclerView before any play call, because those calls fill the view model and layout
 * manager that every play path reads. playVideo and followNextVideo record the playing position
 * and video in the view model, then call scrollScreenToSuitablePosition. That scroll sets
 * userSlide to false, and while it is false the scroll listener does not autoplay. stopPlay,
 * release and the feedback calls save the reached position and detach the player.
 */
package com.pritenor.video.common

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crypto.DisplayUtils
import app.crypto.asyncCompletableSchedulers
import com.pritenor.player.KPlayerView
import com.pritenor.player.PlayerSizeMode
import com.pritenor.player.source.VideoSourceInterceptor
import com.pritenor.video.R
import com.pritenor.video.binding.ReadyToPlayNextNotifyBinding
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.manager.KPlayerManager
import com.pritenor.video.mine.viewmodel.WatchHistoryViewModel
import com.pritenor.video.video.viewmodel.CommonVideoFeedPlayViewModel

/**
 *  视频列表播放辅助类, 由 fragment 创建并作为其成员变量持有
 */
class PlayListFragmentHelper(activity: Activity) {

    /**
     * INVALID_POSITION is RecyclerView.NO_POSITION (-1). It marks "nothing playing" in every
     * position field here and in the view model.
     */
    companion object {
        const val INVALID_POSITION = RecyclerView.NO_POSITION
        const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    lateinit var viewModel: CommonVideoFeedPlayViewModel

    private lateinit var videoHistoryViewModel: WatchHistoryViewModel

    lateinit var lifecycle: Lifecycle

    private lateinit var fragmentManager: FragmentManager

    /**
     * Stays null when the attached list's layout manager is not a LinearLayoutManager. Every
     * findViewByPosition then yields null, so playVideo falls through to stopPlay.
     */
    var mLayoutManager: LinearLayoutManager? = null

    private var mRecyclerView: RecyclerView? = null

    var helperListener: VideoPlayListHelperListener? = null

    /**
     * The attach runnable that resetPlayerView has posted and that may not have run yet. It is
     * kept so the next resetPlayerView call can cancel it.
     */
    private var lastRunnable: Runnable? = null

    /**
     * Non-null only while the "next video" notice is inflated and added to the player view.
     * dismissNextNotify clears it, so a later show inflates a fresh one.
     */
    var nextNotify: ReadyToPlayNextNotifyBinding? = null

    var currentPlayVideo: VideoEntity? = null

    /**
     * Lazy because activity is a lateinit assigned only in init. An eager initializer here would
     * read it before assignment and throw.
     */
    val playerManager by lazy { KPlayerManager.getInstance(this.activity.applicationContext) }

    /**
     * Created on the constructing thread, so its runnables run on that thread's looper.
     */
    private val handler: Handler = Handler()

    /**
     * 上一次播放的条目位置
     */
    var lastPlayItemPosition = INVALID_POSITION

    var mPlayPositionBeforeEnterLandscape = INVALID_POSITION

    /**
     * 程序滚动列表期间为 false, 用于区分用户手动滑动
     */
    var userSlide = true

    private val mScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Autoplay only follows a user's drag or fling that has come to rest. Non-idle states,
            // and the idle that ends a programmatic scroll, return here.
            if (newState != RecyclerView.SCROLL_STATE_IDLE || !userSlide) {
                // the program's scroll has come to rest: later scrolls are the user's again
                if (newState == RecyclerView.SCROLL_STATE_IDLE) userSlide = true
                return
            }
            val listener = helperListener ?: return
            // The listener is given the current play position and picks which item comes after it.
            val nextPosition = listener.getNextPosition(viewModel.currentPlayPosition)
            if (nextPosition == INVALID_POSITION || nextPosition == viewModel.currentPlayPosition) {
                return
            }
            // Only an item that is laid out can take the player. playVideo would otherwise stop
            // playback instead.
            if (mLayoutManager?.findViewByPosition(nextPosition) == null) {
                return
            }
            val nextVideo = listener.getVideo(nextPosition) ?: return
            playVideo(nextPosition, nextVideo)
        }
    }

    private var mPlayerUIListener = PlayerUiEventListener(this)

    private var mPlayListener = PlaybackEventListener(this)

    var mVideoSourceInterceptor: VideoSourceInterceptor = PlayerSourceInterceptor(this)

    private lateinit var activity: Activity

    fun showNextNotifyIfNeed(currentSeconds: Int) {
        val controller = playerManager.playerView?.controller
        // A missing play list makes hasNext() read as null, which counts as "has next". So the
        // notice is suppressed only in full screen or when the list reports no next video.
        if (controller?.isFullScreen != true && controller?.videoPlayList?.hasNext() != false) {
            val entity = viewModel.currentVideo
            // With videoDuration 120 and currentSeconds 116, offset is 4, so the notice shows. At
            // 114 the offset is 6, and at 118 it is 2, so it is dismissed.
            val offset = (entity?.videoDuration ?: 0) - currentSeconds
            if (offset in 4..5) {
                if (nextNotify == null) {
                    val notifyViewLayoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    notifyViewLayoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    notifyViewLayoutParams.bottomMargin = activity.resources.getDimensionPixelSize(R.dimen.home_video_item_margin_left_and_right)
                    // The player view is passed only so the inflated root gets parent-typed
                    // params. It is not attached here, but on the next line with the
                    // bottom-centred params.
                    nextNotify = ReadyToPlayNextNotifyBinding.inflate(LayoutInflater.from(activity), playerManager.playerView!!, false)
                    playerManager.playerView?.addView(nextNotify!!.root, notifyViewLayoutParams)
                }
                nextNotify?.root?.visibility = View.VISIBLE
            } else {
                dismissNextNotify()
            }
        } else {
            dismissNextNotify()
        }
    }

    private fun dismissNextNotify() {
        nextNotify?.run {
            val notifyView = root
            notifyView.visibility = View.GONE
            // Removed from its parent as well as hidden, so the dropped binding leaves no stray
            // view inside the player.
            if (notifyView.parent != null) {
                (notifyView.parent as ViewGroup).removeView(notifyView)
            }
        }
        nextNotify = null
    }

    fun playVideo(position: Int, videoEntity: VideoEntity, userClick: Boolean = false) {
        dismissNextNotify()
        playerManager.playerView?.controller?.apply {
            // Removing before adding keeps exactly one registration however often playVideo runs.
            removePlayListener(mPlayListener)
            addPlayListener(mPlayListener)
        }
        // 条目不在屏幕上时直接停止播放
        val itemView = mLayoutManager?.findViewByPosition(position) ?: run { stopPlay(); return }
        viewModel.currentVideo = videoEntity
        // Stores how far the player got before switching away. A reading of 0, which is also the
        // result when there is no player view, is not stored.
        viewModel.previousPlayVideo?.run {
            val currentPosition = playerManager.playerView?.getCurrentPosition() ?: 0
            if (currentPosition != 0) {
                viewModel.saveVideoPlayPosition(videoId, currentPosition)
            }
        }

        recordToHistory(videoEntity)
        val currentVideo = viewModel.currentVideo
        // The old position is captured before it is overwritten, because
        // scrollScreenToSuitablePosition aligns the new item with the previous one.
        lastPlayItemPosition = viewModel.currentPlayPosition
        viewModel.currentPlayPosition = position
        scrollScreenToSuitablePosition(position, userClick)

        // The item view, position and video are captured now. Attaching the player is deferred to
        // a later pass of this thread's looper, after the scroll has been started.
        Handler().post(ItemAttachRunnable(this, itemView, position, currentVideo))
    }

    /**
     * 全屏时直接播放下一条视频, 列表随之滚动
     */
    fun playNextVideoWhenFullScreen(nextPosition: Int, nextVideoEntity: VideoEntity) {
        // The list and view model state move first, then the controller starts the next video from
        // its saved position.
        followNextVideo(nextPosition, nextVideoEntity)
        val playerVideoInfo = KPlayerManager.mapToPlayerInfo(nextVideoEntity)
        val playPosition = viewModel.getVideoPlayPosition(nextVideoEntity.videoId)
        playerManager.playerView?.controller?.startPlayVideo(playerVideoInfo, playPosition)
    }

    /**
     * 列表随全屏播放的下一条视频滚动, 由上面和全屏的下一个(PlayListAdapter.getNext)调用
     */
    fun followNextVideo(nextPosition: Int, nextVideoEntity: VideoEntity) {
        lastPlayItemPosition = viewModel.currentPlayPosition
        viewModel.currentVideo = nextVideoEntity
        viewModel.currentPlayPosition = nextPosition
        // the list under full screen is short and may not have laid out the next card: it is
        // brought to the top, so that back from full screen the player has its card to go to
        if (mLayoutManager?.findViewByPosition(nextPosition) == null) mLayoutManager?.scrollToPositionWithOffset(nextPosition, 0)
        scrollScreenToSuitablePosition(nextPosition)
        // The listener receives the new position and the one just left.
        helperListener?.onPlayPositionChanged(nextPosition, lastPlayItemPosition)
    }

    /**
     * 记录到播放历史
     */
    private fun recordToHistory(videoEntity: VideoEntity?) {
        videoEntity?.run {
            // Both subscribe handlers are empty, so a failed history write is dropped without any
            // effect on playback.
            videoHistoryViewModel
                    .saveVideos(listOf(this))
                    .compose(asyncCompletableSchedulers())
                    .subscribe({ }, { })
        }
    }

    /**
     * 保存播放位置并解除播放列表, 在页面销毁时调用
     */
    fun release() {
        dismissNextNotify()
        savePlayPosition()
        val controller = playerManager.playerView?.controller
        controller?.removePlayListener(mPlayListener)
        // Clearing the play list detaches the PlayListAdapter that resetPlayerView gave the
        // controller, which holds this helper.
        controller?.videoPlayList = null
    }

    private fun savePlayPosition() {
        viewModel.currentVideo?.run {
            // Unlike the save in playVideo, a position of 0 is written here too.
            val currentPosition = playerManager.playerView?.getCurrentPosition() ?: 0
            viewModel.saveVideoPlayPosition(videoId, currentPosition)
        }
    }

    /**
     * 停止播放并移除播放器
     */
    fun stopPlay() {
        dismissNextNotify()
        // The position is read while the player still holds it, before the controller is stopped.
        savePlayPosition()
        val controller = playerManager.playerView?.controller
        controller?.stop()
        // The shared player view is pulled out of whichever item container currently holds it.
        playerManager.playerView?.parent?.run { (this as ViewGroup).removeView(playerManager.playerView) }
        controller?.removePlayListener(mPlayListener)
        // Reported before currentPlayPosition is cleared, so the listener gets the old position as
        // lastPosition.
        helperListener?.onPlayPositionChanged(INVALID_POSITION, viewModel.currentPlayPosition)
        lastPlayItemPosition = INVALID_POSITION

        viewModel.currentVideo = null
        viewModel.currentPlayPosition = INVALID_POSITION
    }

    /**
     * 暂停并保存播放位置
     */
    fun pauseAndSavePlayPositionIfNeed() {
        playerManager.playerView?.controller?.pause()
        savePlayPosition()
    }

    /**
     * 滚动列表, 使正在播放的条目处于合适的位置
     */
    private fun scrollScreenToSuitablePosition(playItemPosition: Int, userClick: Boolean = false) {
        val firstVisiblePosition = mLayoutManager?.findFirstVisibleItemPosition() ?: INVALID_POSITION
        // The last completely visible item is used, so an item that is only partly shown at the
        // bottom counts as below the visible range.
        val lastVisiblePosition = mLayoutManager?.findLastCompletelyVisibleItemPosition() ?: INVALID_POSITION
        // 滚动期间标记为非用户滑动
        userSlide = false
        // the gap kept below the item: 60 dp (180 px at density 3); 180 px pushed a whole item off the top of a small screen
        val gap = DisplayUtils.dpToPx(activity, 60f)
        // The item sits above the first visible one, so the list scrolls down until the item
        // appears.
        if (playItemPosition < firstVisiblePosition) {
            mRecyclerView?.smoothScrollToPosition(playItemPosition)
        } else if (playItemPosition >= lastVisiblePosition && userClick) {
            val rvHeight: Int = mLayoutManager?.height ?: 0
            val currentViewHeight = mLayoutManager?.findViewByPosition(playItemPosition)?.height ?: 0
            val rvOffsetBottom = rvHeight - (mLayoutManager?.findViewByPosition(playItemPosition)?.top ?: 0)
            // This places the item's bottom gap px above the list's bottom. With list height 1000,
            // item top 900, item height 300 and a gap of 180: rvOffsetBottom is 100 and bottomY is
            // 380, so the item's bottom moves from 1200 to 820.
            val bottomY = currentViewHeight - rvOffsetBottom + gap
            mRecyclerView?.smoothScrollBy(0, bottomY)
        } else if (!userClick && lastPlayItemPosition >= firstVisiblePosition) {
            val rvHeight: Int = mLayoutManager?.height ?: 0
            val lastView = mLayoutManager?.findViewByPosition(lastPlayItemPosition)
            val currentView = mLayoutManager?.findViewByPosition(playItemPosition)
            lastView?.run {
                currentView?.run {
                    // By default the new item moves to where the previous item sat. If it would
                    // then end less than gap px above the list bottom, it is scrolled up instead so
                    // its bottom sits gap px above that edge.
                    var scrollDy = this.top - lastView.top
                    // With rvHeight 900, lastView.top 500, this.top 800, height 300 and gap 180:
                    // 500+300+180 = 980 > 900. nextCurrentOffsetTop is 100 and scrollDy is 380, so
                    // the item's top moves to 420 and its bottom to 720.
                    if (lastView.top + this.height + gap > rvHeight) {
                        val nextCurrentOffsetTop = rvHeight - top
                        val currentHeight = this.height
                        scrollDy = currentHeight - nextCurrentOffsetTop + gap
                    }

                    // Caps the scroll at the item's own top, so the item stops at the list's top
                    // edge rather than going above it.
                    if (scrollDy > top) {
                        scrollDy = top
                    }
                    mRecyclerView?.smoothScrollBy(0, scrollDy)
                }
            }
        }
        // stays false until the scroll started above comes to rest (onScrollStateChanged)
        userSlide = mRecyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager?.isSmoothScrolling != true
    }

    private fun initPlayerView() {
        // The player view is shared through the manager, so it is built only when none exists yet,
        // with danmaku off.
        if (playerManager.playerView == null) {
            val playerView = KPlayerView.Builder().enableDanmaku(false).build(activity)
            playerManager.setCurrentPlayer(playerView)
        }
        playerManager.playerView?.controller?.setEnableViewTitle(true)
    }

    /**
     * Must run before any method that reads viewModel or lifecycle. The !! throws if the fragment
     * has no fragment manager at this point.
     */
    fun initPlayViewModel(fragment: Fragment, viewModelFactory: ViewModelProvider.Factory) {
        viewModel = ViewModelProviders.of(fragment, viewModelFactory).get(CommonVideoFeedPlayViewModel::class.java)
        videoHistoryViewModel = ViewModelProviders.of(fragment, viewModelFactory).get(WatchHistoryViewModel::class.java)
        lifecycle = fragment.lifecycle
        fragmentManager = fragment.fragmentManager!!
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager is LinearLayoutManager) {
            mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        }
        // Each call adds both listeners again, so the helper expects to be attached once per list.
        recyclerView.addOnScrollListener(mScrollListener)
        recyclerView.addOnScrollListener(ScrollVisibilityListener(this))
        mRecyclerView = recyclerView
    }

    fun setVideoPlayListHelperListener(helperListener: VideoPlayListHelperListener) {
        this.helperListener = helperListener
    }

    /**
     * 是否允许随屏幕方向切换全屏
     */
    fun enableVideoFullscreen(enable: Boolean) {
        playerManager.playerView?.controller?.run {
            setEnableOrientationListener(enable)
        }
    }

    /**
     * 当前是否全屏
     */
    fun isFullScreen() = playerManager.playerView?.controller?.isFullScreen == true

    fun updateNextPlayVideo(videoEntity: VideoEntity) {
        playerManager.playerView?.controller?.updateNextPlayVideo(KPlayerManager.mapToPlayerInfo(videoEntity))
    }

    /**
     *  手动点击播放
     *  @param position 点击的条目位置
     */
    fun onClickPlay(position: Int, videoEntity: VideoEntity) {
        playVideo(position, videoEntity, true)
    }

    /**
     * 重置播放器并挂载到容器中播放
     */
    fun resetPlayerView(videoInfoParams: VideoEntity, containerView: ViewGroup) {
        // Nothing is configured or posted when the manager has no player view.
        val playerView = playerManager.playerView ?: return
        playerView.setCurrentContext(activity)
        val controller = playerView.controller
        controller.setEnableViewTitle(true)
        controller.setVideoPlayList(PlayListAdapter(this))
        controller.view?.hideLoadingView()
        controller.setRepeatPlayVideo(false)
        playerManager.attachLifecycleToPlayer(lifecycle)
        playerManager.playerView?.controller?.setDanmuDataSource(viewModel.danmuDataSource)
        playerView.setPlayerViewUIListener(mPlayerUIListener)
        controller.stop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later the stopped controller is also reset before the portrait size is
            // applied.
            controller.reset()
        }
        controller.setPlayerSize(PlayerSizeMode.PLAYER_SIZE_PORTRAIT_DANMU)
        // Cancels an attach that has not run yet, so only the latest container and video get the
        // player.
        lastRunnable?.run {
            handler.removeCallbacks(this)
        }
        val attachRunnable = Runnable {
            (playerView.parent as? ViewGroup)?.removeView(playerView)
            // Index 0 makes the player the container's first child, so the container's other
            // children draw above it.
            containerView.addView(playerView, 0)
            controller.setVideoSourceInterceptor(mVideoSourceInterceptor)
            currentPlayVideo = videoInfoParams
            controller.startPlayVideo(KPlayerManager.mapToPlayerInfo(videoInfoParams),
                    viewModel.getVideoPlayPosition(videoInfoParams.videoId))
        }
        lastRunnable = attachRunnable
        handler.post(attachRunnable)
    }

    /**
     * 弹窗显示时暂停播放，关闭后继续
     */
    fun setPlayEnabled(enable: Boolean) {
        val controller = playerManager.playerView?.controller ?: return
        if (enable) controller.resume() else controller.pause()
    }

    private var feedbackPosition = INVALID_POSITION

    /**
     * 记录提交负反馈的条目位置
     */
    fun setFeedbackPosition(position: Int) {
        // Set before the feedback request, then read by removeFeedbackItem.
        feedbackPosition = position
    }

    /**
     * 负反馈成功后条目从列表移除（数据由 ViewModel 删除），正在播放它时停止播放
     */
    fun removeFeedbackItem() {
        stopPlayIfNeed(feedbackPosition)
        // Cleared so that a later call without a new setFeedbackPosition does not target the same
        // item again.
        feedbackPosition = INVALID_POSITION
    }

    /**
     * 如果正在播放的是该位置的视频则停止播放
     */
    fun stopPlayIfNeed(position: Int) {
        // INVALID_POSITION also matches while nothing is playing. In that case stopPlay runs again
        // and reports INVALID_POSITION to the listener.
        if (position == viewModel.currentPlayPosition)
            stopPlay()
    }

    /**
     * Implemented by the owning fragment and registered through setVideoPlayListHelperListener. It
     * supplies list data and receives play position changes.
     */
    interface VideoPlayListHelperListener {
        fun playListSize(): Int
        fun getVideo(nextPosition: Int): VideoEntity?
        fun getVideoAt(currentPlayPosition: Int): VideoEntity?
        fun getNextPosition(next: Int): Int
        fun onPlayPositionChanged(position: Int, lastPosition: Int)

        fun onVideoStarted(entity: VideoEntity)
        fun onVideoStopped(entity: VideoEntity)
        fun onVideoAdded(entity: VideoEntity)
        fun onVideoRemoved(entity: VideoEntity)

        fun onVideoIdChanged(position: Int, entityId: String)
        fun onNextVideoChanged(entity: VideoEntity)
    }

    /**
     * activity is assigned before initPlayerView, because building the player view and the lazy
     * playerManager both read it.
     */
    init {
        this.activity = activity
        initPlayerView()
    }
}
