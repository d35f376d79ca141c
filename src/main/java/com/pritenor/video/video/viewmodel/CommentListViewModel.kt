/*
 * Keeps the comment list for one page type and content id and sends comment actions to
 * CommentRepo. loadHotComments must run first, because it sets the lateinit pageType and contentId
 * that paging, liking and deleting all read. Those calls subscribe with asyncSchedulers, add the
 * subscription to disposables and hand results to consumer objects. Likes and deletes change the
 * local items and notify the adapter without waiting for the server reply. Inserts and removals
 * match on commentId, so a comment that appears more than once in items is updated at every match.
 */
package com.pritenor.video.video.viewmodel

import android.content.Context
import com.pritenor.video.R
import com.pritenor.video.comment.data.CommentRepo
import com.pritenor.video.common.ListLoadingStatus
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.CommentEntity
import com.pritenor.video.common.data.entity.CommentReplyEntity
import com.pritenor.video.common.data.entity.UploadImageEntity
import com.pritenor.video.common.data.event.DeletedCommentEvent
import com.pritenor.video.common.data.request.CommentAddRequest
import com.pritenor.video.common.data.request.CommentReplyRequest
import com.pritenor.video.common.list.adapter.AdapterListPresenter
import com.pritenor.video.common.list.adapter.BaseListAdapter
import com.pritenor.video.common.manager.CommentLikedManager
import com.pritenor.video.common.util.EventBusHelper
import app.crypto.asyncSchedulers
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject

class CommentListViewModel @Inject constructor(val context: Context, val repo: CommentRepo)
    : AdapterListPresenter<CommentEntity>(context) {

    private lateinit var pageType: String
    private lateinit var contentId: String
    /**
     * Paging cursor passed by loadMore; no method of this class writes it.
     */
    var lastCommentId = "0"

    fun uploadImage(path: String?): Observable<RespWrapperEntity<UploadImageEntity>> {
        val file = File(path)
        val body = RequestBody.create(MediaType.parse("image/*"), file)
        val part = MultipartBody.Part.createFormData("file", "", body)
        return repo.uploadImage(part)
    }

    override fun loadMore() {
        // Fetches the page after lastCommentId for the stored pageType and contentId.
        repo.fetchAllComments(pageType, contentId, lastCommentId)
                .compose(asyncSchedulers())
                .subscribe(LoadMoreSuccessConsumer(this), LoadMoreErrorConsumer(this))
                .addTo(disposables)
    }

    override fun refresh() {
        // A refresh loads the first page again.
        repo.fetchAllComments(pageType, contentId, "0")
                .compose(asyncSchedulers())
                .subscribe(RefreshEmptyConsumer(this), RefreshErrorConsumer(this))
                .addTo(disposables)
    }

    fun likeComment(entity: CommentEntity) {
        // The entity is changed right after the request starts, so the list shows the like before
        // the server answers, and it stays changed if the request fails.
        repo.likeComment(pageType, entity)
                .compose(asyncSchedulers())
                .subscribe(PrefetchResultConsumer, LogErrorConsumer)
                .addTo(disposables)
        entity.likeState = 1
        entity.likeCount++
        CommentLikedManager.getInstance(context).likeComment(entity.commentId)
    }

    fun unlikeComment(entity: CommentEntity) {
        repo.unlikeComment(pageType, entity)
                .compose(asyncSchedulers())
                .subscribe(SilentResultConsumer, ErrorLoggingConsumer)
                .addTo(disposables)
        entity.likeState = 0
        // The guard stops the count from going below zero: a count of 0 stays 0.
        if (entity.likeCount >= 1) entity.likeCount--
        CommentLikedManager.getInstance(context).unLikeComment(entity.commentId)
    }

    fun loadHotComments(pageType: String, contentId: String) {
        // The list is cleared and the adapter notified before the new ids are stored, so rows from
        // the old content are not shown while hot comments load.
        items.clear()
        adapterNotifyListener.notifyDataSetChanged()
        this.pageType = pageType
        this.contentId = contentId
        repo.fetchHotComments(pageType, contentId)
                .compose(asyncSchedulers())
                .subscribe(
                        RefreshSuccessConsumer(this),
                        IgnoreErrorConsumer2)
                .addTo(disposables)
    }

    /**
     * 二级评论删除后更新所属评论的回复数
     */
    fun onReplyRemoved(entity: CommentReplyEntity) {
        // A comment can sit in items more than once, for example in the hot block and again lower
        // down, so every copy gets the lower count.
        val replies = items.filter { it.commentId == entity.commentId }
        if (replies.isEmpty()) return
        replies.forEach {
            it.replyCount = it.replyCount - 1
        }
        (adapterNotifyListener as BaseListAdapter<CommentEntity>).notifyDataSetChanged()
    }

    fun insertHotComments(list: ArrayList<CommentEntity>) {
        if (list.isEmpty()) return
        // Items are inserted at 0, 1, 2 and so on, so the hot comments keep their order at the
        // top: inserting [a, b] into [x] gives [a, b, x].
        var index = 0
        list.onEach {
            // itemType 2 marks the hot rows.
            it.itemType = 2
        }.forEach {
            items.add(index, it)
            index++
        }
        // This clears the divider on the last element of the whole list, not on the last hot
        // comment.
        items.last().showDivLine = false
        adapterNotifyListener.notifyDataSetChanged()
    }

    fun markLikedComments(list: List<CommentEntity>) {
        // Only sets likeState to 1 for comments marked as liked; it never resets a comment to 0.
        val likedComments = CommentLikedManager.getInstance(context.applicationContext)
        list.forEach {
            if (likedComments.getCommentLikeStatus(it.commentId)) it.likeState = 1
        }
    }

    fun updateLoadingStatus(status: ListLoadingStatus) {
        loadingStatus.value = status
    }

    /**
     * Ids of comments added through insertNewComment.
     */
    var addedCommentIds = hashSetOf<String>()
    fun deleteComment(entity: CommentEntity, clickPosition: Int) {
        // Walks backward so that removeAt does not shift rows that are still to be checked.
        // Removing row 0 triggers a full refresh; any other row is animated out.
        for (x in (items.size - 1) downTo 0) {
            if (entity.commentId == items[x].commentId) {
                items.removeAt(x)
                if (x == 0) (adapterNotifyListener as BaseListAdapter<CommentEntity>).notifyDataSetChanged()
                else (adapterNotifyListener as BaseListAdapter<CommentEntity>).notifyItemRemoved(x)
            }
        }
        // A separator row (itemType 1) left at the end of the list has no comments below it, so it
        // is dropped.
        if (items.isNotEmpty() && items[items.size - 1].itemType == 1) {
            items.removeAt(items.size - 1) //移除最后的"热门评论"视图
            (adapterNotifyListener as BaseListAdapter<CommentEntity>).notifyDataSetChanged()
        }
        if (items.size == 0) {
            val msg = context.getString(R.string.toast_no_comment)
            // An empty list shows the no-comment message through the loading view;
            // insertNewComment hides it again.
            showLoading(msg)
        }
        val deleteComment = repo.deleteComment(pageType, entity.commentId, "1")
        deleteComment.compose(asyncSchedulers())
                .subscribe(WarmupResultConsumer, SilentErrorConsumer)
                .addTo(disposables)
        // The count sent is the comment plus its replies: a comment with 3 replies reports 4
        // removed.
        EventBusHelper.post(DeletedCommentEvent(clickPosition, false, entity.replyCount + 1))
    }

    fun addComment(request: CommentAddRequest): Observable<RespWrapperEntity<CommentEntity>> {
        return repo.addComment(request)
    }

    fun addReply(request: CommentReplyRequest): Observable<RespWrapperEntity<CommentReplyEntity>> {
        return repo.replyComment(request)
    }

    /**
     * 将新评论插入到分隔项之后，没有分隔项时先补上分隔项
     */
    fun insertNewComment(entity: CommentEntity?) {
        entity ?: return
        // itemType 1 is the separator row that new comments go directly under.
        val hotList = items.filter { it.itemType == 1 }
        if (items.isNotEmpty() && hotList.isNotEmpty()) {
            // The new comment goes right after the first separator, so the newest comment is shown
            // first below it.
            val index = items.indexOf(hotList.first())
            items.add(index + 1, entity)
        } else {
            // With no separator yet, one is appended before the comment, and the empty-state view
            // is hidden.
            val divideLine = CommentEntity()
            divideLine.itemType = 1
            items.add(divideLine)
            items.add(entity)
            hideLoading()
        }
        addedCommentIds.add(entity.commentId)
        (adapterNotifyListener as BaseListAdapter<CommentEntity>).notifyDataSetChanged()
    }

    /**
     * 将新回复插入到所属评论回复列表的最前面
     */
    fun insertReplyToComment(entity: CommentReplyEntity?) {
        entity ?: return
        val replies = items.filter { it.commentId == entity.commentId }
        if (replies.isEmpty()) return
        replies.forEach {
            (it.replyList as ArrayList<CommentReplyEntity>).add(0, entity)
            it.replyCount = it.replyCount + 1
        }
        (adapterNotifyListener as BaseListAdapter<CommentEntity>).notifyDataSetChanged()
    }
}
