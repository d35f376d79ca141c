/*
 * Deletes every pageVideos row in one category except cards of type 3, which are kept. The
 * category is bound to the single placeholder.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PageVideoDeleteByCategoryStatement extends SharedSQLiteStatement {
    final PageVideoDaoImpl dao;

    PageVideoDeleteByCategoryStatement(PageVideoDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "delete from pageVideos where categoryId = ? and cardType != 3";
    }
}
