/*
 * Sets up, through Room, the SQLite database behind HomeCategoryDatabase, with one table,
 * homeCategory, keyed by a text id. createOpenHelper(...) gives the configured helper factory a
 * version-1 RoomOpenHelper delegate that creates, drops and checks that table and stores its
 * identity hash in room_master_table. createInvalidationTracker() watches homeCategory, and
 * clearAllTables() empties it off the main thread in one transaction. getHomeCategoryDao() lazily
 * builds a single HomeCategoryDaoImpl that all callers share.
 */
package com.pritenor.video.common.room.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import com.pritenor.video.common.dao.HomeCategoryDao;
import com.pritenor.video.common.dao.HomeCategoryDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class HomeCategoryDatabase_Impl extends HomeCategoryDatabase {
  /**
   * Holds the HomeCategoryDaoImpl once getHomeCategoryDao() builds it. It is volatile so that the
   * first read there, made without a lock, sees a fully built instance.
   */
  private volatile HomeCategoryDao homeCategoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both columns are NOT NULL and id is the primary key. validateMigration(...) must declare the same, or
        // opening throws IllegalStateException.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `homeCategory` (`id` TEXT NOT NULL, `alias` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is a fixed key, so INSERT OR REPLACE keeps one row. Its hash must equal the first
        // literal passed to RoomOpenHelper below, so the two must change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"537ca485761e0ae0cfc44bd3e5fe23e5\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `homeCategory`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before internalInitInvalidationTracker(_db) and the mCallbacks entries run, so they see this _db.
        mDatabase = _db;
        HomeCategoryDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHomeCategory = new HashMap<String, TableInfo.Column>(2);
        // Position 1 marks id as the only primary-key column. alias has position 0 but is still
        // required, because its NOT NULL flag is true.
        _columnsHomeCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsHomeCategory.put("alias", new TableInfo.Column("alias", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeCategory = new TableInfo("homeCategory", _columnsHomeCategory, _foreignKeysHomeCategory, _indicesHomeCategory);
        // TableInfo.read reports the table as it is on disk. Any difference in columns, keys or
        // indices fails the equals check and stops the open.
        final TableInfo _existingHomeCategory = TableInfo.read(_db, "homeCategory");
        if (! _infoHomeCategory.equals(_existingHomeCategory)) {
          throw new IllegalStateException("Migration didn't properly handle homeCategory(com.pritenor.video.common.data.entity.HomeCategoryEntity).\n"
                  + " Expected:\n" + _infoHomeCategory + "\n"
                  + " Found:\n" + _existingHomeCategory);
        }
      }
    }, "537ca485761e0ae0cfc44bd3e5fe23e5", "aa7c47e9ee5734b9379f4e90cecedfc4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openHelper)
            .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "homeCategory");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the DELETE throws, setTransactionSuccessful() is skipped and endTransaction() in
      // finally rolls the DELETE back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `homeCategory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while _db.inTransaction() is true, because SQLite refuses it inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public HomeCategoryDao getHomeCategoryDao() {
    // The lock is taken only while the field is still null. The second check inside it stops two
    // racing threads from each building a HomeCategoryDaoImpl.
    if (homeCategoryDao != null) {
      return homeCategoryDao;
    } else {
      synchronized(this) {
        if(homeCategoryDao == null) {
          homeCategoryDao = new HomeCategoryDaoImpl(this);
        }
        return homeCategoryDao;
      }
    }
  }
}
