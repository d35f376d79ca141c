/*
 * Repository over CommentService that implements the same interface and forwards every endpoint
 * call unchanged to the service passed at construction. It also adds like and unlike helpers that
 * build the comment_type, comment_id and action query values from a CommentEntity or
 * CommentReplyEntity. Every result is an RxJava Observable of RespWrapperEntity, so subscribing
 * and thread choice are left to the caller.
 */
package com.pritenor.video.comment.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.CommentEntity
import com.pritenor.video.common.data.entity.CommentReplyEntity
import com.pritenor.video.common.data.entity.UploadImageEntity
import com.pritenor.video.common.data.request.CommentAddRequest
import com.pritenor.video.common.data.request.CommentReplyRequest
import io.reactivex.Observable
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.Part
import retrofit2.http.Query

class CommentRepo(service: CommentService) : CommentService {

    /**
     * String codes sent as query values; KIND_ONE and KIND_TWO are the comment_type values the
     * reply helpers choose between.
     */
    companion object {
        const val TYPE_ONE = "1"
        const val TYPE_TWO = "2"

        const val KIND_ONE = "1"
        const val KIND_TWO = "2"

        const val STATE_ONE = "1"
        const val STATE_TWO = "2"
    }

    /**
     * Fixed at construction; each override below forwards through this reference.
     */
    private val remoteService = service

    /**
     * Public and reassignable. Only the like and unlike helpers call through it, so replacing it
     * redirects those helpers but not the overrides.
     */
    var service = service

    override fun fetchHotComments(
        @Query("host_type") type: String,
        @Query("host_id") id: String
    ): Observable<RespWrapperEntity<ArrayList<CommentEntity>>> {
        return remoteService.fetchHotComments(type, id)
    }

    override fun addComment(
        @Body request: CommentAddRequest?
    ): Observable<RespWrapperEntity<CommentEntity>> {
        return remoteService.addComment(request)
    }

    override fun replyComment(
        @Body request: CommentReplyRequest?
    ): Observable<RespWrapperEntity<CommentReplyEntity>> {
        return remoteService.replyComment(request)
    }

    override fun getCommentDetail(
        @Query("host_type") hostType: String,
        @Query("comment_id") commentId: String,
        @Query("last_reply_id") lastReplyId: String
    ): Observable<RespWrapperEntity<CommentEntity>> {
        return remoteService.getCommentDetail(hostType, commentId, lastReplyId)
    }

    override fun likeComment(
        @Query("host_type") hostType: String,
        @Query("comment_type") commentType: String,
        @Query("comment_id") commentId: String,
        @Query("action") action: String
    ): Observable<RespWrapperEntity<JSONObject>> {
        return remoteService.likeComment(hostType, commentType, commentId, action)
    }

    override fun uploadImage(
        @Part body: MultipartBody.Part
    ): Observable<RespWrapperEntity<UploadImageEntity>> {

        return remoteService.uploadImage(body)
    }

    /**
     * last_comment_id works as the paging cursor and is passed through as given.
     */
    override fun fetchAllComments(
        @Query("host_type") type: String,
        @Query("host_id") ContentId: String,
        @Query("last_comment_id") pagerId: String
    ): Observable<RespWrapperEntity<List<CommentEntity>>> {
        return remoteService.fetchAllComments(type, ContentId, pagerId)
    }

    override fun deleteComment(
        @Query("host_type") hostType: String,
        @Query("comment_id") commentId: String,
        @Query("comment_type") commentType: String
    ): Observable<RespWrapperEntity<JSONObject>> {
        return remoteService.deleteComment(hostType, commentId, commentType)
    }

    /**
     * Likes a top-level comment with comment_type "1", its commentId and action "1"; unlikeComment
     * differs only by sending action "2".
     */
    fun likeComment(hostTye: String, entity: CommentEntity): Observable<RespWrapperEntity<JSONObject>> {
        return service.likeComment(hostTye, "1", entity.commentId, "1")
    }

    fun unlikeComment(hostTye: String, entity: CommentEntity): Observable<RespWrapperEntity<JSONObject>> {
        return service.likeComment(hostTye, "1", entity.commentId, "2")
    }

    // A reply without a parent comment id is sent with comment type "1", otherwise "2".
    fun likeComment(hostTye: String, entity: CommentReplyEntity): Observable<RespWrapperEntity<JSONObject>> {
        // The reply's own replyId, not its commentId, goes into the comment_id query. For example,
        // a reply with commentId "c9" and replyId "r3" is sent as comment_type "2", comment_id
        // "r3" and action "1".
        val kind = if (entity.commentId.isEmpty()) KIND_ONE else KIND_TWO
        return service.likeComment(hostTye, kind, entity.replyId, "1")
    }

    fun unlikeComment(hostTye: String, entity: CommentReplyEntity): Observable<RespWrapperEntity<JSONObject>> {
        // Uses the same comment_type choice as the reply likeComment, but sends action "2".
        val kind = if (entity.commentId.isEmpty()) KIND_ONE else KIND_TWO
        return service.likeComment(hostTye, kind, entity.replyId, "2")
    }

}
