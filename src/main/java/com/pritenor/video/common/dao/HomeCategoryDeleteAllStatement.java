package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;
import androidx.room.da;

/**
 * Statement that empties homeCategory.
 */
class HomeCategoryDeleteAllStatement extends da {
    final HomeCategoryDaoImpl dao;

    HomeCategoryDeleteAllStatement(HomeCategoryDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "delete from homeCategory";
    }
}
