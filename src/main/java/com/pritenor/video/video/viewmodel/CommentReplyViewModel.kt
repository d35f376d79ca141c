/*
 * Drives a paged list of replies to one comment, plus liking, unliking and deleting those replies.
 * setTarget must run before refresh or loadMore, because every request reads the lateinit
 * commentId and hostType. A load calls repo.getCommentDetail, maps the result through
 * CommentRepliesMapper and hands it to consumers that receive this view model and the requested
 * page id. Every subscription is added to disposables. Like, unlike and delete change local state
 * and the CommentLikedManager cache right after subscribing, not in their response consumers.
 */
package com.pritenor.video.video.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.crypto.observableTransformer
import com.pritenor.video.comment.data.CommentRepo
import com.pritenor.video.common.ListLoadingStatus
import com.pritenor.video.common.data.entity.CommentEntity
import com.pritenor.video.common.data.entity.CommentReplyEntity
import com.pritenor.video.common.data.event.DeleteReplyComment
import com.pritenor.video.common.data.event.DeletedCommentEvent
import com.pritenor.video.common.data.event.MainCommentDeletedEvent
import com.pritenor.video.common.data.info.CommentReplyInfo
import com.pritenor.video.common.list.adapter.AdapterListPresenter
import com.pritenor.video.common.manager.CommentLikedManager
import com.pritenor.video.common.util.EventBusHelper
import com.pritenor.video.report.ReporterProvider
import com.pritenor.video.report.data.BiReporter
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class CommentReplyViewModel @Inject constructor(
    val context: Context,
    val repo: CommentRepo,
    override var reporter: BiReporter,
) :
    AdapterListPresenter<CommentReplyEntity>(context), ReporterProvider {
    /**
     * Set only by setTarget; reading it or hostType before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commentId: String
    private lateinit var hostType: String
    /**
     * Public and assigned from outside this class; deleteReply lowers its replyCount only when it
     * is non-null and above zero.
     */
    var commentEntity: CommentEntity? = null
    /**
     * refresh sets this to true; nothing in this class sets it back to false.
     */
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Uses the replyId of the last loaded row as the paging cursor: if the last item has replyId
     * "r9", the request asks for page "r9". With no rows it sends "0", which is the same request
     * refresh makes.
     */
    private fun loadCommentDetail() {
        var pageId = "0"
        val items = items
        val itemSize = items.size
        if (itemSize > 0) {
            pageId = items[itemSize - 1].replyId
        }

        loadCommentDetail(pageId)
    }

    private fun loadCommentDetail(pageId: String) {
        // The same pageId goes to both the success and the error consumer, along with this view
        // model.
        repo.getCommentDetail(hostType, commentId, pageId).compose(observableTransformer())
            .map(CommentRepliesMapper(this)).subscribe(CommentDetailConsumer(this, pageId), CommentDetailErrorConsumer(this, pageId)).addTo(disposables)
    }

    override fun loadMore() = loadCommentDetail()

    /**
     * Always restarts from page "0", whatever is already in items.
     */
    override fun refresh() {
        loadingState.value = true
        loadCommentDetail("0")
    }

    /**
     * The server request and the local update both start at once, and an error from
     * ThrowableLogConsumerThree leaves the local change in place. likeCount never goes below zero:
     * 3 becomes 2, 0 stays 0.
     */
    fun unlikeComment(
        commentReplyEntity: CommentReplyEntity,
        commentInfo: CommentReplyInfo,
    ) {
        repo.unlikeComment(hostType, commentReplyEntity).compose(observableTransformer())
            .subscribe(JsonResponseDiscardConsumer, ThrowableLogConsumerThree).addTo(disposables)
        commentReplyEntity.likeState = 0
        if (commentReplyEntity.likeCount >= 1) commentReplyEntity.likeCount = commentReplyEntity.likeCount - 1
        // Copies the new values into commentInfo so it matches the entity.
        commentInfo.likeState.set(0)
        commentInfo.likeCount.set(commentReplyEntity.likeCount)
        CommentLikedManager.getInstance(context).unLikeComment(commentReplyEntity.replyId)
    }

    /**
     * Mirrors unlikeComment but has no upper bound on likeCount. Errors go to ThrowableLogConsumer
     * and nothing rolls the increment back.
     */
    fun likeComment(
        commentReplyEntity: CommentReplyEntity,
        commentInfo: CommentReplyInfo,
    ) {
        repo.likeComment(hostType, commentReplyEntity).compose(observableTransformer()).subscribe(JsonResponseSink, ThrowableLogConsumer)
            .addTo(disposables)
        commentReplyEntity.likeState = 1
        commentReplyEntity.likeCount = commentReplyEntity.likeCount + 1
        commentInfo.likeState.set(1)
        commentInfo.likeCount.set(commentReplyEntity.likeCount)
        CommentLikedManager.getInstance(context).likeComment(commentReplyEntity.replyId)
    }

    fun setTarget(
        commentId: String,
        hostType: String,
    ) {
        this.commentId = commentId
        this.hostType = hostType
    }

    /**
     * A refresh failure shows the message and sets REFRESH_ERROR. A load-more failure ignores the
     * message and only sets LOAD_MORE_ERROR.
     */
    fun showLoadError(isRefresh: Boolean, message: String) {
        if (isRefresh) {
            showError(message)
            loadingStatus.value = ListLoadingStatus.REFRESH_ERROR
        } else {
            loadingStatus.value = ListLoadingStatus.LOAD_MORE_ERROR
        }
    }

    fun deleteReply(
        commentReplyEntity: CommentReplyEntity,
        position: Int,
    ) {
        // "1" when the main comment itself is deleted, "2" for a reply
        val replyId: String
        // An empty commentId marks the entity as the main comment: only MainCommentDeletedEvent is
        // posted and the list is left as it is.
        if (TextUtils.isEmpty(commentReplyEntity.commentId)) {
            EventBusHelper.post(MainCommentDeletedEvent())
            replyId = "1"
        } else {
            val listSize = items.size
            // An out-of-range position skips the row removal silently; with 5 items, position 5
            // removes nothing. The events and the server call still go out.
            if (position >= 0 && listSize > position) {
                items.removeAt(position)
                adapterNotifyListener.notifyItemRemoved(position)
            }
            val data = commentEntity
            // A null commentEntity or a replyCount of 0 leaves the count unchanged.
            if ((data?.replyCount ?: 0) > 0) commentEntity!!.replyCount = commentEntity!!.replyCount - 1
            EventBusHelper.post(DeletedCommentEvent(-1, true, 1))
            EventBusHelper.post(DeleteReplyComment(commentReplyEntity))
            replyId = "2"
        }
        // Runs for both branches after the local changes. DeleteCommentErrorConsumer gets any
        // failure, and the removed row is not restored.
        repo.deleteComment(hostType, commentReplyEntity.replyId, replyId).compose(observableTransformer())
            .subscribe(JsonResponseNoOpConsumer, DeleteCommentErrorConsumer).addTo(disposables)
    }

    /**
     * Only ever raises likeState to 1 from the cached like status and never clears it to 0. A null
     * or empty list returns at once.
     */
    fun applyLikeStates(list: List<CommentReplyEntity>?) {
        if (list == null || list.isEmpty()) return
        val larkCacheManager =
            CommentLikedManager.getInstance(context.applicationContext)
        for (entity in list) {
            if (larkCacheManager.getCommentLikeStatus(entity.replyId)) entity.likeState = 1
        }
    }

    /**
     * Single-entity form of applyLikeStates with the same one-way rule.
     */
    fun applyLikeState(entity: CommentReplyEntity) {
        val larkCacheManager =
            CommentLikedManager.getInstance(context.applicationContext)
        if (larkCacheManager.getCommentLikeStatus(entity.replyId)
        ) entity.likeState = 1
    }
}
