/*
 * Shows a playlist's detail screen: a header with the blurred cover, the author and the follow
 * state, above a pager that holds a video feed page and a comment page, each with a counter in its
 * tab. Setup is driven by the view model's memorial entity LiveData, observed from onViewCreated;
 * initPlaylistInfo and initComment take the loaded entity to build the header, tabs and section
 * buttons. Comment counts live in that entity and are pushed to commentTab whenever comments are
 * submitted, replied to or deleted, whether that is reported by bus events or by the dialog
 * listener. Adding a comment and replying share one lazily created CommentWriteDialog, and a reply
 * asked for while logged out is kept and retried in onResume after login. Favor state is read from
 * viewModel.memorialInfo and mirrored by the collect image when favor events arrive.
 */
package com.pritenor.video.video.fragment

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Priority
import com.pritenor.player.utils.OrientationManager
import com.pritenor.video.R
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.event.AddFavorMemorialEvent
import com.pritenor.video.common.data.event.CommentReplyEvent
import com.pritenor.video.common.data.event.DeletedCommentEvent
import com.pritenor.video.common.data.event.LoginEvent
import com.pritenor.video.common.data.event.LogoutEvent
import com.pritenor.video.common.data.event.RemoveFavorMemorialEvent
import com.pritenor.video.common.data.event.ReplySuccessEvent
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.common.data.info.CollectionHeaderInfo
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.common.widget.CommentWriteDialog
import com.pritenor.video.common.widget.ShareSheetDialog
import com.pritenor.video.common.widget.span.BoldStrokeStyle
import com.pritenor.video.common.widget.tab.PlaylistDetalTabView
import com.pritenor.video.binding.PlaylistDetailBinding
import com.pritenor.video.home.fragment.FragmentListPagerAdapter
import com.pritenor.video.home.viewmodel.FavoriteViewModel
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.push.PushDetailViewModel
import com.pritenor.video.report.ReportHelper
import com.pritenor.video.author.di.factory.AuthorSubscribeViewModel
import com.pritenor.video.video.di.BannedReplyDialogHelper
import com.pritenor.video.video.viewmodel.BannedReplyViewModel
import com.pritenor.video.video.viewmodel.CommentListViewModel
import com.pritenor.video.common.data.entity.CommentEntity
import com.pritenor.video.common.data.entity.CommentReplyEntity
import jp.wasabeef.glide.transformations.BlurTransformation
import com.hwangjr.rxbus.annotation.Subscribe
import app.crypto.DisplayUtils
import app.crypto.ToastHelper
import app.crypto.TypefaceLoader

class PlaylistDetailFragment : BaseFragment<PushDetailViewModel>() {

    /**
     * Created on first use, so the fragment must be attached to an activity by then, or activity!!
     * throws.
     */
    private val accountManager by lazy { UserAccountManager.getInstance(activity!!) }
    val bannedReplyHelper by lazy { BannedReplyDialogHelper() }

    lateinit var binding: PlaylistDetailBinding

    private lateinit var favorViewModel: FavoriteViewModel
    lateinit var subAuthorViewModel: AuthorSubscribeViewModel
    private var bannedReplyViewModel: BannedReplyViewModel? = null
    private var commentViewModel: CommentListViewModel? = null

    private lateinit var playlistId: String
    private lateinit var playlistCommentFragment: CommentFragment
    private var playMode: Int = 0
    private lateinit var from: String
    private lateinit var commentTab: PlaylistDetalTabView

    /**
     * Built together with this fragment, but its arguments and listener are only set in
     * initChildFragment; every path that opens the comment dialog pauses its player.
     */
    var videoFeedPlayFragment = VideoFeedPlayFragment()

    /**
     * Set when a reply is requested while logged out; onResume consumes it once and retries the
     * reply if the user has since logged in.
     */
    private var isCommentReplying = false
    private var commentEvent: CommentReplyEvent? = null
    var commentWriteDialog: CommentWriteDialog? = null
    /**
     * Both submit callbacks add one to the locally cached comment count, so the tab updates
     * without reloading the playlist.
     */
    private var mCommentWriteListener = object : CommentWriteDialog.ICommentListener() {
        override fun onCommentSubmitted(comment: CommentEntity?) {
            commentCountAddOne()
        }

        override fun onReplySubmitted(comment: CommentReplyEntity?) {
            commentCountAddOne()
        }

        fun onLoginBeforeComment() {
            videoFeedPlayFragment.pausePlayer()
        }
    }
    lateinit var orientationManager: OrientationManager
    lateinit var shareDialog: ShareSheetDialog

    override val fragmentName: String
        get() = PlaylistDetailFragment::class.java.simpleName

    @Subscribe
    fun onLogin(event: LoginEvent) {
        videoFeedPlayFragment.refreshLike()
    }

    @Subscribe
    fun onLogOutEvent(event: LogoutEvent) {
        commentWriteDialog?.onLogOut()
    }

    @Subscribe
    fun onCommentReply(event: CommentReplyEvent) {
        this.commentEvent = event
        replyComment()
    }

    @Subscribe
    fun onReplySuccessEvent(event: ReplySuccessEvent) {
        commentCountAddOne()
    }

    @Subscribe
    fun onAddFavorMemorialEvent(event: AddFavorMemorialEvent) {
        updateCollectView()
    }

    @Subscribe
    fun onRemoveFavorMemorialEvent(event: RemoveFavorMemorialEvent) {
        updateCollectView()
    }

    @Subscribe
    fun onDeletedCommentEvent(event: DeletedCommentEvent) {
        // Subtracts the deleted amount from the cached entity, e.g. a count of 10 with deleteCount
        // 3 shows 7; nothing happens while no entity is loaded.
        viewModel.memorialEntityLiveData.value?.let {
            it.commentCount -= event.deleteCount
            commentTab.setCount(it.commentCount)
        }
    }

    /**
     * When logged out, isLogin has already shown a toast and started the login screen, and the
     * flag lets onResume retry. Otherwise it checks the ban state, makes sure the dialog exists
     * and fills it with the playlist id plus the comment id and reply name from the stored event.
     * The player is paused even if no event is stored.
     */
    private fun replyComment() {
        if (!isLogin()) {
            isCommentReplying = true
            return
        }
        checkBannedReplyStatus()
        initCommentDialog()
        this.commentEvent?.let {
            commentWriteDialog?.setListener(mCommentWriteListener)
            commentWriteDialog?.setReplayCommentInfo(
                CommentWriteDialog.ReplayCommentInfo(
                    viewModel.memorialEntityLiveData.value?.playListId,
                    "", it.commentId, "", it.replyName
                ),
                this@PlaylistDetailFragment.commentViewModel
            )
            commentWriteDialog?.showCommentFragment(fragmentManager, "PlaylistDetailFragment")
        }
        videoFeedPlayFragment.pausePlayer()
    }

    /**
     * Dropping the dialog reference means initCommentDialog creates a new one the next time it is
     * needed.
     */
    override fun onDestroy() {
        super.onDestroy()
        shareDialog.release()
        commentWriteDialog = null
    }

    /**
     * playMode falls back to 2 both when the key is missing and when there are no arguments, and
     * the playlist id falls back to an empty string. The comment page is built here, before any
     * view exists, so initChildFragment can place it in the pager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playlistId = arguments?.getString("playListId") ?: ""
        playMode = arguments?.getInt("playMode", 2) ?: 2
        from = arguments?.getString("from") ?: ""
        playlistCommentFragment = CommentFragment.newInstance("2", playlistId)
        orientationManager = OrientationManager.get(context!!)
    }

    /**
     * The pending reply flag is handled first: the reply is retried only if login succeeded, and
     * otherwise the stored event is discarded so a later login does not reopen an old reply.
     * showIfNeeded returning true means the dialog was shown again, so its listener is reattached
     * and playback paused.
     */
    override fun onResume() {
        super.onResume()
        if (isCommentReplying) {
            // Turns true into false, so each logged-out reply request is retried at most once.
            isCommentReplying = !isCommentReplying
            if (accountManager.userLoggedIn()) {
                replyComment()
            } else {
                commentEvent = null
            }
        }
        val shouldPause = commentWriteDialog?.showIfNeeded(
            fragmentManager,
            "PlaylistDetailFragment",
            commentViewModel)
        if (shouldPause == true) {
            commentWriteDialog?.setListener(mCommentWriteListener)
            videoFeedPlayFragment.pausePlayer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On this device the title bar is moved below the status bar
        if (Build.MODEL.equals("MI 9")) {
            val params = binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = DisplayUtils.getStatusBarHeight(context!!)
            binding.contentLayout.layoutParams = params
        }
        // These view models are obtained here rather than in onCreate; checkBannedReplyStatus gets
        // its own one lazily.
        subAuthorViewModel = ViewModelProviders.of(this, viewModelFactory).get(AuthorSubscribeViewModel::class.java)
        commentViewModel = ViewModelProviders.of(this, viewModelFactory).get(CommentListViewModel::class.java)
        favorViewModel = ViewModelProviders.of(this, viewModelFactory).get(FavoriteViewModel::class.java)
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // registers a new one without leaking the old.
        viewModel.memorialEntityLiveData.observe(viewLifecycleOwner, MemorialObserver(this))
        viewModel.showNetErrorTip(playlistId)
        shareDialog = ShareSheetDialog(activity!!)
        shareDialog.setClickListener(FeedGestureListener(this))
    }

    /**
     * Builds the two tab views and keeps commentTab for later count updates. The child video page
     * always gets playMode 2, and the whole entity is passed as a parcelable under the
     * "playListId" key.
     */
    private fun initChildFragment(memorialEntity: MemorialEntity) {
        var videoTab = PlaylistDetalTabView(context!!)
        videoTab.setTitle(resources.getString(R.string.playlist_detail_tab_video))
        videoTab.setCount(memorialEntity.videoCount)
        commentTab = PlaylistDetalTabView(context!!)
        commentTab.setTitle(resources.getString(R.string.playlist_detail_tab_comment))
        commentTab.setCount(memorialEntity.commentCount)
        val bundle = Bundle()
        bundle.putInt("playMode", 2)
        bundle.putString("from", from)
        bundle.putParcelable("playListId", memorialEntity)
        videoFeedPlayFragment.arguments = bundle
        videoFeedPlayFragment.setPlaylistDetailFragmentListener(AppBarStateListener(this@PlaylistDetailFragment))
        // The video page starts paused only when this screen was opened with play mode 3.
        videoFeedPlayFragment.shouldPause = playMode == 3

        binding.viewPager.adapter = FragmentListPagerAdapter(
            listOf(videoFeedPlayFragment,
                playlistCommentFragment),
            childFragmentManager
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(OrientationPageListener(this))
        binding.tabLayout.setTabViews(listOf(videoTab, commentTab), 0)
        // Maps the play mode to a page index: mode 2 opens the video page (0) and mode 3 the
        // comment page (1).
        binding.viewPager.currentItem = playMode - 2
    }

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playlist_detail, container, false)
        return binding.root
    }

    override fun onProvideViewModel(): PushDetailViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(PushDetailViewModel::class.java)
    }

    override fun statusBarFontColorIsDark(): Boolean {
        return true
    }

    /**
     * A null entity is ignored. The header is built before the child pages.
     */
    fun initPlaylistInfo(memorialEntity: MemorialEntity?) {
        memorialEntity?.let {
            initPlaylistHeader(it)
            initChildFragment(it)
        }
    }

    private fun initPlaylistHeader(memorialEntity: MemorialEntity) {
        SpannableStringBuilder().append(memorialEntity.titleShort)
            .setSpan(BoldStrokeStyle(), 0, memorialEntity.titleShort.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Titles longer than 16 characters show their first 16 followed by "...", so a 20
        // character title loses its last 4; a title of exactly 16 characters is shown whole.
        binding.titleText.text = if (memorialEntity.titleShort.length > 16) "${memorialEntity.titleShort.subSequence(
            0,
            16
        )}..." else memorialEntity.titleShort

        // One listener instance is shared by the header binding and both header click listeners.
        val authorEventListener = AuthorEventListener(this)
        binding.clickListener = BackClickListener(this)
        binding.headerBinding.collectionHeader = CollectionHeaderInfo.map(memorialEntity)
        memorialEntity.author?.let {
            binding.headerBinding.author = AuthorInfo.mapFrom(it)
        }
        binding.headerBinding.memorial = memorialEntity
        binding.headerBinding.itemInfo = authorEventListener

        TypefaceLoader.apply {
            applyTypeface(
                binding.root.context,
                binding.headerBinding.titleText,
                getBlackItalicStyle()
            )
        }

        // Loads the cover with a strong blur (radius 120) at high priority, caching the fetched
        // source data on disk; CoverFadeInListener receives the load result.
        Glide.with(context!!)
            .load(memorialEntity.cover)
            .apply(RequestOptions().priority(Priority.HIGH))
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
            .apply(RequestOptions.bitmapTransform((BlurTransformation(120))))
            .listener(CoverFadeInListener(this))
            .into(binding.headerBinding.iconImage)

        binding.headerBinding.subscribeView.setOnClickListener(HeaderAuthorFollowClickListener(this, authorEventListener, memorialEntity))
        binding.headerBinding.coverImage.setOnClickListener(HeaderAuthorUnfollowClickListener(this, authorEventListener, memorialEntity))
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        // Only the positive states are applied here: a non-favored playlist or an unsubscribed
        // author keeps the views' initial look.
        if (memorialEntity.fav == 1) {
            binding.sectionBinding.collectImage.liked()
        }
        memorialEntity.author?.let {
            if (it.subState == 1) {
                binding.headerBinding.subscribeView.updateView(true)
            }
        }
    }

    /**
     * A null playlist leaves the section bar hidden; otherwise it is shown and its comment,
     * collect and share buttons are wired.
     */
    fun initComment(playlist: MemorialEntity?) {
        playlist ?: return
        binding.sectionBinding.root.visibility = View.VISIBLE
        binding.sectionBinding.commentCount.setOnClickListener(ClickGuardListener(this))
        binding.sectionBinding.collectImage.setOnClickListener(ReportClickListener(this))
        binding.sectionBinding.shareImage.setOnClickListener(ActionClickListener(this))
    }

    /**
     * Besides returning false, a logged-out check shows a toast and opens the login screen, so
     * callers only need to stop.
     */
    private fun isLogin(): Boolean {
        if (!accountManager.userLoggedIn()) {
            ToastHelper.showToast(activity!!, getString(R.string.login_hint))
            startActivity(LoginActivity.createIntent(activity!!))
            return false
        }
        return true
    }

    /**
     * Does nothing until the playlist info is loaded; the share is reported with type 2 and the
     * given channel.
     */
    fun reportSharedChannel(channel: Int) {
        viewModel.memorialInfo ?: return
        viewModel.memorialInfo!!.run {
            ReportHelper.reportShareCount(viewModel, this.playListId, 2, channel)
        }
    }

    /**
     * Follows the same steps as replyComment, but with add comment info holding only the playlist
     * id, and without remembering the request when the user is logged out.
     */
    fun addComment() {
        if (!isLogin())
            return
        checkBannedReplyStatus()
        initCommentDialog()
        commentWriteDialog?.setListener(mCommentWriteListener)
        commentWriteDialog?.setAddCommentInfo(
            CommentWriteDialog.AddCommentInfo(
                viewModel.memorialEntityLiveData.value?.playListId, ""
            ),
            commentViewModel
        )
        commentWriteDialog?.showCommentFragment(fragmentManager, "PlaylistDetailFragment")
        videoFeedPlayFragment.pausePlayer()
    }

    /**
     * The view model and its observer are set up on first use only, so repeated calls do not stack
     * observers; each call still asks for a fresh ban check.
     */
    private fun checkBannedReplyStatus() {
        if (bannedReplyViewModel == null) {
            bannedReplyViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(BannedReplyViewModel::class.java)
            bannedReplyViewModel?.bannedInfo?.observe(this, BannedReplyObserver(this))
        }
        bannedReplyViewModel?.checkIfBanned()
    }

    private fun initCommentDialog() {
        if (commentWriteDialog == null) {
            commentWriteDialog = CommentWriteDialog.newInstance()
        }
    }

    /**
     * Toggles based on memorialInfo.fav: 1 leads to unfavor, anything else to favor. Both the info
     * and the entity from the LiveData are handed to the favor view model. The UI is updated later
     * through the favor events, not here.
     */
    fun clickPlayListLike() {
        if (accountManager.userLoggedIn()) {
            viewModel.memorialInfo?.let { memorialInfo ->
                val memorialEntity = viewModel.memorialEntityLiveData.value!!
                if (memorialInfo.fav.get() == 1) {
                    favorViewModel.unfavorMemorial(memorialEntity, memorialInfo)
                } else {
                    favorViewModel.favorMemorial(memorialEntity, memorialInfo)
                }
            }
        } else {
            ToastHelper.showToast(context!!, getString(R.string.please_login))
            startActivity(LoginActivity.createIntent(activity as Activity))
        }
    }

    /**
     * Sets the collect image from memorialInfo.fav, so it is a no-op until the info is loaded.
     */
    private fun updateCollectView() {
        val memorialInfo = viewModel.memorialInfo ?: return
        if (memorialInfo.fav.get() == 1) {
            binding.sectionBinding.collectImage.liked()
        } else {
            binding.sectionBinding.collectImage.dislike()
        }
    }

    /**
     * Increments the cached entity's count, e.g. 4 becomes 5, and shows the new value in the
     * comment tab; nothing happens before the entity is loaded.
     */
    private fun commentCountAddOne() {
        viewModel.memorialEntityLiveData.value?.let {
            it.commentCount += 1
            commentTab.setCount(it.commentCount)
        }
    }

    /**
     * The share sheet is closed on any configuration change, such as rotation, rather than kept
     * open across it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        shareDialog.dismiss()
    }

    companion object {
        const val HALF_ALPHA = 0.5f
    }
}
