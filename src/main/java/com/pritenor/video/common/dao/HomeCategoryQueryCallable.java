package com.pritenor.video.common.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pritenor.video.common.data.entity.HomeCategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every homeCategory row to a HomeCategoryEntity with the id and alias columns.
 */
class HomeCategoryQueryCallable implements Callable<List<HomeCategoryEntity>> {
    final HomeCategoryDaoImpl dao;
    final RoomSQLiteQuery query;

    HomeCategoryQueryCallable(HomeCategoryDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    // the query is released only once this callable is collected
    @Override
    protected void finalize() {
        query.release();
    }

    @Override
    public List<HomeCategoryEntity> call() throws Exception {
        dao.database.beginTransaction();
        try {
            // The cursor is closed in the inner finally, which always runs before endTransaction() in the outer
            // finally.
            final Cursor _cursor = DBUtil.query(dao.database, query, false);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
                final List<HomeCategoryEntity> _result = new ArrayList<HomeCategoryEntity>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final HomeCategoryEntity _item;
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpAlias;
                    _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                    _item = new HomeCategoryEntity(_tmpId,_tmpAlias);
                    _result.add(_item);
                }
                // setTransactionSuccessful() is reached only after every row has been read. If reading throws, setTransactionSuccessful() is
                // skipped, but endTransaction() and close() still run.
                dao.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            dao.database.endTransaction();
        }
    }
}
