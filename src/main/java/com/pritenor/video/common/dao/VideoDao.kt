/*
 * Keeps the watch history in the videos table with the newest saveTime first, along with each
 * video's playPosition from the version 2 migration. The Rx methods run when subscribed, while
 * getPlayPosition, updatePlayPosition and updateOne block the caller.
 */
package com.pritenor.video.common.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import androidx.room.Update

import com.pritenor.video.common.converter.SearchMetaConverters
import com.pritenor.video.common.data.entity.VideoDbEntity
import com.pritenor.video.common.data.entity.VideoEntity

import io.reactivex.Completable
import io.reactivex.Single

@Dao
@TypeConverters(SearchMetaConverters::class)
interface VideoDao {

    /**
     * Returns at most size rows. An empty table gives an empty list.
     */
    @Query("SELECT * FROM videos ORDER BY saveTime DESC LIMIT :size ")
    @Transaction
    fun getRecent(size: Int): Single<List<VideoEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(list: List<VideoEntity>): Completable

    @Delete
    @JvmSuppressWildcards
    fun updateAll(list: List<VideoEntity>): Completable

    @Query("SELECT * FROM videos WHERE videoId = :videoId")
    fun getByVideoId(videoId: String): Single<VideoEntity>

    /**
     * Pages the same rows as VideoDbEntity instead of VideoEntity.
     */
    @Query("SELECT * FROM videos ORDER BY saveTime DESC")
    @Transaction
    fun getAll(): DataSource.Factory<Int, VideoDbEntity>

    @Query("DELETE  FROM videos")
    fun deleteAll(): Completable

    @Query("SELECT playPosition FROM videos WHERE videoId = :videoId")
    fun getPlayPosition(videoId: String): Int

    /**
     * Returns the number of rows changed, which is 0 when the videoId is not stored.
     */
    @Query("UPDATE videos SET playPosition = :position WHERE videoId = :videoId")
    fun updatePlayPosition(videoId: String, position: Int): Int

    /**
     * Matches the row by primary key and returns how many rows were updated.
     */
    @Update
    fun updateOne(video: VideoEntity): Int
}
