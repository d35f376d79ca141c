package com.pritenor.video.common.room.database;

import androidx.j.a.d;
import androidx.room.RoomDatabase;
import androidx.room.d_2;
import androidx.room.n;
import androidx.room.w;

import com.pritenor.video.common.room.dao.PageVideoDao;
import com.pritenor.video.common.room.dao.PageVideoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room database with schema version 5 and the single table pageVideos, which is checked against
 * the expected column layout on open.
 */
public final class PageVideoDatabase_Impl extends PageVideoDatabase {
    private volatile PageVideoDao pageVideoDao;

    @Override
    protected d b(d_2 configuration) {
        final w _openHelper = new w(configuration, new w.a_2(5) {
            @Override
            public void b(androidx.j.a.c _db) {
                _db.c("CREATE TABLE IF NOT EXISTS `pageVideos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `relevanceId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `cardType` TEXT NOT NULL, `videoId` TEXT NOT NULL, `video` TEXT, `playList` TEXT, `bannerList` TEXT NOT NULL)");
                _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must stay equal to the first hash string passed below; both have to
                // change together whenever the table schema changes.
                _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b8b3c0963c7033d871dcb37d6f6df892\")");
            }

            @Override
            public void a(androidx.j.a.c _db) {
                // Drops the only table, so no rows survive this path.
                _db.c("DROP TABLE IF EXISTS `pageVideos`");
            }

            @Override
            protected void d(androidx.j.a.c _db) {
                if (PageVideoDatabase_Impl.this.d_3 != null) {
                    int _size = PageVideoDatabase_Impl.this.d_3.size();
                    for (int _i = 0; _i < _size; _i++) {
                        PageVideoDatabase_Impl.this.d_3.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void c(androidx.j.a.c _db) {
                // The field is assigned before the following calls, so they run with it already
                // set.
                PageVideoDatabase_Impl.this.b_3 = _db;
                PageVideoDatabase_Impl.this.a(_db);
                if (PageVideoDatabase_Impl.this.d_3 != null) {
                    int _size = PageVideoDatabase_Impl.this.d_3.size();
                    for (int _i = 0; _i < _size; _i++) {
                        PageVideoDatabase_Impl.this.d_3.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void e(androidx.j.a.c _db) {
                // Capacity 8 matches the eight columns. The third argument follows NOT NULL in the
                // CREATE statement: only video and playList are nullable. The fourth is 1 only for
                // id, the primary key.
                final HashMap<String, androidx.room.d.b.a_2> _columnsPageVideos = new HashMap<String, androidx.room.d.b.a_2>(8);
                _columnsPageVideos.put("id", new androidx.room.d.b.a_2("id", "INTEGER", true, 1));
                _columnsPageVideos.put("relevanceId", new androidx.room.d.b.a_2("relevanceId", "INTEGER", true, 0));
                _columnsPageVideos.put("categoryId", new androidx.room.d.b.a_2("categoryId", "TEXT", true, 0));
                _columnsPageVideos.put("cardType", new androidx.room.d.b.a_2("cardType", "TEXT", true, 0));
                _columnsPageVideos.put("videoId", new androidx.room.d.b.a_2("videoId", "TEXT", true, 0));
                _columnsPageVideos.put("video", new androidx.room.d.b.a_2("video", "TEXT", false, 0));
                _columnsPageVideos.put("playList", new androidx.room.d.b.a_2("playList", "TEXT", false, 0));
                _columnsPageVideos.put("bannerList", new androidx.room.d.b.a_2("bannerList", "TEXT", true, 0));
                // No foreign keys or indices are expected, so an existing table that has any fails
                // the comparison.
                final HashSet<androidx.room.d.b.b_2> _foreignKeysPageVideos = new HashSet<androidx.room.d.b.b_2>(0);
                final HashSet<androidx.room.d.b.d> _indicesPageVideos = new HashSet<androidx.room.d.b.d>(0);
                final androidx.room.d.b _infoPageVideos = new androidx.room.d.b("pageVideos", _columnsPageVideos, _foreignKeysPageVideos, _indicesPageVideos);
                final androidx.room.d.b _existingPageVideos = androidx.room.d.b.a(_db, "pageVideos");
                // Any column, type or nullability difference throws, printing both layouts.
                if (!_infoPageVideos.equals(_existingPageVideos)) {
                    throw new IllegalStateException("Migration didn't properly handle pageVideos(com.pritenor.video.common.data.entity.PageVideoEntity).\n"
                            + " Expected:\n" + _infoPageVideos + "\n"
                            + " Found:\n" + _existingPageVideos);
                }
            }
        }, "b8b3c0963c7033d871dcb37d6f6df892", "977ddd9ce3325fd60f298201fb2f2844");
        final d.b _sqliteConfig = d.b.a(configuration.b).a(configuration.c).a(_openHelper).a();
        final d _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected n c() {
        return new n(this, "pageVideos");
    }

    @Override
    public void d() {
        super.g();
        final androidx.j.a.c _db = super.b().b();
        try {
            super.h();
            _db.c("DELETE FROM `pageVideos`");
            super.k();
        } finally {
            // Runs even when the delete throws.
            super.i();
            // The FULL checkpoint moves write-ahead log pages into the main file; the returned
            // cursor is closed at once because only the side effect is needed.
            _db.b("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.e()) {
                _db.c("VACUUM");
            }
        }
    }

    @Override
    public PageVideoDao pageVideoDao() {
        // The volatile field with the locked re-check creates at most one DAO per database.
        if (pageVideoDao != null) {
            return pageVideoDao;
        } else {
            synchronized(this) {
                if(pageVideoDao == null) {
                    pageVideoDao = new PageVideoDao_Impl(this);
                }
                return pageVideoDao;
            }
        }
    }
}
