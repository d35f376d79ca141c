/*
 * Shows one comment with its replies in a list, under a header for the video or memorial the
 * comment belongs to, and offers favourite, share, reply, copy and delete actions. onViewCreated
 * reads the arguments that newInstance stored. If commentId or id is empty, it shows a failure and
 * sets up nothing else. Otherwise it gets the view models, wires the dialogs and list delegates,
 * loads the parent entity through PushDetailViewModel and the replies through
 * CommentReplyViewModel. A type of "1" selects the video path and any other value the memorial
 * path. replyingEntity, clickedPos and isCommentReplying hold the reply target, so a reply started
 * while logged out resumes in onResume after login.
 */
package com.pritenor.video.video.fragment

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.hwangjr.rxbus.annotation.Subscribe
import app.crypto.ToastHelper.showToast
import com.pritenor.ui.widget.dialog.CommonAlertDialog
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.video.R
import com.pritenor.video.binding.FragmentCommentDetailBinding
import com.pritenor.video.common.data.entity.CommentEntity
import com.pritenor.video.common.data.entity.CommentReplyEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.event.DeletedCommentEvent
import com.pritenor.video.common.data.event.LogoutEvent
import com.pritenor.video.common.data.event.MainCommentDeletedEvent
import com.pritenor.video.common.data.event.ReplySuccessEvent
import com.pritenor.video.common.data.info.MemorialInfo
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.common.util.EventBusHelper
import com.pritenor.video.common.list.AdapterNotifyListener
import com.pritenor.video.common.list.adapter.BaseListAdapter
import com.pritenor.video.common.list.adapter.RecyclerListFragment
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.common.share.ShareHelper
import app.crypto.KeyboardHelper
import com.pritenor.video.common.widget.CommentWriteDialog
import com.pritenor.video.common.widget.ShareSheetDialog
import com.pritenor.video.common.widget.dialog.CommentPopDialog
import com.pritenor.video.common.widget.error.ErrorView
import com.pritenor.video.comment.adapter.CommentReplyDelegate
import com.pritenor.video.comment.adapter.CommentTitleDelegate
import com.pritenor.video.comment.callback.CommentReplyCallback
import com.pritenor.video.home.viewmodel.FavoriteViewModel
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.push.PushDetailViewModel
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.report.ReportHelper
import com.pritenor.video.video.di.BannedReplyDialogHelper
import com.pritenor.video.video.viewmodel.BannedReplyViewModel
import com.pritenor.video.video.viewmodel.CommentListViewModel
import com.pritenor.video.video.viewmodel.CommentReplyViewModel

/**
 * 评论评论页
 */
class CommentDetailFragment: RecyclerListFragment<CommentReplyViewModel, CommentReplyEntity>() {
    /**
     * Lazy, so the account manager is looked up on first use; activity!! throws if the fragment is
     * not attached at that moment.
     */
    val accountManager: UserAccountManager by lazy {
        UserAccountManager.getInstance(activity!!)
    }
    val bannedReplyHelper: BannedReplyDialogHelper by lazy {
        BannedReplyDialogHelper()
    }
    /**
     * These lateinit fields are assigned only in onViewCreated, after the argument check passes,
     * so nothing may read them before that point or after a failed check.
     */
    private lateinit var loadActivityViewModel: PushDetailViewModel
    private lateinit var shareDialog: ShareSheetDialog
    lateinit var dialog: CommentPopDialog
    /**
     * Filled by the entity observers once loading finishes. While they are null, favourite, share
     * and share reporting do nothing for the entity, although the like and share analytics are
     * still sent.
     */
    var memorialEntity: MemorialEntity? = null
    var videoEntity: VideoEntity? = null
    var commentWriteDialog: CommentWriteDialog? = null
    private var commentViewModel: CommentListViewModel? = null
    private var bannedReplyViewModel: BannedReplyViewModel? = null
    var clickedItem: CommentReplyEntity? = null
    /**
     * Set when a reply is requested while logged out; onResume reads it and clears it.
     */
    private var isCommentReplying = false
    private var replyingEntity: CommentReplyEntity? = null
    private var mCommentWriteListener = CommentWriteListener(this)
    lateinit var deleteDialog: CommonAlertDialog
    /**
     * replyComment treats 0 as the main comment, so any reply target is ignored when this is 0.
     */
    var clickedPos = -1
    lateinit var binding: FragmentCommentDetailBinding
    lateinit var adapter: BaseListAdapter<CommentReplyEntity>
    private lateinit var commentClickListener: CommentReplyCallback
    private lateinit var mFavorViewModel: FavoriteViewModel
    /**
     * Defaults here are replaced from the arguments in onViewCreated; a position of -1 means no
     * list position is reported back on deletion.
     */
    private var commentId = ""
    private var id = ""
    private var type = ""
    private var position = -1
    private var from = ""
    companion object {
        /**
         * The bundle keys must match those read in onViewCreated, which reads the strings with !!,
         * so every key has to be present.
         */
        fun newInstance(
            commentId: String,
            id: String,
            type: String,
            position: Int,
            from: String
        ): CommentDetailFragment {
            val fragment = CommentDetailFragment()
            val bundle = Bundle()
            bundle.putString("commentId", commentId)
            bundle.putString("id", id)
            bundle.putString("type", type)
            bundle.putInt("position", position)
            bundle.putString("from", from)
            fragment.arguments = bundle
            return fragment
        }
    }
    
    /**
     * The view model and its observer are created only on the first call, so repeated replies
     * never stack observers. checkIfBanned runs on every call. The observer is bound to the
     * fragment, not to the view lifecycle.
     */
    private fun checkBannedReplyStatus() {
        if(bannedReplyViewModel == null) {
            bannedReplyViewModel = ViewModelProviders.of(this, viewModelFactory).get(BannedReplyViewModel::class.java)
            bannedReplyViewModel?.let {
                it.bannedInfo?.observe(this, BannedReplyObserver2(this))
            }
        }
        bannedReplyViewModel?.checkIfBanned()
    }

    /**
     * Besides returning false when logged out, it shows the login hint and opens the login screen.
     */
    private fun isLogin(): Boolean {
        if (!accountManager.userLoggedIn()) {
            val string = getString(R.string.login_hint)
            showToast(activity!!, string)
            startActivity(LoginActivity.createIntent(activity!!))
            return false
        }
        return true
    }

    private fun isVideoComment(): Boolean {
        return type == "1"
    }

    /**
     * Whether the shown video or memorial is already in the favourites (fav == 1).
     */
    val isFavorited: Boolean
        get() = if (isVideoComment()) videoEntity?.fav == 1 else memorialEntity?.fav == 1

    /**
     * Decides from the current fav value. For example, fav == 1 unfavours the item and plays the
     * dislike state at once, without waiting for the request. The fav field itself is not changed
     * here. Login is checked the same way as in isLogin, but no result is returned.
     */
    fun clickLike() {
        if (!accountManager.userLoggedIn()) {
            val string = getString(R.string.login_hint)
            showToast(activity!!, string)
            startActivity(LoginActivity.createIntent(activity!!))
            return
        }
        if (isVideoComment()) {
            videoEntity?.let {
                if (it.fav == 1) {
                    mFavorViewModel.unfavorVideo(it, VideoInfo.mapFrom(it))
                    binding.commentItem.collectImage.dislike()
                    AnalyticsProxy.reportFavor(AnalyticsProxy.Type.Unsub)
                } else {
                    mFavorViewModel.favorVideo(it, VideoInfo.mapFrom(it))
                    binding.commentItem.collectImage.liked()
                    AnalyticsProxy.reportFavor(AnalyticsProxy.Type.Sub)
                }
            }
            AnalyticsProxy.videoLike()
        } else {
            memorialEntity?.let {
                if (it.fav == 1) {
                    mFavorViewModel.unfavorMemorial(it, MemorialInfo.mapFrom(it))
                    binding.commentItem.collectImage.dislike()
                } else {
                    mFavorViewModel.favorMemorial(it, MemorialInfo.mapFrom(it))
                    binding.commentItem.collectImage.liked()
                }
            }
            AnalyticsProxy.memorialLike()
        }
    }

    /**
     * Builds share info for the loaded entity with the link option enabled, then opens the share
     * sheet.
     */
    fun clickShare() {
        if (isVideoComment()) {
            videoEntity?.let {
                val info = ShareHelper.createVideoShareInfo(it)
                info.isLinkEnabled = true
                shareDialog.show(info)
            }
            AnalyticsProxy.videoShare()
        } else {
            memorialEntity?.let {
                val info = ShareHelper.createMemorialShareInfo(it)
                info.isLinkEnabled = true
                shareDialog.show(info)
            }
            AnalyticsProxy.memorialShare()
        }
    }

    /**
     * Attaches click listeners to the three header views; binding must already be inflated.
     */
    private fun initComment() {
        binding.run {
            commentItem.collectImage.setOnClickListener(FavoriteClickListener(this@CommentDetailFragment))
            commentItem.shareImage.setOnClickListener(ShareClickListener(this@CommentDetailFragment))
            commentItem.commentCount.setOnClickListener(DownloadClickListener(this@CommentDetailFragment))
        }
    }

    /**
     * Creates the write dialog only when none exists. onDestroy clears it, so a fresh dialog is
     * made after the fragment is recreated.
     */
    private fun initCommentDialog() {
        this.commentWriteDialog ?: let {
            this.commentWriteDialog = CommentWriteDialog.newInstance()
        }
    }

    private fun initCommentItemClickListener() {
        commentClickListener = CommentReplyActionListener(this)
    }

    /**
     * context!! requires the fragment to be attached; cancelling the menu goes to
     * CommentCancelListener.
     */
    private fun initCommentPopDialog() {
        dialog = CommentPopDialog.Builder()
                .withListener(CommentMenuCallback(this))
                .build(context!!)
        dialog.setOnCancelListener(CommentCancelListener(this))
    }

    /**
     * Observers are registered before the request is made. Videos call loadVideoDetail with id;
     * any other type passes id to showNetErrorTip.
     */
    private fun initEntityData() {
        initLoadDataObserver()
        if (isVideoComment()) {
            loadActivityViewModel.loadVideoDetail(id)
        } else {
            loadActivityViewModel.showNetErrorTip(id)
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the observers are removed when the view is destroyed.
     */
    private fun initLoadDataObserver() {
       loadActivityViewModel.run {
            this.memorialEntityLiveData.observe(viewLifecycleOwner, MemorialObserver2(this@CommentDetailFragment))
            this.videoLiveData.observe(viewLifecycleOwner, VideoEntityObserver(this@CommentDetailFragment))
        }
    }

    /**
     * Relies on adapter having been assigned by onProvideAdapterNotifyListener and on
     * commentClickListener being set first. This is why onViewCreated calls
     * initCommentItemClickListener before this method.
     */
    private fun initRecyclerView() {
        binding.run {
            //详情页取消下拉刷新功能
            refreshLayout.setEnableRefresh(false)
            
            adapter.delegatesManager
                .addDelegate(CommentReplyDelegate(commentClickListener))
                .addDelegate(CommentTitleDelegate())
            
            refreshLayout.setAdapter(adapter)
        }

    }

    /**
     * Builds the reply target. A video id or a playlist id is chosen by type, and the target is
     * always under commentId. For example, with clickedPos 3 and a replyingEntity by user X, the
     * reply id and nickname come from X. With clickedPos 0 or no entity, it falls back to the main
     * comment's nickname, or "" when that is not loaded.
     */
    fun replyComment() {
        if (!isLogin()) return
        checkBannedReplyStatus()
        initCommentDialog()
        val editInfo = CommentWriteDialog.ReplayCommentInfo()
        
        if (isVideoComment()) {
            editInfo.videoId = id
        } else {
            editInfo.playlistId = id
        }
        editInfo.commentId = commentId
        val isEmptyComment = clickedPos == 0 || replyingEntity == null

        if (!isEmptyComment) {
            editInfo.replyId = replyingEntity!!.replyId
            editInfo.replyName = replyingEntity!!.userNickname
        } else {
            editInfo.replyName = viewModel.commentEntity?.nickname ?: ""
        }
        // Cleared after use, so the next reply defaults to the main comment unless a new target is
        // chosen.
        replyingEntity = null
        commentWriteDialog?.setListener(mCommentWriteListener)
        commentWriteDialog?.setReplayCommentInfo(editInfo, commentViewModel)
        commentWriteDialog?.showCommentFragment(fragmentManager, "CommentDetailFragment")
    }

    /**
     * The share sheet is dismissed on any configuration change. The isInitialized guard covers the
     * case where the argument check returned before it was created.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (::shareDialog.isInitialized) {
            shareDialog.dismiss()
        }
    }

    /**
     * Drops the write dialog so that initCommentDialog builds a new one later.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::shareDialog.isInitialized) {
            shareDialog.release()
        }
        commentWriteDialog = null
    }

    @Subscribe
    fun onLogOutEvent(event: LogoutEvent) {
        // Handled through the RxBus @Subscribe annotation; the open write dialog is told about the
        // logout.
        commentWriteDialog?.onLogOut()
    }
    /**
     * 处理主评论删除后，子评论回到上一页面的事件处理
     */
    @Subscribe
    fun onMainCommentDeletedEvent(event: MainCommentDeletedEvent) {
        // Only reported when a list position was passed in. The count sent is the replyCount plus
        // one; for example, 4 replies gives 5, or 1 if the comment is not loaded. The screen is
        // then closed in either case.
        if (position > -1) {
            EventBusHelper.post(DeletedCommentEvent(position, true, (viewModel.commentEntity?.replyCount ?: 0) + 1))
        }
        activity?.finish()
    }

    /**
     * Resumes a reply that was started while logged out. If the user came back without logging in,
     * the pending target is dropped. The write dialog is then re-shown if needed, and the listener
     * is re-attached only when it is actually showing.
     */
    override fun onResume() {
        super.onResume()
        if (isCommentReplying) {
            isCommentReplying = false
            if (accountManager.userLoggedIn()) {
                replyComment()
            } else {
                replyingEntity = null
            }
        }
        val isShowing = commentWriteDialog?.showIfNeeded(fragmentManager, "CommentDetailFragment", commentViewModel)
        if (isShowing == true) {
            commentWriteDialog?.setListener(mCommentWriteListener)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            // getString(...)!! throws if a key is missing; newInstance always writes all of them.
            commentId = getString("commentId")!!
            id = getString("id")!!
            type = getString("type")!!
            position = getInt("position")
            from = getString("from")!!
        }
       
        // On empty ids it returns before any lateinit field is set. Later handlers check only
        // shareDialog with isInitialized.
        if (TextUtils.isEmpty(commentId) || TextUtils.isEmpty(id)) {
            errorView?.showFailure("")
            return
        }
        // All view models are scoped to this fragment and come from the shared factory.
        mFavorViewModel = ViewModelProviders.of(this, viewModelFactory).get(FavoriteViewModel::class.java)
        loadActivityViewModel = ViewModelProviders.of(this, viewModelFactory).get(PushDetailViewModel::class.java)
        commentViewModel = ViewModelProviders.of(this, viewModelFactory).get(CommentListViewModel::class.java)
        shareDialog = ShareSheetDialog(activity!!)
        shareDialog.setClickListener(ModeSwitchListener(this))
        initCommentItemClickListener()
        initRecyclerView()
        initEntityData()
        initCommentPopDialog()
        initComment()

        (viewModel as CommentReplyViewModel).run {
            // The loading state is observed before refresh, and setTarget must come before refresh
            // so the request knows which comment and type to load.
            loadingState.observe(viewLifecycleOwner, LoadingObserver(this@CommentDetailFragment))
            setTarget(commentId, type)
            refresh()
        }
       
    }

    override fun onCreateErrorView(): ErrorView? {
        return binding.errorView
    }

    override fun onLoadTipClickRetry() {
        viewModel.refresh()
    }

    override fun onProvideRefreshLayout(): KRefreshLayout = binding.refreshLayout

    /**
     * Creates the adapter and fills it from viewModel.items. initRecyclerView later adds delegates
     * to this same instance.
     */
    override fun onProvideAdapterNotifyListener(): AdapterNotifyListener {
        adapter = BaseListAdapter()
        adapter.updateData(viewModel.items)
        return adapter
    }

    override fun onProvideViewModel() =
        ViewModelProviders.of(this, this.viewModelFactory).get(CommentReplyViewModel::class.java)

    /**
     * Builds a new dialog on every call. The confirm button carries the given entity, and cancel
     * dismisses through DismissDialogListener.
     */
    fun doDeleteComment(entity: CommentReplyEntity) {
        deleteDialog = CommonAlertDialog.Builder(context!!)
                .setTitle(getString(R.string.comment_delete_confirm))
                .setLeftText(getString(R.string.cancel))
                .setLeftListener(DismissDialogListener(this))
                .setRightText(getString(R.string.confirm))
                .setRightListener(ReplyClickListener(this, entity))
                .build()
        deleteDialog.show()
    }

    /**
     * When logged out, the target is kept and isCommentReplying makes onResume continue the reply
     * after login.
     */
    fun doReplyComment(entity: CommentReplyEntity) {
        replyingEntity = entity
        if (this.accountManager.userLoggedIn()) {
            this.replyComment()
        } else {
            isCommentReplying = true
            startActivity(LoginActivity.createIntent(activity as Activity))
        }
    }

    /**
     * Videos are reported with videoId and kind 1; memorials with playListId and kind 2. Nothing
     * is reported while the entity is still null.
     */
    fun reportSharedChannel(channel: Int) {
        if (isVideoComment()) {
            if (videoEntity != null) {
                ReportHelper.reportShareCount(viewModel, videoEntity!!.videoId, 1, channel)
            }
        } else {
            if (memorialEntity != null) {
                ReportHelper.reportShareCount(
                    viewModel,
                    memorialEntity!!.playListId,
                    2,
                    channel
                )
            }
        }
    }

    fun doCopyComment(entity: CommentReplyEntity) {
        // Empty content is treated as an image-only comment and is not copied.
        if (entity.content.length == 0) {
            showToast(context!!, resources.getString(R.string.toast_cannot_copy_image))
            return
        }
        KeyboardHelper.copyToClipboard(entity.content, context!!)
        showToast(context!!, resources.getString(R.string.toast_comment_copy_success))
    }

    /**
     * True when the logged-in user is the given user.
     */
    fun needShowDelete(userId: String): Boolean {
        // Returns false when logged out or when the account ids differ. Comparing through
        // TextUtils.equals also handles a null account id.
        if (accountManager.userLoggedIn()) {
            val account = accountManager.getAccountInfo()
            if (TextUtils.equals(account?.getUserId(), userId)) {
                return true
            }
        }
        return false
    }

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCommentDetailBinding.inflate(inflater, container,false)
        return binding.root
    }
    override val fragmentName: String
        get() = "CommentDetailFragment"

    override fun onSupportStatusBar() = true

    override fun statusBarColor() = 0

    override fun statusBarFontColorIsDark() = false

    /**
     * Inserts the new reply at index 2, keeping the first two items in place, so the list must
     * already hold at least two items. The main comment's replyCount is raised by one, and
     * ReplySuccessEvent lets other screens update. A null entity does nothing.
     */
    fun replySuccess(entity: CommentReplyEntity?) {
        if (entity != null) {
            this.viewModel.items.add(2, entity)
            adapter.notifyDataSetChanged()
            viewModel.commentEntity?.run {
                replyCount += 1
            }
            EventBusHelper.post(ReplySuccessEvent(entity))
        }
    }

    fun commentSuccess(entity: CommentEntity?) {
    }
}
