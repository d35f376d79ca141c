package com.pritenor.video.common.room.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.pritenor.video.common.dao.HomeCategoryDao
import com.pritenor.video.common.data.entity.HomeCategoryEntity

/**
 * Holds the single homeCategory table; bump version on any column change.
 */
@Database(entities = [HomeCategoryEntity::class], version = 1, exportSchema = false)
abstract class HomeCategoryDatabase : RoomDatabase() {
    abstract fun getHomeCategoryDao(): HomeCategoryDao
}
