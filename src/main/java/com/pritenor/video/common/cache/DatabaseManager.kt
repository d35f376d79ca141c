/*
 * Creates the app's Room database and adds an insert trigger on pageVideos. init must run before
 * db is read, because the lateinit field throws until it is set.
 */
package com.pritenor.video.common.cache

import android.content.Context

import androidx.room.Room

import com.pritenor.video.common.room.database.AppDatabase

object DatabaseManager {

    lateinit var db: AppDatabase

    private val migration = PlayPositionMigration(1, 2)

    private fun createDatabase(context: Context) {
        db = Room.databaseBuilder(context, AppDatabase::class.java, "vitamin.db").allowMainThreadQueries().addMigrations(migration).build()

        val openHelper = db.openHelper
        val writeDb = openHelper.writableDatabase

        // After each insert, a row with a relevanceId of zero or below gets its own id as its
        // relevanceId. A positive value is kept as it is.
        writeDb.execSQL(
            "create trigger if not exists insertTrigger after insert on ${TableNames.pageVideosTable} " +
                    "begin " +
                    "update ${TableNames.pageVideosTable} " +
                    "set relevanceId = new.id " +
                    "where id = new.id and relevanceId <= 0; " +
                    "end;")
    }

    fun init(applicationContext: Context) {
        createDatabase(applicationContext)
    }
}
