/*
 * Blocking DAO for feedback rows. Each method returns nothing and runs on the calling thread.
 */
package com.pritenor.video.common.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.pritenor.video.common.data.entity.FeedbackInfoEntity

@Dao
interface FeedbackDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(feedbackList: List<FeedbackInfoEntity>)

    /**
     * Deletes the listed rows by primary key. Rows that are not stored are simply skipped.
     */
    @Delete
    @JvmSuppressWildcards
    fun updateAll(list: List<FeedbackInfoEntity>)

    @Query("DELETE  FROM feedback")
    fun deleteAll()

}
