/*
 * Runs a bound query and returns the first column of its first row as an Integer, inside a
 * transaction that is marked successful only when such a value exists.
 */
package com.pritenor.video.common.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import java.util.concurrent.Callable;

class FirstIntegerQuery implements Callable<Integer> {
    final PageVideoDaoImpl dao;
    final androidx.room.RoomSQLiteQuery statement;

    FirstIntegerQuery(PageVideoDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected void finalize() {
        // The query is released only when this callable is finalized.
        statement.release();
    }

    @Override
    public Integer call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            Integer _result;
            Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false);
            try {
                _result = null;
                if (_cursor.moveToFirst()) {
                    // A NULL in that column is treated like no row at all: _result stays null and
                    // the call ends in EmptyResultSetException, whose message carries the SQL
                    // text.
                    if (!_cursor.isNull(0)) {
                        _result = _cursor.getInt(0);
                    }
                }
                if (_result != null) {
                    this.dao.database.setTransactionSuccessful();
                    return _result;
                }
                throw new EmptyResultSetException("Query returned empty result set: " + this.statement.getSql());
            } finally {
                _cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
