/*
 * Deletes favorite-memorial rows by matching favTime alone, the only value bound from the entity,
 * so any other row with the same favTime is deleted too.
 */
package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.pritenor.video.common.data.entity.FavorMemorialEntity;

class FavorMemorialDeleteAdapter extends EntityDeletionOrUpdateAdapter<FavorMemorialEntity> {
    final FavorMemorialDaoImpl dao;

    FavorMemorialDeleteAdapter(FavorMemorialDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `favorMemorials` WHERE `favTime` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, FavorMemorialEntity value) {
        // Slot 1 is the only placeholder in the DELETE.
        stmt.bindLong(1, value.getFavTime());
    }
}
