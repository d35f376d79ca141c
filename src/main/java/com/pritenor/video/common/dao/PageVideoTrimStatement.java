package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PageVideoTrimStatement extends SharedSQLiteStatement {
    final PageVideoDaoImpl dao;

    PageVideoTrimStatement(PageVideoDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    // Keeps, per category, the newest rows up to the limit plus every card of type 3.
    @Override
    public String createQuery() {
        // Four slots: 1 categoryId, 2 categoryId, 3 limit, 4 categoryId. With a limit of 20 and 30
        // ordinary rows, the 10 lowest by relevanceId, then id, are deleted.
        return "delete from pageVideos where categoryId = ? and id not in (select id from pageVideos where categoryId = ? and cardType != 3 order by relevanceId desc, id desc limit ?) and id not in (select id from pageVideos where categoryId = ? and cardType = 3)";
    }
}
