/*
 * Retrofit interface that declares the comment endpoints: posting comments and replies, listing
 * hot and all comments, fetching one comment's detail, liking, deleting, and uploading an image.
 * Each method returns an RxJava Observable wrapping RespWrapperEntity. Every path begins with a
 * slash, so Retrofit resolves it from the host root of the base URL.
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
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface CommentService {

    @POST("/api/comment/add_comment")
    fun addComment(
        @Body request: CommentAddRequest?
    ): Observable<RespWrapperEntity<CommentEntity>>

    @POST("/api/comment/reply_comment")
    fun replyComment(
        @Body request: CommentReplyRequest?
    ): Observable<RespWrapperEntity<CommentReplyEntity>>

    @GET("/api/comment/hot_comment")
    fun fetchHotComments(
        @Query("host_type") type: String,
        @Query("host_id") id: String
    ): Observable<RespWrapperEntity<ArrayList<CommentEntity>>>

    /**
     * Returns a single CommentEntity for comment_id, and last_reply_id is sent on every call.
     */
    @GET("/api/comment/detail_comment")
    fun getCommentDetail(
        @Query("host_type") hostType: String,
        @Query("comment_id") commentId: String,
        @Query("last_reply_id") lastReplyId: String
    ): Observable<RespWrapperEntity<CommentEntity>>


    /**
     * Like and unlike both use this GET. The action value tells them apart, and in CommentRepo's
     * helpers comment_type separates comments from replies.
     */
    @GET("/api/comment/like_comment")
    fun likeComment(
        @Query("host_type") hostType: String,
        @Query("comment_type") commentType: String,
        @Query("comment_id") commentId: String,
        @Query("action") action: String
    ): Observable<RespWrapperEntity<JSONObject>>

    @Multipart
    @POST("/api/upload/image")
    fun uploadImage(
        @Part body: MultipartBody.Part
    ): Observable<RespWrapperEntity<UploadImageEntity>>

    /**
     * Returns a List, where fetchHotComments returns an ArrayList; last_comment_id is the paging
     * cursor.
     */
    @GET("/api/comment/all_comment")
    fun fetchAllComments(
        @Query("host_type") type: String,
        @Query("host_id") ContentId: String,
        @Query("last_comment_id") pagerId: String
    ): Observable<RespWrapperEntity<List<CommentEntity>>>

    /**
     * Deletion is a GET that carries host_type, comment_id and comment_type as query values.
     */
    @GET("/api/comment/delete_comment")
    fun deleteComment(
        @Query("host_type") hostType: String,
        @Query("comment_id") commentId: String,
        @Query("comment_type") commentType: String
    ): Observable<RespWrapperEntity<JSONObject>>
}
