/*
 * Writes a PageVideoEntity into pageVideos with INSERT OR REPLACE. Its scalar fields are bound
 * directly, and its video, playlist and banner list are bound as strings produced by the DAO's
 * converter.
 */
package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.pritenor.video.common.data.entity.PageVideoEntity;

class PageVideoInsertAdapter extends EntityInsertionAdapter<PageVideoEntity> {
    final PageVideoDaoImpl dao;

    PageVideoInsertAdapter(PageVideoDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL inside the statement, so 0 itself is never
        // written to the id column, while an id of 7 is written as 7.
        return "INSERT OR REPLACE INTO `pageVideos`(`id`,`relevanceId`,`categoryId`,`cardType`,`videoId`,`video`,`playList`,`bannerList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, PageVideoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRelevanceId());

        if (value.getCategoryId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getCategoryId());
        }

        if (value.getCardType() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getCardType());
        }

        if (value.getVideoId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getVideoId());
        }

        // When the converter returns null, the column is bound NULL. The list and single queries
        // read these columns back through the matching parse methods.
        String _tmp = this.dao.converter.toVideoJson(value.getVideo());

        if (_tmp == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, _tmp);
        }

        String _tmp_1 = this.dao.converter.toMemorialJson(value.getPlayList());

        if (_tmp_1 == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, _tmp_1);
        }

        String _tmp_2 = this.dao.converter.toRecomBannerJson(value.getBannerList());

        if (_tmp_2 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, _tmp_2);
        }
    }
}
