/*
 * Removes every type-3 card in all categories, which are the rows the per-category delete in this
 * package leaves in place.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PageVideoDeleteCardTypeStatement extends SharedSQLiteStatement {
    final PageVideoDaoImpl dao;

    PageVideoDeleteCardTypeStatement(PageVideoDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "delete from pageVideos where cardType = 3";
    }
}
