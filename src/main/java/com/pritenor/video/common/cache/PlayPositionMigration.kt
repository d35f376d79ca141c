/*
 * Moves the schema from startVersion to endVersion by adding an integer playPosition column to the
 * videos table.
 */
package com.pritenor.video.common.cache

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 为 videos 表添加 playPosition 列
 */
class PlayPositionMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {


    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get 0, because a NOT NULL column added to a table that already has rows
        // needs a default.
        database.execSQL(
            "ALTER TABLE '${TableNames.videosTable}' ADD COLUMN 'playPosition' INTEGER NOT NULL DEFAULT 0 "
        )
    }

}
