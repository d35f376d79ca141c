/*
 * Shows a vertical list of video cards for one video, a playlist or a feed, picked by an Int
 * argument, and drives one player held by KPlayerManager across those cards. onViewCreated reads
 * the arguments, builds the view models, records history, prepares the player and registers the
 * card delegates and the adapter. startPlay stores the chosen position in the view model and posts
 * a restore runnable, while resetPlayerView configures the player and posts a runnable that gets
 * the player and the card's container. scrollToPosition either scrolls toward a target card or,
 * once it is in view, calls startPlay. Later lifecycle callbacks report stay time, save progress
 * and detach the player's listeners.
 */
package com.pritenor.video.video.fragment

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwangjr.rxbus.annotation.Subscribe
import app.crypto.DisplayUtils
import app.crypto.completableTransformer
import com.pritenor.player.KPlayerView
import com.pritenor.player.PlayerSizeMode
import com.pritenor.player.event.OnVideoSeekEvent
import com.pritenor.ui.flashbar.Flashbar
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.ui.widget.freshrecyclerview.RefreshRecyclerView
import com.pritenor.video.R
import com.pritenor.video.binding.FragmentVideoFeedPlayBinding
import com.pritenor.video.binding.ReadyToPlayNextNotifyBinding
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.event.SubAuthorChangeEvent
import com.pritenor.video.common.list.AdapterNotifyListener
import com.pritenor.video.common.list.adapter.BaseListAdapter
import com.pritenor.video.common.list.adapter.RecyclerListFragment
import com.pritenor.video.common.manager.KPlayerManager
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.common.widget.ShareSheetDialog
import com.pritenor.video.home.viewmodel.FavoriteViewModel
import com.pritenor.video.mine.viewmodel.MemorialListViewModel
import com.pritenor.video.mine.viewmodel.WatchHistoryViewModel
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.author.di.factory.AuthorSubscribeViewModel
import com.pritenor.video.comment.adapter.FeedCardClickListener
import com.pritenor.video.video.adapter.delegates.FeedCardDelegate
import com.pritenor.video.comment.adapter.ListVideoCardDelegate
import com.pritenor.video.comment.adapter.PlayVideoCardDelegate
import com.pritenor.video.comment.adapter.PlaylistCardDelegate
import com.pritenor.video.comment.adapter.SmallVideoCardDelegate
import com.pritenor.video.video.viewmodel.PlaylistViewModel
import com.pritenor.video.video.viewmodel.VideoDetailViewModel
import util.log.Logger

class VideoFeedPlayFragment : RecyclerListFragment<VideoDetailViewModel, VideoEntity>() {

    companion object {
        // 单视频播放
        const val MODE_SINGLE_VIDEO = 1
        // 合集播放
        const val MODE_PLAYLIST = 2
        /**
         * Feed mode, tested by isFeedMode; onViewCreated calls neither initVideoPlay nor
         * initListPlay for it, so the adapter gets no card delegates in this mode.
         */
        const val MODE_FEED = 3
        /**
         * Read as an Int; a missing value defaults to 0, which matches none of the modes above.
         */
        const val KEY_PLAY_MODE = "playMode"

        /**
         * Entry source string; it is reported only when non-empty, and the value "recom" makes
         * playVideo report the argument video through onArgVideoPlay.
         */
        const val KEY_FROM = "from"
        /**
         * Parcelable VideoEntity read into argVideoEntity in onViewCreated.
         */
        const val KEY_VIDEO_ENTITY = "videoEntity"
        /**
         * Holds a parcelable MemorialEntity read into playlistEntity, and read again on retry in
         * onLoadTipClickRetry.
         */
        const val KEY_PLAY_LIST_ID = "playListId"

        /**
         * onActivityResult resumes play for this request code only on API 21 and above.
         */
        const val REQUEST_CODE_PLAY = 11

        /**
         * Local broadcast action that receiver listens for, registered only below API 21 as the
         * other way to resume play.
         */
        const val ACTION_ON_ACTIVITY_RESULT_PLAY = "on-activity-result-play"

        const val ACTION_NEXT_NOTIFY = "next_notify"
    }

    /**
     * Resolved on first use with context!!, so the first access must happen while the fragment is
     * attached; every player call in this fragment goes through this manager's playerView.
     */
    val playerManager by lazy { KPlayerManager.getInstance(context!!.applicationContext) }

    val accountManager by lazy {
        UserAccountManager.getInstance(activity!!.applicationContext)
    }

    private val playListHeaderListener = AuthorActionListener(this)
    /**
     * Registered in onViewCreated only below API 21, unregistered in onDestroy.
     */
    private val receiver = ReloadReceiver(this)

    lateinit var binding: FragmentVideoFeedPlayBinding
    // 当前界面的播放模式
    var playMode = -1
    // 入口来源，用于上报
    private var from = ""
    /**
     * Set only by onEnterLandscape in this fragment, to the position that went full screen.
     */
    var lastPlayItemPostion = -1
    lateinit var adapter: BaseListAdapter<VideoEntity>

    lateinit var favorViewModel: FavoriteViewModel
    lateinit var subAuthorViewModel: AuthorSubscribeViewModel
    lateinit var listVideoLikeViewModel: PlaylistViewModel
    // 转发分享面板
    lateinit var shareDialog: ShareSheetDialog
    /**
     * Video from the arguments; playVideo compares it with == (equals) to tell the opening video
     * from others.
     */
    private var argVideoEntity: VideoEntity? = null
    var playlistEntity: MemorialEntity? = null
    /**
     * The four delegates stay null until initVideoPlay or initListPlay builds them;
     * onLoadTipClickRetry uses that null to decide whether to build them or only reload.
     */
    private var feedPlayListCardDelegate: PlaylistCardDelegate? = null
    private var feedPlayListSmallVideoCardDelegate: ListVideoCardDelegate? = null
    private var feedPlaySmallVideoCardDelegate: PlayVideoCardDelegate? = null
    private var feedPlayVideoCardDelegate: SmallVideoCardDelegate? = null
    var listener: Listener? = null
    /**
     * onSubAuthorChangeEvent keeps its subState in step with subscription events for the same
     * authorId.
     */
    var clickedAuthor: AuthorEntity? = null
    private var flashBar: Flashbar? = null
    /**
     * Set by autoStartPlayFirstVideo, whether or not the first video was actually started.
     */
    var mAutoPlayFirstAlready = false
    // 播放下一集弹框
    var nextNotify: ReadyToPlayNextNotifyBinding? = null
    // 记录进入该页面时间
    private var enterTime = 0L
    /**
     * Created in setupRecyclerView; the methods that use it with !! must run after onViewCreated.
     */
    var mLayoutManager: LinearLayoutManager? = null
    /**
     * onResume adds this video's report id to the exposure list.
     */
    var currentPlayVideo: VideoEntity? = null

    /**
     * Initialized only in MODE_PLAYLIST by initHistoryViewModel.
     */
    private lateinit var playlistHistoryViewModel: MemorialListViewModel

    private lateinit var  videoHistoryViewModel: WatchHistoryViewModel

    // 可滚动状态
    private var canScroll = false
    /**
     * Set when scrollToPosition had to jump to a card below the screen.
     */
    private var scrollPending = false
    /**
     * The pending player-attach runnable; resetPlayerView cancels it before posting a new one, so
     * only the latest request is queued.
     */
    private var resetPlayerViewRunnable: Runnable? = null
    // 是否需要暂停播放
    var shouldPause = false

    // 已曝光视频的唯一ID
    var mViewList: ArrayList<String?> = arrayListOf()

    /**
     * binding must already be set by onCreateLayoutView; the inflated RefreshRecyclerView becomes
     * the recycler view inside the binding's refresh layout.
     */
    override fun onProvideRefreshLayout(): KRefreshLayout {
        val view = LayoutInflater.from(context!!)
                .inflate(R.layout.view_recycler_with_scrollbar, null) as RefreshRecyclerView
        binding.refreshFeedPlay.setRecyclerView(view)
        return binding.refreshFeedPlay
    }

    /**
     * Reads the argument rather than playMode, so it gives the same answer before onViewCreated
     * sets playMode; missing arguments give null != 1, so dark text.
     */
    override fun statusBarFontColorIsDark(): Boolean {
        return arguments?.getInt(KEY_PLAY_MODE, 0) != MODE_SINGLE_VIDEO
    }

    /**
     * This same adapter instance later receives its delegates and the list data in onViewCreated.
     */
    override fun onProvideAdapterNotifyListener(): AdapterNotifyListener {
        adapter = BaseListAdapter()
        return adapter
    }

    override fun onProvideViewModel(): VideoDetailViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(VideoDetailViewModel::class.java)
    }

    override fun onCreateLayoutView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil
                .inflate(
                        inflater,
                        R.layout.fragment_video_feed_play,
                        container,
                        false
                )

        // Footer layout for the list, passed with a size of 75f.
        binding.refreshFeedPlay.setFooter(
            R.layout.footer_video_feed_play,
            75f
        )
        return binding.root
    }

    /**
     * A playlist takes precedence over the video, so at most one history entry is saved; both
     * outcomes are ignored by the empty success and error callbacks.
     */
    private fun recordToHistory(video: VideoEntity?, playlist: MemorialEntity?) {

        // 保存历史记录
        if (playlist != null) {
            playlistHistoryViewModel
                    .saveMemorials(listOf(playlist))
                    .compose(completableTransformer())
                    .subscribe({ }, { })
        } else if (video != null) {
            videoHistoryViewModel.saveVideos(listOf(video))
                    .compose(completableTransformer())
                    .subscribe({ }, { })
        }
    }

    /**
     * Position to play after full screen; scrollToPosition also sets it when it has to scroll.
     */
    var mLandscapePlayPosition: Int = -1
    /**
     * False while the user drags the seek bar; the layout manager's canScrollVertically returns
     * it, so the list cannot scroll during a seek.
     */
    private var isScrollIdled: Boolean = true

    // The list plays the item in view as it scrolls only in feed mode.
    val isFeedMode: Boolean
        get() = playMode == MODE_FEED

    /**
     * The player goes full screen at this position; the list is left as it was.
     */
    fun onEnterLandscape(position: Int) {
        // Only records the position; the list is not scrolled here.
        lastPlayItemPostion = position
    }

    /**
     * Back from full screen, where the player may have gone on to another item: that item is the
     * one to play in the list, scrolled to once the list is laid out upright (the window turns
     * back after the player has left full screen).
     */
    fun onExitLandscape(position: Int, isLastItem: Boolean) {
        // Stays registered while the configuration is still landscape and is removed on the first
        // portrait layout, so the scroll runs once and against the upright layout.
        mLandscapePlayPosition = position
        val observer = binding.refreshFeedPlay.recyclerView.viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) return
                observer.removeOnGlobalLayoutListener(this)
                scrollToPosition(position, isLastItem)
            }
        })
    }

    /**
     * Sets targetScrollPosition, which is cleared only when play starts at once. Visible bounds
     * use completely visible items, falling back to partly visible when the first call returns -1;
     * if both stay -1 nothing is laid out and it returns. Example with 10 items, completely
     * visible 2..4, position 3: 4 is not the last index 9, so it still scrolls, bringing the card
     * to the top; only when the last item is fully visible and the target lies inside 2..4, or
     * both target and first are 0, does it play directly.
     */
    fun scrollToPosition(position: Int, isLastItem: Boolean) {
        targetScrollPosition = position
        val recyclerView = binding.refreshFeedPlay.recyclerView
        val lLineMgr = mLayoutManager!!
        val lastCompleteVisibleItemPosition = if (lLineMgr.findLastCompletelyVisibleItemPosition() == -1) {
            // 结果无效再试一次
            lLineMgr.findLastVisibleItemPosition()
        } else {
            lLineMgr.findLastCompletelyVisibleItemPosition()
        }

        val firstCompleteVisibleItemPosition =
                if (lLineMgr.findFirstCompletelyVisibleItemPosition() == -1) {
                    // 结果无效再试一次
                    lLineMgr.findFirstVisibleItemPosition()
                } else {
                    lLineMgr.findFirstCompletelyVisibleItemPosition()
                }

        Logger.info("scrollToPosition: $position  isLastItem: $isLastItem " +
                " firstCompleteVisibleItem:$firstCompleteVisibleItemPosition " +
                "lastCompleteVisibleItem:$lastCompleteVisibleItemPosition")

        if (lastCompleteVisibleItemPosition == -1 &&
                firstCompleteVisibleItemPosition == -1) {
            return
        }

        val isLastVisibleItem = lastCompleteVisibleItemPosition == viewModel.listData.size - 1
        if ((firstCompleteVisibleItemPosition > position ||
            lastCompleteVisibleItemPosition < position ||
            !isLastVisibleItem) &&
            !(firstCompleteVisibleItemPosition == 0 && position == 0)) {
            mLandscapePlayPosition = position

            val layoutManager = mLayoutManager!!

            // [start, end]
            val start = layoutManager.findFirstVisibleItemPosition()
            val end = layoutManager.findLastVisibleItemPosition()

            // Example: start 2, position 3 gives child index 1, whose top is the distance to
            // scroll so that card sits at the list's top.
            if (position <= start) {
                // item is above screen
                recyclerView.smoothScrollToPosition(position)
            } else if (position <= end) {
                // item is in screen
                val top = recyclerView.getChildAt(position - start).top
                recyclerView.smoothScrollBy(0, top)
            } else {
                // item is below screen
                layoutManager.scrollToPosition(position)
                recyclerView.smoothScrollBy(0, 1)

                scrollPending = true
            }

        } else {
            // Already in place, so play starts now and no target remains.
            startPlay(layoutManager = mLayoutManager!!, position = position)
            targetScrollPosition = -1
        }
    }

    /**
     * The video history view model is always created; the playlist one only in playlist mode.
     */
    private fun initHistoryViewModel() {
        if (playMode == MODE_PLAYLIST) {
            playlistHistoryViewModel = ViewModelProviders
                    .of(this, viewModelFactory)
                    .get(MemorialListViewModel::class.java)
            }

        videoHistoryViewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(WatchHistoryViewModel::class.java)
    }


    /**
     * playMode and from are read before initHistoryViewModel and initPlayerView, which both depend
     * on playMode; data goes into the adapter before it is set, and the layout manager is created
     * last by setupRecyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shareDialog = ShareSheetDialog(activity!!)
        // A missing mode becomes 0, which runs neither the single-video nor the playlist branch
        // below.
        playMode = arguments?.getInt(KEY_PLAY_MODE, 0) ?: 0
        from = arguments?.getString(KEY_FROM) ?: ""

        favorViewModel = ViewModelProviders.of(this, viewModelFactory).get(FavoriteViewModel::class.java)
        subAuthorViewModel = ViewModelProviders.of(this, viewModelFactory).get(AuthorSubscribeViewModel::class.java)
        listVideoLikeViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlaylistViewModel::class.java)

        argVideoEntity = arguments?.getParcelable(KEY_VIDEO_ENTITY)
        playlistEntity = arguments?.getParcelable(KEY_PLAY_LIST_ID)
        initHistoryViewModel()
        recordToHistory(argVideoEntity, playlistEntity)
        binding.refreshFeedPlay.setEnableRefresh(false)
        initPlayerView()
        if (playMode == MODE_SINGLE_VIDEO) {
            initVideoPlay(argVideoEntity)
        } else if (playMode == MODE_PLAYLIST) {
            binding.refreshFeedPlay.setBackgroundResource(R.color.white)
            initListPlay(playlistEntity)
            viewModel.getPlaylistLoadedData()
                    .observe(viewLifecycleOwner, PlaylistLoadedObserver(this))
            AnalyticsProxy.reportPlaylistPageShow()
        }

        adapter.updateData(viewModel.listData)
        binding.refreshFeedPlay.setAdapter(adapter)
        binding.refreshFeedPlay.setOnExposeListener(ExposeReportListener(this))
        setupRecyclerView(playMode)

        // The entry source is reported only when non-empty and only for the single-video and
        // playlist modes.
        if (!TextUtils.isEmpty(from)) {
            if (playMode == MODE_SINGLE_VIDEO) {
                AnalyticsProxy.reportVideoPageFrom(from)
            } else if (playMode == MODE_PLAYLIST) {
                AnalyticsProxy.reportPlaylistPageFrom(from)
            }
        }


        errorView?.setBackIconVisible(true)
        // 5.0 以下通过本地广播恢复播放
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && context != null) {
            LocalBroadcastManager.getInstance(context!!)
                    .registerReceiver(receiver, IntentFilter(ACTION_ON_ACTIVITY_RESULT_PLAY))
        }

        viewModel.getStatusData()
            .observe(viewLifecycleOwner, DarkModeObserver(this))
    }

    /**
     * Delegates still null mean the first init got a null entity, so they are built now; otherwise
     * only the view model reloads, so delegates are not added a second time. The playlist is read
     * again from the arguments before this check.
     */
    override fun onLoadTipClickRetry() {
        super.onLoadTipClickRetry()
        when (playMode) {
            MODE_SINGLE_VIDEO -> {
                if (feedPlaySmallVideoCardDelegate == null) {
                    initVideoPlay(argVideoEntity)
                } else {
                    argVideoEntity?.let { viewModel.initVideo(it) }
                }
            }
            MODE_PLAYLIST -> {
                this.playlistEntity = arguments?.getParcelable(KEY_PLAY_LIST_ID)
                if (feedPlayListCardDelegate == null) {
                    initListPlay(playlistEntity)
                } else {
                    playlistEntity?.let { viewModel.initPlaylist(it) }
                }
            }
        }
        DisplayUtils.setup(activity as Activity, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the source interceptor, then saves the current video's progress from the player,
        // or 0 when there is no player.
        playerManager?.playerView?.controller?.setVideoSourceInterceptor(null)

        val video = viewModel.currentVideo
        if (video != null) {
            val progress = playerManager.playerView?.getCurrentPosition() ?: 0
            viewModel.savePlayProgress(video.videoId, progress)
        }

        shareDialog.release()
    }

    /**
     * The player remains with the manager after this fragment, so its listeners, play list and
     * activity are cleared and it is left holding the application context instead of this
     * fragment's.
     */
    override fun onDestroy() {
        super.onDestroy()

        val playerView = playerManager.playerView
        val controller = playerView?.controller

        controller?.removePlayListener(mPlayListener)
        controller?.setVideoPlayList(null)
        controller?.setCurrentActivity(null)

        playerManager.playerView?.let { it ->
            it.setPlayerViewUIListener(null)
            val context = context!!
            it.setCurrentContext(context.applicationContext)
        }
        // Empties the container of the card at the playing position, if that card is still laid
        // out.
        mLayoutManager?.findViewByPosition(viewModel.getPlayPosition())
                ?.let {
                    val parent = it.findViewById<ViewGroup>(R.id.fl_player_container)
                    parent?.removeAllViews()
                }

        binding.refreshFeedPlay.setOnExposeListener(null)
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver)
            }
        dismissNextNotify()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PLAY && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resumePlayFromActivityResult()
        }
    }

    /**
     * After a 500 ms delay replays the position last set by startPlay; -1 means nothing was
     * played.
     */
    fun resumePlayFromActivityResult() {
        postTaskDelayed(
                task = {
                    if (viewModel.getPlayPosition() != -1) {
                        startPlay(mLayoutManager!!, viewModel.getPlayPosition())
                    }
                },
                delayMillis = 500L)
    }

    /**
     * Called only from autoStartPlayFirstVideo, so scroll-driven play begins after the first
     * auto-play.
     */
    private fun addScrollListener() {
        binding.refreshFeedPlay.recyclerView.addOnScrollListener(mScrollListener)
    }

    /**
     * The share panel is closed on any configuration change, such as rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        shareDialog?.dismiss()
    }

    /**
     * One reused instance: startPlay cancels it before posting it again, so quick repeated calls
     * leave a single pending run.
     */
    private var lastRunnable: Runnable = FeedPlayerRestoreRunnable(this)
    /**
     * Posts play of position 0 after 10 ms unless shouldPause is set; the flag and the scroll
     * listener are set either way.
     */
    fun autoStartPlayFirstVideo() {
        if (!shouldPause) {
                postTaskDelayed(
                        task = { startPlay(mLayoutManager!!, 0) },
                        delayMillis = 10L)
            }

        mAutoPlayFirstAlready = true
        addScrollListener()
    }

    /**
     * Hides the notice and detaches it from its parent, then drops the binding so later calls do
     * nothing.
     */
    fun dismissNextNotify() {
        nextNotify?.root?.let {
            it.visibility = View.GONE
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }
        }
        nextNotify = null
    }

    /**
     * -1 means no scroll target is pending.
     */
    var targetScrollPosition = -1

    /**
     * Position played before the current startPlay call, or the new position when none was played.
     */
    private var move = -1
    private var index = -1

    /**
     * Only the upper bound is checked. Saves the previous video's progress when non-zero, then
     * records positions: playing 2, startPlay(5) gives move = 2 and play position 5; with none
     * playing, startPlay(5) gives move = 5. The two card delegates learn the new position before
     * the restore runnable is posted.
     */
    fun startPlay(layoutManager: LinearLayoutManager, position: Int) {
        if (position >= viewModel.listData.size) return

        val video = viewModel.listData[position]
        viewModel.updatePlayingVideo(video)

        // 在视频将要切换前，保存上一个视频的播放进度
        val lastPlayingVideo = viewModel.getPreviousVideo()
        lastPlayingVideo?.let {
            val playerView = playerManager.playerView
            val progress = playerView?.getCurrentPosition() ?: 0
            if (progress != 0) {
                viewModel.savePlayProgress(it.videoId, progress)
            }
        }

        move = if (viewModel.getPlayPosition() == -1) position else viewModel.getPlayPosition()
        viewModel.setPlayPosition(position)
        feedPlayListCardDelegate?.currentPlayerCardPosition = position
        feedPlaySmallVideoCardDelegate?.currentPlayerCardPosition = position

        cancelTask(lastRunnable)
        postRunnable(lastRunnable)
    }

    private var mPlayListener = FragmentPlayListener(this)

    private var mPlayerUIListener = FragmentPlayerUiListener(this)

    private val mScrollListener = VideoFeedScrollListener(this)

    private val itemClickListener: FeedCardClickListener = FeedCardClickHandler(this)

    var mVideoSourceInterceptor = ViewModelSourceInterceptor(this)

    /**
     * Creates a player with danmaku disabled only when the manager has none; the play listener
     * added here is removed in onDestroy.
     */
    private fun initPlayerView() {
        val playerView = playerManager.playerView
        if (playerView == null) {
            val newPlayerView = KPlayerView.Builder().enableDanmaku(false).build(context!!)
            playerManager.setCurrentPlayer(newPlayerView)
        }
        val controller = playerManager.playerView?.controller
        // Titles in the player view are enabled only in playlist mode.
        controller?.setEnableViewTitle(playMode == MODE_PLAYLIST)
        controller?.addPlayListener(mPlayListener)
    }

    /**
     * With a null entity no delegates are built, which onLoadTipClickRetry later detects.
     */
    private fun initVideoPlay(videoEntity: VideoEntity?) {
        if (videoEntity != null) {
            feedPlaySmallVideoCardDelegate = PlayVideoCardDelegate(itemClickListener)
            feedPlayVideoCardDelegate = SmallVideoCardDelegate(itemClickListener)
            adapter
                    .delegatesManager
                    .addDelegate(FeedCardDelegate())
                    .addDelegate(feedPlaySmallVideoCardDelegate!!)
                    .addDelegate(feedPlayVideoCardDelegate!!)

            viewModel.initVideo(videoEntity)
        }
    }

    private fun getHeaderHeight(): Int {
        return if (playMode == MODE_SINGLE_VIDEO) {
            DisplayUtils.dpToPx(context, 67f)
        } else {
            DisplayUtils.dpToPx(context, 67f)
        }
    }

    private fun initListPlay(playlistEntity: MemorialEntity?) {
        if (playlistEntity != null) {
            feedPlayListSmallVideoCardDelegate = ListVideoCardDelegate(itemClickListener)
            feedPlayListCardDelegate = PlaylistCardDelegate(itemClickListener)
            adapter.delegatesManager
                    .addDelegate(feedPlayListSmallVideoCardDelegate!!)
                    .addDelegate(feedPlayListCardDelegate!!)
            // The playlist data is observed for the view lifecycle and handled by
            // MemorialObserver3 with this entity.
            viewModel.initPlaylist(playlistEntity)
            // 获取播放列表
            viewModel.getPlaylistData()
                    .observe(viewLifecycleOwner, MemorialObserver3(this, playlistEntity))
        }
    }

    @Subscribe
    fun onVideoSeekEvent(event: OnVideoSeekEvent) {
        // A seek in progress locks list scrolling through isScrollIdled.
        isScrollIdled = !event.isSeeking
    }

    private fun getFirstVisiblePosition() = mLayoutManager!!.findFirstCompletelyVisibleItemPosition()

    private fun getLastVisiblePosition() = mLayoutManager!!.findLastCompletelyVisibleItemPosition()

    /**
     * The layout listener receives the mode and the recycler view; the custom layout manager
     * blocks vertical scrolling while a seek is in progress.
     */
    private fun setupRecyclerView(playMode: Int) {
        val recyclerView = binding.refreshFeedPlay.recyclerView

        mLayoutManager = object : LinearLayoutManager(context) {
            // 拖动进度时禁止列表滚动
            override fun canScrollVertically(): Boolean {
                return isScrollIdled
            }
        }
        recyclerView.layoutManager = mLayoutManager

        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            FeedLayoutListener(this, playMode, recyclerView)
        )
    }

    /**
     * 描述：页面切出，上报停留时长
     */
    override fun onPause() {
        super.onPause()
        if (enterTime > 0) {
            viewModel.reportPageDuration(
                    SystemClock.uptimeMillis() - enterTime,
                    mViewList.size
            )
        }

        mViewList.clear()
    }

    /**
     * Restarts the stay clock and seeds the exposure list with the current video's id, skipping
     * duplicates.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onPageResume()
        enterTime = SystemClock.uptimeMillis()

        currentPlayVideo?.let {
            if (!mViewList.contains(it.reportData.biVideoId)) {
                mViewList.add(it.reportData.biVideoId)
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    @Subscribe
    fun onSubAuthorChangeEvent(event: SubAuthorChangeEvent) {
        // Any state other than 1 is stored as 2.
        if (clickedAuthor?.authorId == event.authorId) {
            if (event.subState == 1) {
                clickedAuthor?.subState = 1
            } else {
                clickedAuthor?.subState = 2
            }
        }
    }

    fun pausePlayer() {
        val playerView = playerManager.playerView
        playerView?.controller?.pause()
    }

    fun refreshLike() {
        viewModel.refreshLike()
    }

    fun resumePlayer() {
        val playerView = playerManager.playerView
        playerView?.controller?.resume()
    }

    fun setPlaylistDetailFragmentListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * A null entity is ignored. Without a playlist id the video is single: the argument video is
     * reported only when from is "recom", any other video through onVideoPlay; with a playlist id
     * it goes through onPlaylistVideoPlay.
     */
    fun playVideo(
        entity: VideoEntity?,
        videoSource: String
    ) {
        if (entity != null) {
            val playlist = viewModel.getPlaylistData().value
            val playListId = playlist?.playListId ?: ""

            // 优先判断是否为合辑
            if (TextUtils.isEmpty(playListId)) {
                if (argVideoEntity == entity) {
                    if (from == "recom") {
                        viewModel.onArgVideoPlay(argVideoEntity!!, videoSource)
                    }
                } else {
                    viewModel.onVideoPlay(entity, videoSource)
                }
            } else {
                viewModel.onPlaylistVideoPlay(entity, videoSource)
            }
        }
    }

    /**
     * Does nothing when the manager has no player. The player is stopped, and reset only on API 21
     * and above, before the portrait size is set; any earlier pending attach is cancelled, and the
     * new runnable gets the player, the card container, the controller and the video.
     */
    fun resetPlayerView(videoInfoParams: VideoEntity, containerView: ViewGroup) {
        val playerView = playerManager.playerView
        if (playerView != null) {
            playerView.setCurrentContext(context!!)
            val controller = playerView.controller
            controller.setEnableViewTitle(false)
            controller.setVideoPlayList(FeedVideoPlayList(this))
            controller.view?.hideLoadingView()
            controller.setRepeatPlayVideo(false)
            playerManager.attachLifecycleToPlayer(lifecycle)
            playerView.setPlayerViewUIListener(mPlayerUIListener)
            controller.stop()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                controller.reset()
            }
            controller.setPlayerSize(PlayerSizeMode.PLAYER_SIZE_PORTRAIT_DANMU)
            resetPlayerViewRunnable?.let { cancelTask(it) }
            // 异步把播放器放入列表项容器
            val runnable = PlayerAttachRunnable(this, playerView, containerView, controller, videoInfoParams)
            resetPlayerViewRunnable = runnable
            postRunnable(runnable)
        }
    }

    override val fragmentName: String
        get() = "VideoFeedPlayFragment"

    /**
     * White status bar, paired with dark status bar text in every mode except single video.
     */
    override fun statusBarColor(): Int = Color.WHITE

    /**
     * Set through setPlaylistDetailFragmentListener and stored in listener; expand and animate are
     * passed through as given.
     */
    interface Listener {
        fun onPlayListStateChanged(expand: Boolean, animate: Boolean)
    }
}
