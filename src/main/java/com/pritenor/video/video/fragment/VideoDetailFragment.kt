package com.pritenor.video.video.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProviders
import com.hwangjr.rxbus.annotation.Subscribe
import com.pritenor.player.KPlayerView
import com.pritenor.video.R
import com.pritenor.video.binding.FragmentVideoDetailBinding
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.data.entity.VideoDetailEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.event.PlayVideoEvent
import com.pritenor.video.common.data.event.VideoDetailInitErrorEvent
import com.pritenor.video.common.manager.KPlayerManager
import com.pritenor.video.common.share.ShareHelper
import com.pritenor.video.common.widget.ShareSheetDialog
import com.pritenor.video.home.fragment.FragmentListPagerAdapter
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.report.ReportHelper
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

    private val playerManager by lazy { KPlayerManager.getInstance(context!!.applicationContext) }

    lateinit var binding: FragmentVideoDetailBinding

    /**
     * The detail and recommendation tab; it loads the video the page shows.
     */
    lateinit var reloadTarget: VideoDetailRecomFragment
    private lateinit var commentFragment: CommentFragment
    private lateinit var shareDialog: ShareSheetDialog

    private var videoId = ""
    private var from = ""
    private var mode = 0
    // 当前播放的视频详情
    private var playingVideo: VideoDetailEntity? = null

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
        videoId = arguments?.getString(KEY_VIDEO_ID) ?: ""
        from = arguments?.getString(KEY_FROM) ?: ""
        mode = arguments?.getInt(KEY_MODE, 0) ?: 0
        if (from.isNotEmpty()) {
            AnalyticsProxy.reportVideoPageFrom(from)
        }

        shareDialog = ShareSheetDialog(activity!!)
        shareDialog.setClickListener(PlaybackStateCallback(this))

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

        viewModel.loadSuccess.observe(this, ActionBarVisibilityObserver(this))
        initPlayerView()
        // The recommendation tab is attached by the pager's first layout; it loads after that.
        binding.viewPager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.viewPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                postRunnable(VideoDetailReloadTask(this@VideoDetailFragment))
            }
        })
    }

    private fun initPlayerView() {
        var playerView = playerManager.playerView
        if (playerView == null) {
            playerView = KPlayerView.Builder().enableDanmaku(true).build(context!!)
            playerManager.setCurrentPlayer(playerView)
        }
        playerView.setCurrentContext(context!!)
        (playerView.parent as? ViewGroup)?.removeView(playerView)
        binding.container.addView(playerView)
        playerManager.attachLifecycleToPlayer(lifecycle)

        val controller = playerView.controller
        controller.setEnableViewTitle(false)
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
        if (video.fav == 1) {
            binding.includedBinding.collectImage.liked()
        } else {
            binding.includedBinding.collectImage.dislike()
        }
        playerManager.playerView?.controller
            ?.startPlayVideo(KPlayerManager.mapToPlayerInfo(videoEntity))
    }

    @Subscribe
    fun onVideoDetailInitErrorEvent(event: VideoDetailInitErrorEvent) {
        if (event.offline) {
            viewModel.showContentOffline()
        } else {
            viewModel.showNetworkAwareError(event.msg ?: "")
        }
    }

    override fun onLoadTipClickRetry() {
        super.onLoadTipClickRetry()
        postRunnable(VideoDetailReloadTask(this))
    }

    private fun share() {
        playingVideo?.let {
            shareDialog.show(ShareHelper.createVideoDetailShareInfo(it))
        }
        AnalyticsProxy.videoShare()
    }

    /**
     * The share channel picked in the share sheet, for the video playing.
     */
    fun reportShareType(type: Int) {
        playingVideo?.let {
            ReportHelper.reportShareCount(viewModel, it.videoId, 1, type)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        playerManager.playerView?.controller?.setVideoSourceInterceptor(null)
        // The progress of the video playing is kept for the next time it is opened.
        viewModel.currentVideo?.let {
            val progress = playerManager.playerView?.getCurrentPosition() ?: 0
            viewModel.savePlayProgress(it.videoId, progress)
        }
        shareDialog.release()
    }
}
