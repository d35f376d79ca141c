package com.pritenor.video.common.dao;

import android.database.Cursor;

import com.pritenor.video.common.data.entity.PageVideoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every row of the statement's result into entities, in cursor order.
 */
class PageVideoListQuery implements Callable<List<PageVideoEntity>> {
    final PageVideoDaoImpl dao;
    final androidx.room.N statement;

    PageVideoListQuery(PageVideoDaoImpl dao, androidx.room.N statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * The statement lives as long as this object, so call() can be repeated with the same
     * bindings.
     */
    @Override
    protected void finalize() {
        statement.c();
    }

    @Override
    public List<PageVideoEntity> call() throws Exception {
        this.dao.__db.c();
        try {
            Cursor _cursor = androidx.room.d.b_2.a(this.dao.__db, this.statement, false);
            try {
                // Names are resolved to positions once, before the loop, not per row.
                int _cursorIndexOfId = androidx.room.d.a_2.b(_cursor, "id");
                int _cursorIndexOfRelevanceId = androidx.room.d.a_2.b(_cursor, "relevanceId");
                int _cursorIndexOfCategoryId = androidx.room.d.a_2.b(_cursor, "categoryId");
                int _cursorIndexOfCardType = androidx.room.d.a_2.b(_cursor, "cardType");
                int _cursorIndexOfVideoId = androidx.room.d.a_2.b(_cursor, "videoId");
                int _cursorIndexOfVideo = androidx.room.d.a_2.b(_cursor, "video");
                int _cursorIndexOfPlayList = androidx.room.d.a_2.b(_cursor, "playList");
                int _cursorIndexOfBannerList = androidx.room.d.a_2.b(_cursor, "bannerList");
                // Presized to the row count. An empty result returns an empty list and still
                // reaches q(), unlike the single-row queries, which throw.
                List<PageVideoEntity> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    PageVideoEntity _item = new PageVideoEntity();
                    _item.setId(_cursor.getInt(_cursorIndexOfId));
                    _item.setRelevanceId(_cursor.getInt(_cursorIndexOfRelevanceId));
                    _item.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
                    _item.setCardType(_cursor.getString(_cursorIndexOfCardType));
                    _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
                    // video, playList and bannerList are stored as strings and rebuilt by the
                    // converter. A NULL column hands the converter null.
                    String _tmp = _cursor.getString(_cursorIndexOfVideo);
                    _item.setVideo(this.dao.__converter.toVideo(_tmp));
                    String _tmp_1 = _cursor.getString(_cursorIndexOfPlayList);
                    _item.setPlayList(this.dao.__converter.toPlayList(_tmp_1));
                    String _tmp_2 = _cursor.getString(_cursorIndexOfBannerList);
                    _item.setBannerList(this.dao.__converter.toBannerList(_tmp_2));
                    _result.add(_item);
                }
                this.dao.__db.q();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            this.dao.__db.g();
        }
    }
}
