/*
 * Returns the first column of the first row as a String, running the query in a transaction in the
 * same way as the integer variant in this package.
 */
package com.pritenor.video.common.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import java.util.concurrent.Callable;

class FirstStringQuery implements Callable<String> {
    final PageVideoDaoImpl dao;
    final androidx.room.RoomSQLiteQuery statement;

    FirstStringQuery(PageVideoDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected void finalize() {
        statement.release();
    }

    @Override
    public String call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            String _result;
            Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false);
            try {
                _result = null;
                if (_cursor.moveToFirst()) {
                    // There is no isNull() check here, because Cursor.getString() yields null for
                    // a NULL column, so a NULL value and an empty result both reach the exception
                    // below.
                    _result = _cursor.getString(0);
                }
                if (_result != null) {
                    this.dao.database.setTransactionSuccessful();
                    return _result;
                }
                // The message appends the statement's SQL, so the failing query shows in the
                // thrown exception.
                throw new EmptyResultSetException("Query returned empty result set: " + this.statement.getSql());
            } finally {
                _cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
