package com.pritenor.video.common.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.pritenor.video.common.data.entity.PageVideoEntity;

import java.util.concurrent.Callable;

/**
 * Reads one pageVideos row into an entity. The statement is touched again only in finalize(), so
 * call() can run repeatedly with the same bindings.
 */
class PageVideoSingleQuery implements Callable<PageVideoEntity> {
    final PageVideoDaoImpl dao;
    final androidx.room.N statement;

    PageVideoSingleQuery(PageVideoDaoImpl dao, androidx.room.N statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected void finalize() {
        statement.c();
    }

    @Override
    public PageVideoEntity call() throws Exception {
        this.dao.__db.c();
        try {
            Cursor _cursor = androidx.room.d.b_2.a(this.dao.__db, this.statement, false);
            try {
                // Positions are looked up by name once, so the select may list its columns in any
                // order.
                int _cursorIndexOfId = androidx.room.d.a_2.b(_cursor, "id");
                int _cursorIndexOfRelevanceId = androidx.room.d.a_2.b(_cursor, "relevanceId");
                int _cursorIndexOfCategoryId = androidx.room.d.a_2.b(_cursor, "categoryId");
                int _cursorIndexOfCardType = androidx.room.d.a_2.b(_cursor, "cardType");
                int _cursorIndexOfVideoId = androidx.room.d.a_2.b(_cursor, "videoId");
                int _cursorIndexOfVideo = androidx.room.d.a_2.b(_cursor, "video");
                int _cursorIndexOfPlayList = androidx.room.d.a_2.b(_cursor, "playList");
                int _cursorIndexOfBannerList = androidx.room.d.a_2.b(_cursor, "bannerList");
                PageVideoEntity _result = null;
                // Only the first row is read; any further rows are ignored.
                if (_cursor.moveToFirst()) {
                    _result = new PageVideoEntity();
                    _result.setId(_cursor.getInt(_cursorIndexOfId));
                    // On a SQLite cursor getInt yields 0 for a NULL column, so a missing id or
                    // relevanceId reads back as 0.
                    _result.setRelevanceId(_cursor.getInt(_cursorIndexOfRelevanceId));
                    _result.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
                    _result.setCardType(_cursor.getString(_cursorIndexOfCardType));
                    _result.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
                    String _tmp = _cursor.getString(_cursorIndexOfVideo);
                    _result.setVideo(this.dao.__converter.toVideo(_tmp));
                    String _tmp_1 = _cursor.getString(_cursorIndexOfPlayList);
                    _result.setPlayList(this.dao.__converter.toPlayList(_tmp_1));
                    String _tmp_2 = _cursor.getString(_cursorIndexOfBannerList);
                    _result.setBannerList(this.dao.__converter.toBannerList(_tmp_2));
                }
                // No row ends in EmptyResultSetException rather than a null return, and q() is
                // reached only with a result.
                if (_result != null) {
                    this.dao.__db.q();
                    return _result;
                }
                throw new EmptyResultSetException("Query returned empty result set: " + this.statement.b());
            } finally {
                _cursor.close();
            }
        } finally {
            this.dao.__db.g();
        }
    }
}
