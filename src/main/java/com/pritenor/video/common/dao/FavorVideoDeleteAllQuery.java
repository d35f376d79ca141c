package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;

/**
 * Removes every favourite row. The statement has no slots to fill.
 */
class FavorVideoDeleteAllQuery extends androidx.room.da {
    final FavorVideoDaoImpl favorVideoDao;

    FavorVideoDeleteAllQuery(FavorVideoDaoImpl dao, RoomDatabase database) {
        super(database);
        favorVideoDao = dao;
    }

    @Override
    public String c() {
        return "delete from favorVideos";
    }
}
