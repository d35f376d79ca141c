/*
 * Gives Room a reusable statement with no parameters that removes every row from the playlists
 * table, so nothing has to be bound before it runs.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;

class PlayListDeleteAllQuery extends androidx.room.SharedSQLiteStatement {
    final PlayListDaoImpl playListDao;

    PlayListDeleteAllQuery(PlayListDaoImpl srcDao, RoomDatabase database) {
        super(database);
        playListDao = srcDao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM playlists";
    }
}
