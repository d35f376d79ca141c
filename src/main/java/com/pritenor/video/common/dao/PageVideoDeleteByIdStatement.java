/*
 * Deletes the pageVideos row whose id equals the one bound parameter. An id that matches no row
 * deletes nothing.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PageVideoDeleteByIdStatement extends SharedSQLiteStatement {
    final PageVideoDaoImpl dao;

    PageVideoDeleteByIdStatement(PageVideoDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "delete from pageVideos where id = ?";
    }
}
