/*
 * Holds a statement with no parameters that empties the favorMemorials table, so executing it
 * removes every row.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FavorMemorialDeleteAllStatement extends SharedSQLiteStatement {
    final FavorMemorialDaoImpl dao;

    FavorMemorialDeleteAllStatement(FavorMemorialDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "delete from favorMemorials";
    }
}
