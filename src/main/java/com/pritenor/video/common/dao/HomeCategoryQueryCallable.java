package com.pritenor.video.common.dao;

import android.database.Cursor;

import androidx.room.N;
import androidx.room.d.a_2;
import androidx.room.d.b_2;

import com.pritenor.video.common.data.entity.HomeCategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every homeCategory row to a HomeCategoryEntity with the id and alias columns.
 */
class HomeCategoryQueryCallable implements Callable<List<HomeCategoryEntity>> {
    final HomeCategoryDaoImpl dao;
    final N query;

    HomeCategoryQueryCallable(HomeCategoryDaoImpl dao, N query) {
        this.dao = dao;
        this.query = query;
    }

    // the query is released only once this callable is collected
    @Override
    protected void finalize() {
        query.c();
    }

    @Override
    public List<HomeCategoryEntity> call() throws Exception {
        dao.database.c();
        try {
            // The cursor is closed in the inner finally, which always runs before g() in the outer
            // finally.
            final Cursor _cursor = b_2.a(dao.database, query, false);
            try {
                final int _cursorIndexOfId = a_2.b(_cursor, "id");
                final int _cursorIndexOfAlias = a_2.b(_cursor, "alias");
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
                // q() is reached only after every row has been read. If reading throws, q() is
                // skipped, but g() and close() still run.
                dao.database.q();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            dao.database.g();
        }
    }
}
