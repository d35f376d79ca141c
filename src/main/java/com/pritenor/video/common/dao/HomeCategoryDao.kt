/*
 * Caches the home categories. getAll emits the whole table again each time the table changes,
 * while insertAll and deleteAll block the caller.
 */
package com.pritenor.video.common.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.pritenor.video.common.data.entity.HomeCategoryEntity

import io.reactivex.Observable

@Dao
interface HomeCategoryDao {

    @Query("select * from homeCategory")
    @Transaction
    fun getAll(): Observable<List<HomeCategoryEntity>>

    /**
     * A category whose primary key already exists is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertAll(categoryList: List<HomeCategoryEntity>)

    @Query("delete from homeCategory")
    @Transaction
    fun deleteAll()

}
