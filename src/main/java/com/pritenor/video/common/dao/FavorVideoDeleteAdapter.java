package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;

import com.pritenor.video.common.data.entity.FavorVideoEntity;

import a.v.a.h_2;

/**
 * Deletes by favTime alone. Every favourite row with the same favTime value is removed, not only
 * this entity's row.
 */
class FavorVideoDeleteAdapter extends androidx.room.i_2<FavorVideoEntity> {
    final FavorVideoDaoImpl favorVideoDao;

    FavorVideoDeleteAdapter(FavorVideoDaoImpl dao, RoomDatabase database) {
        super(database);
        favorVideoDao = dao;
    }

    @Override
    public String c() {
        return "DELETE FROM `favorVideos` WHERE `favTime` = ?";
    }

    @Override
    public void a(h_2 statement, FavorVideoEntity entity) {
        statement.a(1, entity.getFavTime());
    }
}
