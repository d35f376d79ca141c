package com.pritenor.video.common.dao;

import a.v.a.h_2;

import androidx.room.N;
import androidx.room.RoomDatabase;
import androidx.room.ca;
import androidx.room.da;
import androidx.room.j;

import com.pritenor.video.common.data.entity.HomeCategoryEntity;

import java.util.List;

/**
 * Holds the homeCategory adapters and statements, each built once around the same database.
 */
public final class HomeCategoryDaoImpl implements HomeCategoryDao {
    final RoomDatabase database;

    private final j insertionAdapter;

    private final da deleteAllStatement;

    public HomeCategoryDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new HomeCategoryInsertAdapter(HomeCategoryDaoImpl.this, __db);
        this.deleteAllStatement = new HomeCategoryDeleteAllStatement(HomeCategoryDaoImpl.this, __db);
    }

    @Override
    public io.reactivex.A<List<HomeCategoryEntity>> getAll() {
        final String _sql = "select * from homeCategory";
        final N _statement = N.a(_sql, 0);
        // The callable is passed together with the homeCategory table name. The statement is not
        // released here, because the callable releases it in finalize.
        return ca.b(database, true, new String[]{"homeCategory"}, new HomeCategoryQueryCallable(HomeCategoryDaoImpl.this, _statement));
    }

    @Override
    public void insertAll(final List<HomeCategoryEntity> homeCategoryEntities) {
        // q() is reached only if the whole list is inserted. A failure partway skips q(), while
        // g() always runs.
        database.b();
        database.c();
        try {
            insertionAdapter.a((Iterable) homeCategoryEntities);
            database.q();
        } finally {
            database.g();
        }
    }

    @Override
    public void deleteAll() {
        database.b();
        // The statement is taken before the try, so the finally can always hand it back after g().
        final h_2 _stmt = deleteAllStatement.a();
        database.c();
        try {
            _stmt.s();
            database.q();
        } finally {
            database.g();
            deleteAllStatement.a(_stmt);
        }
    }
}
