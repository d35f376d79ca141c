/*
 * Runs a bound pageVideos query and maps only its first row to a PageVideoEntity, using the same
 * column names and converter parsing as the list query. Rows after the first are never read.
 */
package com.pritenor.video.common.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.pritenor.video.common.data.entity.PageVideoEntity;

import java.util.concurrent.Callable;

class PageVideoSingleQuery implements Callable<PageVideoEntity> {
    final PageVideoDaoImpl dao;
    final androidx.room.RoomSQLiteQuery statement;

    PageVideoSingleQuery(PageVideoDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected void finalize() {
        // The statement goes back to its pool on finalization rather than after call(), so running
        // this callable again reuses the same bound SQL.
        statement.release();
    }

    @Override
    public PageVideoEntity call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false);
            try {
                // Column positions are looked up before moveToFirst(), so a projection missing one
                // of the eight columns throws even when the result is empty, instead of raising
                // EmptyResultSetException.
                int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfRelevanceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "relevanceId");
                int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                int _cursorIndexOfCardType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
                int _cursorIndexOfVideoId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
                int _cursorIndexOfVideo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "video");
                int _cursorIndexOfPlayList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playList");
                int _cursorIndexOfBannerList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bannerList");
                PageVideoEntity _result = null;
                // moveToFirst() returns false for an empty cursor, which leaves _result null for
                // the check below.
                if (_cursor.moveToFirst()) {
                    _result = new PageVideoEntity();
                    _result.setId(_cursor.getInt(_cursorIndexOfId));
                    _result.setRelevanceId(_cursor.getInt(_cursorIndexOfRelevanceId));
                    _result.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
                    _result.setCardType(_cursor.getString(_cursorIndexOfCardType));
                    _result.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
                    String _tmp = _cursor.getString(_cursorIndexOfVideo);
                    // The three stored strings are decoded through the DAO's converter. A failure
                    // while parsing leaves the transaction unmarked when endTransaction() runs in
                    // the outer finally.
                    _result.setVideo(this.dao.converter.parseVideos(_tmp));
                    String _tmp_1 = _cursor.getString(_cursorIndexOfPlayList);
                    _result.setPlayList(this.dao.converter.parseMemorials(_tmp_1));
                    String _tmp_2 = _cursor.getString(_cursorIndexOfBannerList);
                    _result.setBannerList(this.dao.converter.parseRecomBanners(_tmp_2));
                }
                // No row ends in EmptyResultSetException rather than a null return, and setTransactionSuccessful() is
                // reached only with a result.
                if (_result != null) {
                    this.dao.database.setTransactionSuccessful();
                    return _result;
                }
                throw new EmptyResultSetException("Query returned empty result set: " + this.statement.getSql());
            } finally {
                // The cursor is closed before endTransaction(), because this inner finally runs
                // first.
                _cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
