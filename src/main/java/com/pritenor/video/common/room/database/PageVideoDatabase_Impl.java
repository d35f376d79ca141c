/*
 * Builds and opens the SQLite database behind PageVideoDatabase, which holds the single pageVideos
 * table. createOpenHelper wraps a delegate that creates, drops and validates that table in a
 * RoomOpenHelper, then passes it as the callback to the configured helper factory. The
 * invalidation tracker watches pageVideos so observers hear of writes. clearAllTables empties the
 * table off the main thread, and pageVideoDao lazily builds one DAO shared by all callers.
 */
package com.pritenor.video.common.room.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import com.pritenor.video.common.dao.PageVideoDao;
import com.pritenor.video.common.dao.PageVideoDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public final class PageVideoDatabase_Impl extends PageVideoDatabase {
    /**
     * Volatile so that the unsynchronized first read in pageVideoDao sees a DAO that another
     * thread has fully published.
     */
    private volatile PageVideoDao pageVideoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 5 and the two hash strings go to RoomOpenHelper, which checks the
        // identity hash stored in the file against them when opening.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // This column list must match the TableInfo built in validateMigration column for
                // column; video and playList are the only nullable columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pageVideos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `relevanceId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `cardType` TEXT NOT NULL, `videoId` TEXT NOT NULL, `video` TEXT, `playList` TEXT, `bannerList` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must equal the first hash passed to RoomOpenHelper, or
                // later opens will report a schema mismatch.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b8b3c0963c7033d871dcb37d6f6df892\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the data table is dropped; room_master_table stays.
                _db.execSQL("DROP TABLE IF EXISTS `pageVideos`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // The callback list can be null, so it is checked before iterating, and callbacks
                // run in list order.
                if (PageVideoDatabase_Impl.this.mCallbacks != null) {
                    int _size = PageVideoDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        PageVideoDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open handle is stored before the tracker is initialized and callbacks run,
                // so both use this connection.
                PageVideoDatabase_Impl.this.mDatabase = _db;
                PageVideoDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (PageVideoDatabase_Impl.this.mCallbacks != null) {
                    int _size = PageVideoDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        PageVideoDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // The boolean marks NOT NULL and the last argument is the primary-key position, so
                // 1 only for id and 0 elsewhere.
                final HashMap<String, TableInfo.Column> _columnsPageVideos = new HashMap<String, TableInfo.Column>(8);
                _columnsPageVideos.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsPageVideos.put("relevanceId", new TableInfo.Column("relevanceId", "INTEGER", true, 0));
                _columnsPageVideos.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0));
                _columnsPageVideos.put("cardType", new TableInfo.Column("cardType", "TEXT", true, 0));
                _columnsPageVideos.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 0));
                _columnsPageVideos.put("video", new TableInfo.Column("video", "TEXT", false, 0));
                _columnsPageVideos.put("playList", new TableInfo.Column("playList", "TEXT", false, 0));
                _columnsPageVideos.put("bannerList", new TableInfo.Column("bannerList", "TEXT", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPageVideos = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPageVideos = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPageVideos = new TableInfo("pageVideos", _columnsPageVideos, _foreignKeysPageVideos, _indicesPageVideos);
                final TableInfo _existingPageVideos = TableInfo.read(_db, "pageVideos");
                // On a mismatch the open fails with both layouts printed, instead of handing the
                // DAO a table it cannot read.
                if (!_infoPageVideos.equals(_existingPageVideos)) {
                    throw new IllegalStateException("Migration didn't properly handle pageVideos(com.pritenor.video.common.data.entity.PageVideoEntity).\n"
                            + " Expected:\n" + _infoPageVideos + "\n"
                            + " Found:\n" + _existingPageVideos);
                }
            }
        }, "b8b3c0963c7033d871dcb37d6f6df892", "977ddd9ce3325fd60f298201fb2f2844");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openHelper)
            .build();
        // The factory chooses the concrete helper, and create, upgrade and open events reach the
        // delegate through the RoomOpenHelper callback.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only pageVideos is tracked, so a new table needs its name added here.
        return new InvalidationTracker(this, "pageVideos");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Runs inside the transaction, so a failure rolls back through endTransaction in the
            // finally block.
            _db.execSQL("DELETE FROM `pageVideos`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full checkpoint copies the write-ahead log into the main file so that VACUUM can
            // shrink it, and it runs even if the delete failed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PageVideoDao pageVideoDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check stops two threads from building two DAOs.
        if (pageVideoDao != null) {
            return pageVideoDao;
        } else {
            synchronized(this) {
                if(pageVideoDao == null) {
                    pageVideoDao = new PageVideoDaoImpl(this);
                }
                return pageVideoDao;
            }
        }
    }
}
