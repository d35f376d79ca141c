/*
 * Deletes favourite videos through Room by favTime alone. createQuery() gives a DELETE with one
 * placeholder, and bind() fills it with the entity's favTime, so every row with that favTime is
 * removed and no other field is consulted.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;

import com.pritenor.video.common.data.entity.FavorVideoEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

class FavorVideoDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<FavorVideoEntity> {
    final FavorVideoDaoImpl favorVideoDao;

    FavorVideoDeleteAdapter(FavorVideoDaoImpl dao, RoomDatabase database) {
        super(database);
        favorVideoDao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `favorVideos` WHERE `favTime` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, FavorVideoEntity entity) {
        statement.bindLong(1, entity.getFavTime());
    }
}
