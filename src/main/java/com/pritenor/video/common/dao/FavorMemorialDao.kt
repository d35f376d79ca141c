/*
 * Room DAO for favorite memorials. Writes return a Completable that runs when subscribed, and
 * getAll feeds a paged list with the newest favTime first.
 */
package com.pritenor.video.common.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.pritenor.video.common.data.entity.FavorMemorialEntity

import io.reactivex.Completable

@Dao
interface FavorMemorialDao {

    /**
     * A row whose primary key already exists is overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    @JvmSuppressWildcards
    fun insertAll(list: List<FavorMemorialEntity>): Completable

    /**
     * Deletes each given row, matched by primary key.
     */
    @Delete
    @Transaction
    @JvmSuppressWildcards
    fun updateAll(list: List<FavorMemorialEntity>): Completable

    @Query("delete from favorMemorials")
    @Transaction
    fun deleteAll(): Completable

    @Query("select * from favorMemorials order by favTime desc")
    @Transaction
    fun getAll(): DataSource.Factory<Int, FavorMemorialEntity>

}
