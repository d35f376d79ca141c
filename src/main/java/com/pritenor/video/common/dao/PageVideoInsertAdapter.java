package com.pritenor.video.common.dao;

import a.v.a.h_2;

import androidx.room.RoomDatabase;
import androidx.room.j;

import com.pritenor.video.common.data.entity.PageVideoEntity;

class PageVideoInsertAdapter extends j<PageVideoEntity> {
    final PageVideoDaoImpl dao;

    PageVideoInsertAdapter(PageVideoDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public String c() {
        // OR REPLACE overwrites a row that collides on a unique key. nullif sends an id of 0 to
        // the table as NULL instead of 0.
        return "INSERT OR REPLACE INTO `pageVideos`(`id`,`relevanceId`,`categoryId`,`cardType`,`videoId`,`video`,`playList`,`bannerList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public void a(h_2 stmt, PageVideoEntity value) {
        // Slots are 1-based and follow the column list, from id at 1 to bannerList at 8. id and
        // relevanceId are bound as numbers without a null check.
        stmt.a(1, value.getId());
        stmt.a(2, value.getRelevanceId());

        if (value.getCategoryId() == null) {
            stmt.d(3);
        } else {
            stmt.a(3, value.getCategoryId());
        }

        if (value.getCardType() == null) {
            stmt.d(4);
        } else {
            stmt.a(4, value.getCardType());
        }

        if (value.getVideoId() == null) {
            stmt.d(5);
        } else {
            stmt.a(5, value.getVideoId());
        }

        // Converter output goes in as text, and a null result binds NULL.
        String _tmp = this.dao.__converter.fromVideo(value.getVideo());

        if (_tmp == null) {
            stmt.d(6);
        } else {
            stmt.a(6, _tmp);
        }

        String _tmp_1 = this.dao.__converter.fromPlayList(value.getPlayList());

        if (_tmp_1 == null) {
            stmt.d(7);
        } else {
            stmt.a(7, _tmp_1);
        }

        String _tmp_2 = this.dao.__converter.fromBannerList(value.getBannerList());

        if (_tmp_2 == null) {
            stmt.d(8);
        } else {
            stmt.a(8, _tmp_2);
        }
    }
}
