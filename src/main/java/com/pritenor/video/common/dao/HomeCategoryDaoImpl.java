/*
 * Reads, inserts and clears rows of the homeCategory table through one Room database. getAll hands
 * a HomeCategoryQueryCallable to RxRoom, which watches the homeCategory table and runs the
 * callable again when Room reports a change to it. insertAll and deleteAll run at once on the
 * caller's thread, each inside its own transaction. The database field is shared with that
 * callable, which reaches it as dao.database.
 */
package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.pritenor.video.common.data.entity.HomeCategoryEntity;

import java.util.List;

public final class HomeCategoryDaoImpl implements HomeCategoryDao {
    /**
     * Package-visible so HomeCategoryQueryCallable, which holds this dao, can open transactions
     * and cursors on it.
     */
    final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    public HomeCategoryDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new HomeCategoryInsertAdapter(HomeCategoryDaoImpl.this, __db);
        this.deleteAllStatement = new HomeCategoryDeleteAllStatement(HomeCategoryDaoImpl.this, __db);
    }

    @Override
    public io.reactivex.Observable<List<HomeCategoryEntity>> getAll() {
        final String _sql = "select * from homeCategory";
        // The zero means the query has no bind arguments; the acquired statement is not released
        // here but handed to the callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only changes to the tables in this array make the observable run the query again.
        return RxRoom.createObservable(database, true, new String[]{"homeCategory"}, new HomeCategoryQueryCallable(HomeCategoryDaoImpl.this, _statement));
    }

    @Override
    public void insertAll(final List<HomeCategoryEntity> homeCategoryEntities) {
        // setTransactionSuccessful() is reached only if the whole list is inserted. A failure partway skips setTransactionSuccessful(), while
        // endTransaction() always runs.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert((Iterable) homeCategoryEntities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is taken before the try, so the finally can always hand it back after endTransaction().
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }
}
