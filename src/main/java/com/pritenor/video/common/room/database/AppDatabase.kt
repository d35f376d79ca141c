/*
 * Declares the app's Room database over nine entity tables and exposes one abstract accessor per
 * DAO, which Room implements in a generated subclass. Callers get a database instance and then
 * reach each table only through these DAO accessors.
 */
package com.pritenor.video.common.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.pritenor.video.common.dao.CommentLikedDao
import com.pritenor.video.common.dao.FavorMemorialDao
import com.pritenor.video.common.dao.FavorVideoDao
import com.pritenor.video.common.dao.FeedbackDao
import com.pritenor.video.common.dao.HomeCategoryDao
import com.pritenor.video.common.dao.MemorialDao
import com.pritenor.video.common.dao.PageVideoDao
import com.pritenor.video.common.dao.PlayListDao
import com.pritenor.video.common.dao.VideoDao
import com.pritenor.video.common.data.entity.CommentLikedEntity
import com.pritenor.video.common.data.entity.FavorMemorialEntity
import com.pritenor.video.common.data.entity.FavorVideoEntity
import com.pritenor.video.common.data.entity.FeedbackInfoEntity
import com.pritenor.video.common.data.entity.HomeCategoryEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.MyPlayListEntity
import com.pritenor.video.common.data.entity.PageVideoEntity
import com.pritenor.video.common.data.entity.VideoEntity

/**
 * Room checks this version against the schema stored on the device when it opens the database, so
 * any change to one of the listed entities needs a higher number. With exportSchema off, no schema
 * JSON is written at build time to compare migrations against.
 */
@Database(entities = [MemorialEntity::class, VideoEntity::class, FeedbackInfoEntity::class, MyPlayListEntity::class, CommentLikedEntity::class, FavorVideoEntity::class, FavorMemorialEntity::class, PageVideoEntity::class, HomeCategoryEntity::class], version = 10, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each accessor returns a DAO bound to this database instance, and Room supplies the body.
     */
    abstract fun pageVideoDao(): PageVideoDao

    abstract fun videoDao(): VideoDao

    abstract fun playlistDao(): PlayListDao

    abstract fun memorialDao(): MemorialDao

    abstract fun feedbackDao(): FeedbackDao

    abstract fun commentLikedDao(): CommentLikedDao

    abstract fun favorVideoDao(): FavorVideoDao

    abstract fun favorMemorialDao(): FavorMemorialDao

    abstract fun homeCategoryDao(): HomeCategoryDao
}
