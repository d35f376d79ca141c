package com.pritenor.video.common.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.pritenor.video.common.data.entity.PageVideoEntity
import com.pritenor.video.common.dao.PageVideoDao
import com.pritenor.video.common.converter.EntityListConverters

/**
 * EntityListConverters maps field types SQLite cannot store directly; bump version whenever
 * PageVideoEntity's columns change.
 */
@TypeConverters(value = [EntityListConverters::class])
@Database(
    entities = [PageVideoEntity::class],
    version = 5,
    exportSchema = false
)
abstract class PageVideoDatabase : RoomDatabase() {
    abstract fun pageVideoDao(): PageVideoDao
}
