package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;
import androidx.room.da;

class PageVideoDeleteByCategoryStatement extends da {
    final PageVideoDaoImpl dao;

    PageVideoDeleteByCategoryStatement(PageVideoDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String c() {
        // Clears one category but leaves its cardType 3 rows in place.
        return "delete from pageVideos where categoryId = ? and cardType != 3";
    }
}
