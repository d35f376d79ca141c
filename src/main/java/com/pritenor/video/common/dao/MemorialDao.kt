/*
 * Room DAO for memorials, with SearchMetaConverters applied to every query so converted fields map
 * to columns. Reads are paged with the newest saveTime first.
 */
package com.pritenor.video.common.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters

import com.pritenor.video.common.converter.SearchMetaConverters
import com.pritenor.video.common.data.entity.MemorialEntity

import io.reactivex.Completable

@Dao
@TypeConverters(SearchMetaConverters::class)
interface MemorialDao {

    /**
     * Replaces rows whose primary key already exists. The insert runs only when the Completable is
     * subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(list: List<MemorialEntity>): Completable

    @Delete
    @JvmSuppressWildcards
    fun updateAll(list: List<MemorialEntity>): Completable

    @Query("SELECT * FROM memorials ORDER BY saveTime DESC")
    fun getAll(): DataSource.Factory<Int, MemorialEntity>

    @Query("DELETE  FROM memorials")
    fun clear(): Completable

}
