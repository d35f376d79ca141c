/*
 * Runs a bound pageVideos query inside a transaction and turns every row into a PageVideoEntity,
 * keeping cursor order. It rebuilds the video, playlist and banner objects from the strings the
 * insert adapter stored through the same converter.
 */
package com.pritenor.video.common.dao;

import android.database.Cursor;

import com.pritenor.video.common.data.entity.PageVideoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class PageVideoListQuery implements Callable<List<PageVideoEntity>> {
    final PageVideoDaoImpl dao;
    final androidx.room.RoomSQLiteQuery statement;

    PageVideoListQuery(PageVideoDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected void finalize() {
        // The bound query goes back to its pool only when this callable is finalized, so it stays
        // usable for repeated calls.
        statement.release();
    }

    @Override
    public List<PageVideoEntity> call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false);
            try {
                // All eight column positions are resolved by name before the first row. If the
                // query's projection lacks any of them, getColumnIndexOrThrow fails and nothing is
                // returned.
                int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfRelevanceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "relevanceId");
                int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                int _cursorIndexOfCardType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
                int _cursorIndexOfVideoId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
                int _cursorIndexOfVideo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "video");
                int _cursorIndexOfPlayList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playList");
                int _cursorIndexOfBannerList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bannerList");
                // Presized to the row count. An empty result returns an empty list and still
                // reaches setTransactionSuccessful(), unlike the single-row queries, which throw.
                List<PageVideoEntity> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    PageVideoEntity _item = new PageVideoEntity();
                    // id and relevanceId are read as ints, while categoryId, cardType and videoId
                    // come back as strings, mirroring how the insert adapter binds them.
                    _item.setId(_cursor.getInt(_cursorIndexOfId));
                    _item.setRelevanceId(_cursor.getInt(_cursorIndexOfRelevanceId));
                    _item.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
                    _item.setCardType(_cursor.getString(_cursorIndexOfCardType));
                    _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
                    String _tmp = _cursor.getString(_cursorIndexOfVideo);
                    // Each stored string is parsed for every row. A throw from a parse method
                    // propagates out of call(), and the transaction ends without being marked
                    // successful.
                    _item.setVideo(this.dao.converter.parseVideos(_tmp));
                    String _tmp_1 = _cursor.getString(_cursorIndexOfPlayList);
                    _item.setPlayList(this.dao.converter.parseMemorials(_tmp_1));
                    String _tmp_2 = _cursor.getString(_cursorIndexOfBannerList);
                    _item.setBannerList(this.dao.converter.parseRecomBanners(_tmp_2));
                    _result.add(_item);
                }
                this.dao.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
