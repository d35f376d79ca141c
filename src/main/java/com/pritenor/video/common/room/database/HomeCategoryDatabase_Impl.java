package com.pritenor.video.common.room.database;

import androidx.j.a.d;
import androidx.room.d_2;
import androidx.room.n;
import androidx.room.w;

import com.pritenor.video.common.room.dao.HomeCategoryDao;
import com.pritenor.video.common.room.dao.HomeCategoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds a single table, homeCategory, keyed by id. It follows the same open, check and clear steps
 * as FavorDatabase_Impl.
 */
@SuppressWarnings("unchecked")
public final class HomeCategoryDatabase_Impl extends HomeCategoryDatabase {
  private volatile HomeCategoryDao homeCategoryDao;

  @Override
  protected d b(d_2 configuration) {
    final w _openHelper = new w(configuration, new w.a_2(1) {
      @Override
      public void b(androidx.j.a.c _db) {
        // Both columns are NOT NULL and id is the primary key. e(...) must declare the same, or
        // opening throws IllegalStateException.
        _db.c("CREATE TABLE IF NOT EXISTS `homeCategory` (`id` TEXT NOT NULL, `alias` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"537ca485761e0ae0cfc44bd3e5fe23e5\")");
      }

      @Override
      public void a(androidx.j.a.c _db) {
        _db.c("DROP TABLE IF EXISTS `homeCategory`");
      }

      @Override
      protected void d(androidx.j.a.c _db) {
        if (d_3 != null) {
          for (int _i = 0, _size = d_3.size(); _i < _size; _i++) {
            d_3.get(_i).a(_db);
          }
        }
      }

      @Override
      public void c(androidx.j.a.c _db) {
        // Set before a(_db) and the d_3 entries run, so they see this _db.
        b_3 = _db;
        HomeCategoryDatabase_Impl.this.a(_db);
        if (d_3 != null) {
          for (int _i = 0, _size = d_3.size(); _i < _size; _i++) {
            d_3.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void e(androidx.j.a.c _db) {
        // The capacity of 2 is the column count. id carries primary-key position 1 and alias
        // carries 0.
        final HashMap<String, androidx.room.d.b.a_2> _columnsHomeCategory = new HashMap<String, androidx.room.d.b.a_2>(2);
        _columnsHomeCategory.put("id", new androidx.room.d.b.a_2("id", "TEXT", true, 1));
        _columnsHomeCategory.put("alias", new androidx.room.d.b.a_2("alias", "TEXT", true, 0));
        final HashSet<androidx.room.d.b.b_2> _foreignKeysHomeCategory = new HashSet<androidx.room.d.b.b_2>(0);
        final HashSet<androidx.room.d.b.d> _indicesHomeCategory = new HashSet<androidx.room.d.b.d>(0);
        final androidx.room.d.b _infoHomeCategory = new androidx.room.d.b("homeCategory", _columnsHomeCategory, _foreignKeysHomeCategory, _indicesHomeCategory);
        final androidx.room.d.b _existingHomeCategory = androidx.room.d.b.a(_db, "homeCategory");
        if (! _infoHomeCategory.equals(_existingHomeCategory)) {
          throw new IllegalStateException("Migration didn't properly handle homeCategory(com.pritenor.video.common.data.entity.HomeCategoryEntity).\n"
                  + " Expected:\n" + _infoHomeCategory + "\n"
                  + " Found:\n" + _existingHomeCategory);
        }
      }
    }, "537ca485761e0ae0cfc44bd3e5fe23e5", "aa7c47e9ee5734b9379f4e90cecedfc4");
    final d.b _sqliteConfig = d.b.a(configuration.b).a(configuration.c).a(_openHelper).a();
    final d _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected n c() {
    return new n(this, "homeCategory");
  }

  @Override
  public void d() {
    super.g();
    final androidx.j.a.c _db = super.b().b();
    try {
      super.h();
      _db.c("DELETE FROM `homeCategory`");
      super.k();
    } finally {
      super.i();
      _db.b("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while _db.e() is true, because SQLite refuses it inside a transaction.
      if (!_db.e()) {
        _db.c("VACUUM");
      }
    }
  }

  @Override
  public HomeCategoryDao getHomeCategoryDao() {
    // Double-checked lazy creation. The volatile field lets the unlocked read see only a fully
    // built instance.
    if (homeCategoryDao != null) {
      return homeCategoryDao;
    } else {
      synchronized(this) {
        if(homeCategoryDao == null) {
          homeCategoryDao = new HomeCategoryDao_Impl(this);
        }
        return homeCategoryDao;
      }
    }
  }
}
