/*
 * Shows a refreshable list of comments for one piece of content, keyed by a page type and a
 * content id read from the arguments bundle. The view model owns the item list and does the
 * loading; the adapter is built in onProvideAdapterNotifyListener and gets its row delegates in
 * onViewCreated. Row taps go through a CommentCallback back into the reply, copy and delete
 * methods here, and the popup and confirm dialogs report back through listener objects that hold
 * this fragment. Bus events annotated with @Subscribe feed reply inserts and deletions into the
 * view model and adapter.
 */
package com.pritenor.video.video.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.hwangjr.rxbus.annotation.Subscribe
import app.crypto.ToastHelper
import base.lib.core.util.click.ClickGuard
import com.pritenor.ui.widget.dialog.CommonAlertDialog
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.video.R
import com.pritenor.video.binding.PlaylistCommentBinding
import com.pritenor.video.comment.adapter.CommentDelegate
import com.pritenor.video.comment.adapter.CommentTitleDelegate2
import com.pritenor.video.comment.callback.CommentCallback
import com.pritenor.video.common.data.entity.CommentEntity
import com.pritenor.video.common.data.entity.CommentReplyEntity
import com.pritenor.video.common.data.event.CommentReplyEvent
import com.pritenor.video.common.data.event.DeleteReplyComment
import com.pritenor.video.common.data.event.DeletedCommentEvent
import com.pritenor.video.common.data.event.ReplySuccessEvent
import com.pritenor.video.common.list.AdapterNotifyListener
import com.pritenor.video.common.list.adapter.BaseListAdapter
import com.pritenor.video.common.list.adapter.RecyclerListFragment
import com.pritenor.video.common.manager.UserAccountManager
import app.crypto.KeyboardHelper
import com.pritenor.video.common.util.EventBusHelper
import com.pritenor.video.common.widget.dialog.CommentPopDialog
import com.pritenor.video.video.viewmodel.CommentListViewModel

class CommentFragment : RecyclerListFragment<CommentListViewModel, CommentEntity>() {
    val accountManager: UserAccountManager by lazy {
        // The activity!! call throws if this is first read while the fragment is detached. Because
        // it is lazy, the first read fixes the instance.
        UserAccountManager.getInstance(activity!!)
    }

    lateinit var binding: PlaylistCommentBinding
    lateinit var pageType: String
    lateinit var contentId: String
    lateinit var adapter: BaseListAdapter<CommentEntity>

    /**
     * Together with clickedPos, this holds the row the popup acts on. clickedPos starts at -1,
     * before any row is chosen.
     */
    var clickedItem: CommentEntity? = null
    var clickedPos = -1

    private fun initCommentItemClickListener(): CommentCallback = CommentActionListener(this)

    fun doReplyComment(entity: CommentEntity) {
        // Rapid repeat taps are dropped, so one gesture cannot post two reply events.
        if (ClickGuard.isFastClick()) {
            return
        }
        // Asks for a reply by posting a CommentReplyEvent on the bus rather than opening input
        // here. The third argument is always passed empty.
        EventBusHelper.post(CommentReplyEvent(pageType, entity.commentId, "", entity.nickname))
    }

    fun doCopyComment(entity: CommentEntity) {
        // A comment with empty text is not copied. The user gets a toast instead of an empty
        // clipboard.
        if (entity.content.isEmpty()) {
            ToastHelper.showToast(context!!, resources.getString(R.string.toast_cannot_copy_image))
            return
        }
        KeyboardHelper.copyToClipboard(entity.content, context!!)
        ToastHelper.showToast(context!!, resources.getString(R.string.toast_comment_copy_success))
    }

    // True when the signed-in user is the one with the given id
    fun needShowDelete(userId: String): Boolean {
        if (UserAccountManager.getInstance(context!!.applicationContext).userLoggedIn()) {
            // When a user is logged in, both !! calls throw if the account info or its user id is
            // null.
            return UserAccountManager.getInstance(context!!.applicationContext).getAccountInfo()!!.getUserId()!! == userId
        }
        return false
    }

    fun commentSuccess(entity: CommentEntity?) {
        viewModel.insertNewComment(entity)
    }

    fun replySuccess(entity: CommentReplyEntity?) {
        viewModel.insertReplyToComment(entity)
    }

    override val fragmentName: String
        get() = CommentFragment::class.java.simpleName

    @Subscribe
    fun onReplySuccessEvent(event: ReplySuccessEvent) {
        replySuccess(event.entity)
    }


    lateinit var deleteDialog: CommonAlertDialog

    fun showDeleteDialog(comment: CommentEntity) {
        // A new dialog replaces deleteDialog on each call. The confirm button's listener captures
        // this comment, and cancel only dismisses.
        deleteDialog = CommonAlertDialog.Builder(context!!)
                .setTitle(getString(R.string.comment_delete_confirm))
                .setLeftText(getString(R.string.cancel))
                .setLeftListener(DismissClickListener(this))
                .setRightText(getString(R.string.confirm))
                .setRightListener(CommentClickListener(this, comment)).build()
        deleteDialog.show()
    }


    lateinit var dialog: CommentPopDialog
    /**
     * This is set at construction, so it already exists when onViewCreated hands it to
     * CommentDelegate.
     */
    var clickListener: CommentCallback = initCommentItemClickListener()

    override fun onProvideViewModel(): CommentListViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(CommentListViewModel::class.java)

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playlist_comment, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings, so both lateinit fields are always set after
        // onCreate.
        pageType = arguments?.getString(PAGE_TYPE_KEY) ?: ""
        contentId = arguments?.getString(CONTENT_ID_KEY) ?: ""
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Assumes dialog was already assigned in onViewCreated.
        dialog.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must already have been assigned by onProvideAdapterNotifyListener, or this
        // lateinit read throws.
        adapter.delegatesManager.addDelegate(CommentDelegate(clickListener)).addDelegate(
                CommentTitleDelegate2())
        binding.refreshLayout.setAdapter(adapter)
        // Only pull-to-refresh is enabled; the list never pages further.
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.loadingStatus.observe(viewLifecycleOwner, ListRefreshObserver(this))
        // Only page type "2" loads at once. Other types wait for refreshData or updateVideoData.
        if (pageType == "2") {
            refreshData()
        }
        // The popup acts on clickedItem; the list is redrawn after an action or a cancel.
        dialog = CommentPopDialog
                .Builder()
                .withListener(CommentDialogActionListener(this))
                .build(context!!)
        dialog.setOnCancelListener(CommentDialogCancelListener(this))
    }

    companion object {
        const val PAGE_TYPE_KEY = "pageType"
        const val CONTENT_ID_KEY = "contentId"

        /**
         * The page type and content id go into the arguments bundle, which onCreate reads back.
         */
        fun newInstance(pageType: String, contentId: String): CommentFragment {
            return CommentFragment().apply {
                arguments = Bundle().apply {
                    putString(PAGE_TYPE_KEY, pageType)
                    putString(CONTENT_ID_KEY, contentId)
                }
            }
        }
    }

    override fun onLoadTipClickRetry() {
        refreshData()
    }

    override fun onProvideRefreshLayout(): KRefreshLayout = binding.refreshLayout

    /**
     * Reloads the hot comments and the comment list.
     */
    fun refreshData() {
        onRefresh()
    }


    override fun onRefresh() {
        // Hot comments and the main list are requested as two separate loads.
        viewModel.loadHotComments(pageType, contentId)
        viewModel.refresh()
    }

    override fun onProvideAdapterNotifyListener(): AdapterNotifyListener {
        // The adapter is first assigned here and is given the view model's items.
        adapter = BaseListAdapter()
        adapter.updateData(viewModel.items)
        return adapter
    }

    @Subscribe
    fun onDeleteReplyComment(event: DeleteReplyComment) {
        viewModel.onReplyRemoved(event.entity)
    }

    @Subscribe
    fun onDeletedCommentEvent(event: DeletedCommentEvent) {
        if (event.needNotifyAdapter) {
            val itemSize = viewModel.items.let { it.size }
            // Positions outside the list are ignored. For example, with 5 items, position 5 fails
            // the check and nothing is removed.
            if (event.position >= 0 && itemSize > event.position) {
                viewModel.items.removeAt(event.position)
                adapter.notifyItemRemoved(event.position)
            }
        }
    }

    fun updateVideoData(videoId: String) {
        // Switching content keeps the same page type and reloads both lists for the new id.
        this.contentId = videoId
        this.refreshData()
    }

}
