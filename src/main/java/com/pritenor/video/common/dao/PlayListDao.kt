/*
 * Caches the user's playlists. getAll emits the full table again after every change to it.
 */
package com.pritenor.video.common.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.pritenor.video.common.data.entity.MyPlayListEntity

import io.reactivex.Completable
import io.reactivex.Observable

@Dao
interface PlayListDao {

    /**
     * Rows whose primary key already exists are skipped, so stored entries are never overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @JvmSuppressWildcards
    fun insertAll(playList: List<MyPlayListEntity>): Completable

    @Query("DELETE FROM playlists")
    @Transaction
    fun deleteAll(): Completable

    @Query("SELECT * FROM playlists ")
    fun getAll(): Observable<List<MyPlayListEntity>>
}
