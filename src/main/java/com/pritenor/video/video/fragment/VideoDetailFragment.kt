/*
 * Shows one video's detail page around the player that KPlayerManager keeps. initPlayerView moves
 * that player into this page's container, and the pager holds the detail tab and the comment tab.
 * After the pager's first layout a VideoDetailReloadTask is posted. When a PlayVideoEvent then
 * arrives, onPlayVideoEvent stores playingVideo, points the comment tab at it and starts it in the
 * player. The comment count, the collect button, sharing and share reports all read playingVideo,
 * so each does nothing while it is null.
 */
package com.pritenor.video.video.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.crypto.ToastHelper
import base.lib.core.util.click.ClickGuard
import com.hwangjr.rxbus.annotation.Subscribe
import com.pritenor.player.KPlayerView
import com.pritenor.player.PlayerSizeMode
import com.pritenor.player.listener.ShareListener
import com.pritenor.video.R
import com.pritenor.video.binding.FragmentVideoDetailBinding
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.data.entity.BannedReplyEntity
import com.pritenor.video.common.data.entity.CommentEntity
import com.pritenor.video.common.data.entity.CommentReplyEntity
import com.pritenor.video.common.data.entity.VideoDetailEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.event.CommentReplyEvent
import com.pritenor.video.common.data.event.DeletedCommentEvent
import com.pritenor.video.common.data.event.LogoutEvent
import com.pritenor.video.common.data.event.PlayVideoEvent
import com.pritenor.video.common.data.event.ReplySuccessEvent
import com.pritenor.video.common.data.event.VideoDetailInitErrorEvent
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.common.manager.KPlayerManager
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.common.widget.CommentWriteDialog
import com.pritenor.video.common.share.ShareHelper
import com.pritenor.video.common.widget.ShareSheetDialog
import com.pritenor.video.home.fragment.FragmentListPagerAdapter
import com.pritenor.video.home.viewmodel.FavoriteViewModel
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.report.ReportHelper
import com.pritenor.video.video.di.BannedReplyDialogHelper
import com.pritenor.video.video.viewmodel.BannedReplyViewModel
import com.pritenor.video.video.viewmodel.CommentListViewModel
import com.pritenor.video.video.viewmodel.VideoDetailViewModel

/**
 * 视频详情页: the player on top, the video's detail and recommendations in the first tab and its
 * comments in the second. A click on a recommended video reaches this page as a PlayVideoEvent
 * and plays that video in the same player.
 */
class VideoDetailFragment : BaseFragment<VideoDetailViewModel>() {

    companion object {
        const val KEY_VIDEO_ID = "videoId"
        const val KEY_FROM = "from"
        const val KEY_MODE = "mode"

        // 评论在第二页
        const val MODE_COMMENT = 1

        /**
         * A null from is stored as an empty string, which onViewCreated reads as no source to
         * report. MODE_COMMENT opens the comment tab.
         */
        fun newInstance(videoId: String, from: String?, mode: Int): VideoDetailFragment {
            val fragment = VideoDetailFragment()
            val bundle = Bundle()
            bundle.putString(KEY_VIDEO_ID, videoId)
            bundle.putString(KEY_FROM, from ?: "")
            bundle.putInt(KEY_MODE, mode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy, so it is read only after the fragment is attached. The manager is looked up with the
     * application context, not with the activity.
     */
    private val playerManager by lazy { KPlayerManager.getInstance(context!!.applicationContext) }

    lateinit var binding: FragmentVideoDetailBinding

    /**
     * The detail and recommendation tab; it loads the video the page shows.
     */
    lateinit var reloadTarget: VideoDetailRecomFragment
    /**
     * Receives the comments and replies written here, and follows each new video through
     * updateVideoData.
     */
    private lateinit var commentFragment: CommentFragment
    private lateinit var shareDialog: ShareSheetDialog

    /**
     * Starts as the argument id and is replaced by each new video played, so a comment or reply
     * written later goes to the video on screen.
     */
    private var videoId = ""
    private var from = ""
    private var mode = 0
    // 当前播放的视频详情
    private var playingVideo: VideoDetailEntity? = null

    private val accountManager by lazy { UserAccountManager.getInstance(activity!!) }
    val bannedReplyHelper by lazy { BannedReplyDialogHelper() }
    /**
     * Built on the first checkBannedReplyStatus call, so its observer is registered only once.
     */
    private var bannedReplyViewModel: BannedReplyViewModel? = null
    private var commentViewModel: CommentListViewModel? = null
    /**
     * Made once by initCommentDialog and reused for every comment and reply. Each caller sets the
     * listener and the target again before showing it.
     */
    var commentWriteDialog: CommentWriteDialog? = null
    // A comment or reply written here goes into the comment tab's list.
    private val commentWriteListener = object : CommentWriteDialog.ICommentListener() {
        override fun onCommentSubmitted(comment: CommentEntity?) {
            commentFragment.commentSuccess(comment)
            commentCountAdd(1)
        }

        override fun onReplySubmitted(comment: CommentReplyEntity?) {
            commentFragment.replySuccess(comment)
            commentCountAdd(1)
        }
    }

    // Full screen: the player fills the page, whose back, tabs and comment bar go until it turns back.
    override val fragmentName: String
        get() = "VideoDetailFragment"

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVideoDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onProvideViewModel(): VideoDetailViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(VideoDetailViewModel::class.java)

    override fun statusBarFontColorIsDark(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to an empty id, no source, and mode 0, which opens the
        // detail tab.
        videoId = arguments?.getString(KEY_VIDEO_ID) ?: ""
        from = arguments?.getString(KEY_FROM) ?: ""
        mode = arguments?.getInt(KEY_MODE, 0) ?: 0
        if (from.isNotEmpty()) {
            AnalyticsProxy.reportVideoPageFrom(from)
        }

        shareDialog = ShareSheetDialog(activity!!)
        // The sheet's channel clicks go to a PlaybackStateCallback that holds this fragment.
        shareDialog.setClickListener(PlaybackStateCallback(this))

        // Both tabs start from the argument id. A later video reaches the comment tab through
        // updateVideoData in onPlayVideoEvent.
        reloadTarget = VideoDetailFragmentFactory.newInstance(videoId)
        commentFragment = CommentFragment.newInstance("1", videoId)
        binding.viewPager.adapter = FragmentListPagerAdapter(
            listOf(reloadTarget, commentFragment),
            childFragmentManager
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.getTabAt(0)?.text = getString(R.string.video_detail_tab_intro)
        binding.tabLayout.getTabAt(1)?.text = getString(R.string.video_detail_tab_comment)
        // mode 1 opens the page on the comments
        binding.viewPager.currentItem = if (mode == MODE_COMMENT) 1 else 0

        binding.coverImage.setOnClickListener { finishActivity() }
        binding.includedBinding.shareImage.setOnClickListener { share() }
        commentViewModel = ViewModelProviders.of(this, viewModelFactory).get(CommentListViewModel::class.java)
        binding.includedBinding.commentCount.setOnClickListener {
            if (!ClickGuard.isFastClick()) addComment()
        }
        binding.includedBinding.collectImage.setOnClickListener {
            if (!ClickGuard.isFastClick()) clickLike()
        }

        // Observed with the view's lifecycle, so the observer goes away with the view, and a
        // rebuilt view does not add a second one beside the first.
        viewModel.loadSuccess.observe(viewLifecycleOwner, ActionBarVisibilityObserver(this))
        initPlayerView()
        // The recommendation tab is attached by the pager's first layout; it loads after that.
        binding.viewPager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed before posting, so the reload task runs once and not on every later
                // layout pass.
                binding.viewPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                postRunnable(VideoDetailReloadTask(this@VideoDetailFragment))
            }
        })
    }

    private fun initPlayerView() {
        var playerView = playerManager.playerView
        // An existing player is reused with its state. Only when the manager has none is a new one
        // built with danmaku and made the current player.
        if (playerView == null) {
            playerView = KPlayerView.Builder().enableDanmaku(true).build(context!!)
            playerManager.setCurrentPlayer(playerView)
        }
        playerView.setCurrentContext(context!!)
        (playerView.parent as? ViewGroup)?.removeView(playerView)
        binding.container.addView(playerView)
        playerManager.attachLifecycleToPlayer(lifecycle)
        // the player of the home feed is built without danmu: the page shows its danmu over the video
        playerView.enableDanmaku(true)
        playerView.setShareClickListener(object : ShareListener {
            override fun onShareClick() = share()
        })

        val controller = playerView.controller
        controller.setEnableViewTitle(false)
        // The interceptor holds this fragment. onDestroyView sets it back to null, so the shared
        // player drops it when the view goes.
        controller.setVideoSourceInterceptor(VideoDetailSourceInterceptor(this))
        controller.setDanmuDataSource(viewModel.danmuDataSource)
    }

    /**
     * The recommendation tab shows a video: it is played here, and the comments follow it.
     */
    @Subscribe
    fun onPlayVideoEvent(event: PlayVideoEvent) {
        val video = event.video
        // The same video shown again (a reload) keeps playing where it is.
        if (playingVideo?.videoId == video.videoId) {
            // Only the stored detail is replaced. The player, the bar count and the collect icon
            // stay as they are.
            playingVideo = video
            return
        }
        playingVideo = video
        val videoEntity = VideoEntity.mapFrom(video)
        viewModel.updatePlayingVideo(videoEntity)
        // the comments load for the first video shown too
        videoId = video.videoId
        commentFragment.updateVideoData(videoId)
        binding.includedBinding.commentCount.text = video.commentCount.toString()
        // fav 1 shows the collect icon as liked, and any other value shows it as not liked.
        if (video.fav == 1) {
            binding.includedBinding.collectImage.liked()
        } else {
            binding.includedBinding.collectImage.dislike()
        }
        val controller = playerManager.playerView?.controller
        // the danmu layer is attached anew and loads the danmu of this video
        controller?.setPlayerSize(PlayerSizeMode.PLAYER_SIZE_PORTRAIT_DANMU)
        controller?.startPlayVideo(KPlayerManager.mapToPlayerInfo(videoEntity))
    }

    @Subscribe
    fun onVideoDetailInitErrorEvent(event: VideoDetailInitErrorEvent) {
        // offline shows the content-offline state. Anything else shows a network-aware error, with
        // an empty message when msg is null.
        if (event.offline) {
            viewModel.showContentOffline(event.msg)
        } else {
            viewModel.showNetworkAwareError(event.msg ?: "")
        }
    }

    override fun onLoadTipClickRetry() {
        super.onLoadTipClickRetry()
        // A retry loads the page's video again through the same task that the first layout posted.
        postRunnable(VideoDetailReloadTask(this))
    }

    @Subscribe
    fun onDeletedCommentEvent(event: DeletedCommentEvent) {
        // The bar drops by the whole count. For example, 12 shown and a deleteCount of 3 leave 9.
        commentCountAdd(-event.deleteCount)
    }

    // a reply written on the comment's detail page
    @Subscribe
    fun onReplySuccessEvent(event: ReplySuccessEvent) {
        commentCountAdd(1)
    }

    /**
     * The comment count on the bar follows a comment or reply written, or a comment deleted (with its replies), here.
     */
    private fun commentCountAdd(count: Int) {
        playingVideo?.let {
            // With no video playing yet, the change is dropped, not held for later.
            it.commentCount += count
            binding.includedBinding.commentCount.text = it.commentCount.toString()
        }
    }

    @Subscribe
    fun onLogOutEvent(event: LogoutEvent) {
        commentWriteDialog?.onLogOut()
    }

    /**
     * 评论列表中选择回复某条评论
     */
    @Subscribe
    fun onCommentReply(event: CommentReplyEvent) {
        // The order matters. A logged-out user is sent to login and nothing opens. The ban check
        // starts before the dialog is built and shown, and if it finds a ban, its observer
        // dismisses the dialog and shows the ban notice.
        if (!isLogin()) return
        checkBannedReplyStatus()
        initCommentDialog()
        commentWriteDialog?.setListener(commentWriteListener)
        // The reply targets event.commentId on the current videoId, and shows event.replyName as
        // the person replied to.
        commentWriteDialog?.setReplayCommentInfo(
            CommentWriteDialog.ReplayCommentInfo(null, videoId, event.commentId, "", event.replyName),
            commentViewModel
        )
        commentWriteDialog?.showCommentFragment(fragmentManager, "VideoDetailFragment")
    }

    fun addComment() {
        if (!isLogin()) return
        checkBannedReplyStatus()
        initCommentDialog()
        commentWriteDialog?.setListener(commentWriteListener)
        // A new comment is tied only to the current videoId.
        commentWriteDialog?.setAddCommentInfo(CommentWriteDialog.AddCommentInfo(null, videoId), commentViewModel)
        commentWriteDialog?.showCommentFragment(fragmentManager, "VideoDetailFragment")
    }

    /**
     * A fav of 1 removes the playing video from the favourites; any other value adds it.
     */
    private fun clickLike() {
        if (!isLogin()) return
        // Nothing happens with no video playing. The FavoriteViewModel comes from the same
        // provider on each click, so one instance is reused.
        val video = playingVideo ?: return
        val favorViewModel = ViewModelProviders.of(this, viewModelFactory).get(FavoriteViewModel::class.java)
        // The icon switches at once, without waiting for the favourite request to finish.
        if (video.fav == 1) {
            favorViewModel.unfavorVideoDetail(video, VideoInfo.mapFrom(video))
            binding.includedBinding.collectImage.dislike()
        } else {
            favorViewModel.favorVideoDetail(video, VideoInfo.mapFrom(video))
            binding.includedBinding.collectImage.liked()
        }
        // Reached only when a video is playing, for both like and unlike.
        AnalyticsProxy.videoLike()
    }

    private fun isLogin(): Boolean {
        // A logged-out user gets a toast and the login page, and the caller returns without
        // acting.
        if (!accountManager.userLoggedIn()) {
            ToastHelper.showToast(activity!!, getString(R.string.login_hint))
            startActivity(LoginActivity.createIntent(activity!!))
            return false
        }
        return true
    }

    private fun checkBannedReplyStatus() {
        if (bannedReplyViewModel == null) {
            bannedReplyViewModel = ViewModelProviders.of(this, viewModelFactory).get(BannedReplyViewModel::class.java)
            bannedReplyViewModel?.bannedInfo?.observe(this, Observer<BannedReplyEntity> {
                // A ban closes any open write dialog and shows the ban notice with its data. No
                // ban hides a notice still showing from an earlier check.
                if (it.bannedReply()) {
                    commentWriteDialog?.dismiss()
                    bannedReplyHelper.showBannedReply(context!!, it.data)
                } else {
                    bannedReplyHelper.dismissBannedReply()
                }
            })
        }
        // Runs on every write, so each comment or reply asks again whether the user is banned.
        bannedReplyViewModel?.checkIfBanned()
    }

    private fun initCommentDialog() {
        if (commentWriteDialog == null) {
            commentWriteDialog = CommentWriteDialog.newInstance()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-shows a write dialog that the pause closed.
        if (commentWriteDialog?.showIfNeeded(fragmentManager, "VideoDetailFragment", commentViewModel) == true) {
            // showIfNeeded reported that it showed the dialog again. The listener is set again so
            // that what is submitted still reaches the comment tab and the count.
            commentWriteDialog?.setListener(commentWriteListener)
        }
    }

    private fun share() {
        playingVideo?.let {
            // The sheet opens only with a video playing, but the share is counted in analytics
            // either way.
            shareDialog.show(ShareHelper.createVideoDetailShareInfo(it))
        }
        AnalyticsProxy.videoShare()
    }

    /**
     * The share channel picked in the share sheet, for the video playing.
     */
    fun reportShareType(type: Int) {
        playingVideo?.let {
            // Reported with a count of 1 for the playing video's id. Nothing is sent before a
            // video plays.
            ReportHelper.reportShareCount(viewModel, it.videoId, 1, type)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player outlives this page, so the page's source interceptor is removed from it,
        // along with the danmaku below.
        playerManager.playerView?.controller?.setVideoSourceInterceptor(null)
        // the lists that play in cards show no danmu
        playerManager.playerView?.enableDanmaku(false)
        // The progress of the video playing is kept for the next time it is opened.
        viewModel.currentVideo?.let {
            // 0 is saved when there is no player.
            val progress = playerManager.playerView?.getCurrentPosition() ?: 0
            viewModel.savePlayProgress(it.videoId, progress)
        }
        shareDialog.release()
    }
}
