package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;
import androidx.room.da;

class FavorMemorialDeleteAllStatement extends da {
    final FavorMemorialDaoImpl dao;

    FavorMemorialDeleteAllStatement(FavorMemorialDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String c() {
        // Empties the whole table, with no condition and no bound slots.
        return "delete from favorMemorials";
    }
}
