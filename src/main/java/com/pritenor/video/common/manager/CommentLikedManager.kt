/*
 * Tracks which comments the signed-in user has liked. An in-memory list answers status checks at
 * once, and each like, unlike and trim is also written to the local database on a background
 * scheduler, with errors ignored. initLocalLikeData must run first: it sets the current user and
 * loads recent rows. Until then, likeComment and unLikeComment return early. deleteOldData clears
 * the list, trims the user's stored rows and resets the user.
 */
package com.pritenor.video.common.manager

import android.content.Context
import app.crypto.asyncCompletableSchedulers
import app.crypto.asyncSingleSchedulers
import app.account.AccountInfo
import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.data.entity.CommentLikedEntity
import io.reactivex.rxkotlin.subscribeBy

/**
 * Keeps the comments liked by the current user in memory and mirrors changes to the local database.
 */
class CommentLikedManager private constructor(private val appContext: Context) {

    private val userAccountManagerLazy: Lazy<UserAccountManager> = lazy { UserAccountManager.getInstance(appContext) }

    private val userAccountManager: UserAccountManager
        get() = userAccountManagerLazy.value

    private var currentUser: AccountInfo? = null
    private var commentLikedList: ArrayList<CommentLikedEntity> = arrayListOf()

    fun likeComment(commentId: String) {
        val userId = currentUser?.getUserId() ?: return
        // Every new row is created with id 0. No check for an existing entry is made, so a
        // repeated like adds a second entry to the list.
        val commentLikedEntity = CommentLikedEntity(0, userId, commentId)
        commentLikedList.add(commentLikedEntity)
        DatabaseManager.db.commentLikedDao()
                .insert(commentLikedEntity)
                .compose(asyncCompletableSchedulers())
                .subscribeBy(onError = {}, onComplete = {})
    }

    fun unLikeComment(commentId: String) {
        // Returns without touching the database when the list is empty, for example before the
        // initial load has filled it.
        if (commentLikedList.size <= 0) {
            return
        }
        if (currentUser?.getUserId() == null) {
            return
        }
        DatabaseManager.db.commentLikedDao()
                .deleteByUserAndComment(currentUser?.getUserId()!!, commentId)
                .compose(asyncCompletableSchedulers())
                .subscribeBy(onError = {}, onComplete = {})

        // Only the first matching entry is removed, then the loop returns. The index advances only
        // past entries that do not match.
        var index = 0
        while (index < commentLikedList.size) {
            val commentLikedEntity = commentLikedList[index]
            when {
                commentLikedEntity.commentId == commentId -> {
                    commentLikedList.removeAt(index)
                    return
                }
                else ->
                    index++
            }
        }
    }

    /**
     * Scans only the in-memory list and never queries the database.
     */
    fun getCommentLikeStatus(commentId: String): Boolean {
        commentLikedList.forEach {
            if (it.commentId == commentId) {
                return true
            }
        }
        return false
    }

    fun deleteOldData() {
        commentLikedList.clear()

        currentUser?.getUserId()?.let {
            DatabaseManager.db.commentLikedDao()
                    .trimByUser(it)
                    .compose(asyncCompletableSchedulers())
                    .subscribeBy(onError = {}, onComplete = {})
        }

        // With no user set, later like and unlike calls do nothing until initLocalLikeData runs
        // again.
        currentUser = null
    }

    fun initLocalLikeData() {
        currentUser = userAccountManager.getAccountInfo()
        currentUser?.let {
            DatabaseManager.db.commentLikedDao()
                    .getRecent(it.getUserId() ?: "")
                    .compose(asyncSingleSchedulers())
                    .subscribeBy(onError = {}, onSuccess = { dataList ->
                        commentLikedList = dataList as ArrayList<CommentLikedEntity>
                    })
        }
    }

    companion object {
        private var instance: CommentLikedManager? = null

        fun getInstance(appContext: Context): CommentLikedManager {
            // The instance is created under a lock, and only the application context is kept.
            if (instance == null) {
                synchronized(CommentLikedManager::class.java) {
                    if (instance == null) {
                        instance = CommentLikedManager(appContext.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }


}
