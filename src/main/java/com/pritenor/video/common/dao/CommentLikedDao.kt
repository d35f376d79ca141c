/*
 * Stores the comments each user liked. getRecent reads the user's 50 highest ids, and trimByUser
 * deletes everything outside that same window, so calling it after insert caps each user at 50
 * rows.
 */
package com.pritenor.video.common.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.pritenor.video.common.data.entity.CommentLikedEntity

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface CommentLikedDao {

    @Insert
    @Transaction
    fun insert(comment: CommentLikedEntity): Completable

    @Query("select * from CommentLikedEntity where userId= :userId order by id desc limit 50")
    @Transaction
    fun getRecent(userId: String): Single<List<CommentLikedEntity>>

    @Query("delete from CommentLikedEntity where userId= :userId and commentId = :commentId")
    @Transaction
    fun deleteByUserAndComment(userId: String, commentId: String): Completable

    /**
     * The subquery picks this user's 50 highest ids, and every other row of that user is deleted.
     * Rows of other users are never touched.
     */
    @Query("delete from CommentLikedEntity where userId= :userId and id not in (select id from CommentLikedEntity where userId= :userId order by id desc limit 50)")
    @Transaction
    fun trimByUser(userId: String): Completable

}
