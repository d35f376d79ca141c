/*
 * Declares a Room database over the FavorVideoEntity and FavorMemorialEntity tables, with one
 * abstract DAO accessor for each that Room implements.
 */
package com.pritenor.video.common.room.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.pritenor.video.common.data.entity.FavorMemorialEntity
import com.pritenor.video.common.data.entity.FavorVideoEntity
import com.pritenor.video.common.dao.FavorMemorialDao
import com.pritenor.video.common.dao.FavorVideoDao

/**
 * Raise version 2 whenever either entity's columns change; exportSchema false skips writing schema
 * files.
 */
@Database(
    entities = [FavorVideoEntity::class, FavorMemorialEntity::class],
    version = 2, exportSchema = false
)
abstract class FavorDatabase : RoomDatabase() {

    abstract fun favorVideoDao(): FavorVideoDao

    abstract fun favorMemorialDao(): FavorMemorialDao

}
