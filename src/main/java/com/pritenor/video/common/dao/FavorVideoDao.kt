/*
 * Room DAO for favorite videos. Writes are Completables, and getAll feeds a paged list ordered by
 * favTime with the newest first.
 */
package com.pritenor.video.common.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.pritenor.video.common.data.entity.FavorVideoEntity

import io.reactivex.Completable

@Dao
interface FavorVideoDao {

    /**
     * Rows whose primary key already exists are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    @JvmSuppressWildcards
    fun insertAll(list: List<FavorVideoEntity>): Completable

    /**
     * Removes each given row, matched by primary key.
     */
    @Delete
    @Transaction
    @JvmSuppressWildcards
    fun updateAll(list: List<FavorVideoEntity>): Completable

    @Query("delete from favorVideos")
    @Transaction
    fun deleteAll(): Completable

    @Query("select * from favorVideos order by favTime desc")
    @Transaction
    fun getAll(): DataSource.Factory<Int, FavorVideoEntity>

}
