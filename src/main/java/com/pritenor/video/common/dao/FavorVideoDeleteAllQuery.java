/*
 * Holds a Room statement with no parameters that empties the favorVideos table. It binds nothing,
 * so the same compiled statement can be acquired and run again and again.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;

class FavorVideoDeleteAllQuery extends androidx.room.SharedSQLiteStatement {
    final FavorVideoDaoImpl favorVideoDao;

    FavorVideoDeleteAllQuery(FavorVideoDaoImpl dao, RoomDatabase database) {
        super(database);
        favorVideoDao = dao;
    }

    @Override
    public String createQuery() {
        return "delete from favorVideos";
    }
}
