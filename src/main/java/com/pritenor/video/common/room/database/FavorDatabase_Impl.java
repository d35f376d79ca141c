/*
 * Sets up, through Room, the SQLite database behind FavorDatabase, with two tables: favorVideos
 * and favorMemorials. createOpenHelper(...) gives a version-2 RoomOpenHelper delegate to the
 * configured helper factory. The delegate creates, drops and checks both tables and stores an
 * identity hash in room_master_table, and RoomOpenHelper compares that stored hash with the
 * literal passed to it when the file is opened. createInvalidationTracker() watches the same two
 * tables, and clearAllTables() empties both off the main thread. The two DAO getters each build
 * one instance lazily, and that instance is shared by all callers through double-checked locking
 * on this.
 */
package com.pritenor.video.common.room.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import com.pritenor.video.common.dao.FavorMemorialDao;
import com.pritenor.video.common.dao.FavorMemorialDaoImpl;
import com.pritenor.video.common.dao.FavorVideoDao;
import com.pritenor.video.common.dao.FavorVideoDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class FavorDatabase_Impl extends FavorDatabase {
  /**
   * Backs favorMemorialDao() and holds the FavorMemorialDaoImpl instance. It is volatile so that
   * the first read there, made without a lock, sees either null or a fully built instance and
   * never a half-published one.
   */
  private volatile FavorMemorialDao favorDao;

  /**
   * Backs favorVideoDao() and holds the FavorVideoDaoImpl instance. It is volatile for the same
   * reason as favorDao.
   */
  private volatile FavorVideoDao memorialDao;

  /**
   * Room calls this with its DatabaseConfiguration. The RoomOpenHelper built here is set as the
   * SQLite callback, so the create, upgrade and open events of the returned helper reach the
   * delegate methods below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string passed below is the same literal that createAllTables(...) writes into
    // room_master_table. If one changes, the other must change with it.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // RoomOpenHelper runs this on a new database file. IF NOT EXISTS keeps a table that is
      // already there from making the statement fail, and the last two statements record the
      // schema's identity hash for later opens to compare.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // favTime is the only primary key, so two rows with the same favTime cannot coexist.
        // Column names, types and NOT NULL flags here must match the map built in validateMigration(...), or the
        // check there throws IllegalStateException.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorVideos` (`favouriteId` TEXT NOT NULL, `favTime` INTEGER NOT NULL, `fav` INTEGER NOT NULL, `favCount` INTEGER NOT NULL, `horv` TEXT, `playCount` INTEGER NOT NULL, `tags` TEXT, `videoCover` TEXT, `videoDesc` TEXT, `videoDuration` INTEGER NOT NULL, `videoId` TEXT NOT NULL, `video_title` TEXT, `videoType` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `manage` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `playPosition` INTEGER NOT NULL, `playListId` TEXT, `authorName` TEXT, `authorIcon` TEXT, `authorId` TEXT, `authorDesc` TEXT, `videoCount` INTEGER, `playListCount` INTEGER, `subCount` INTEGER, `subState` INTEGER, `author_create_at` INTEGER, `shareStatus` TEXT, `shareUrl` TEXT, `shareTarget` INTEGER, `eid` TEXT, `traceId` TEXT, `high` TEXT, `highCodeType` TEXT, `highSize` TEXT, `huge` TEXT, `hugeCodeType` TEXT, `hugeSize` INTEGER, `superX` TEXT, `superCodeType` TEXT, `superSize` TEXT, `biVideoId` TEXT, `biPlaylistId` TEXT, `biName` TEXT, `reportedExpose` INTEGER, `reportedClick` INTEGER, `reportedPlay` INTEGER, `auto` INTEGER, `startTime` INTEGER, `viewTime` INTEGER, `viewPauseTime` INTEGER, `pauseTime` INTEGER, PRIMARY KEY(`favTime`))");
        // The key rule is the same as for favorVideos. playCount is TEXT here but INTEGER in
        // favorVideos, and each map in validateMigration(...) follows its own table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorMemorials` (`favouriteId` TEXT NOT NULL, `favTime` INTEGER NOT NULL, `cover` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `desc` TEXT NOT NULL, `favCount` INTEGER NOT NULL, `fav` INTEGER NOT NULL, `modifyAt` TEXT NOT NULL, `playCount` TEXT NOT NULL, `playListId` TEXT NOT NULL, `title` TEXT NOT NULL, `titleShort` TEXT NOT NULL, `updateAt` TEXT NOT NULL, `video_count` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `authorName` TEXT, `authorIcon` TEXT, `authorId` TEXT, `authorDesc` TEXT, `videoCount` INTEGER, `playListCount` INTEGER, `subCount` INTEGER, `subState` INTEGER, `author_create_at` INTEGER, `shareStatus` TEXT, `shareUrl` TEXT, `shareTarget` INTEGER, `eid` TEXT, `traceId` TEXT, `biVideoId` TEXT, `biPlaylistId` TEXT, `biName` TEXT, `reportedExpose` INTEGER, `reportedClick` INTEGER, `reportedPlay` INTEGER, `auto` INTEGER, `startTime` INTEGER, `viewTime` INTEGER, `viewPauseTime` INTEGER, `pauseTime` INTEGER, PRIMARY KEY(`favTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is a fixed key, so INSERT OR REPLACE keeps exactly one row and overwrites its
        // hash instead of adding a second row when this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"046bd5f3c28f3f994906fe1fcb23c20e\")");
      }

      // Drops only the two entity tables and leaves room_master_table in place. With IF EXISTS, a
      // table that is already gone causes no error.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `favorVideos`");
        _db.execSQL("DROP TABLE IF EXISTS `favorMemorials`");
      }

      // RoomOpenHelper calls this after createAllTables(...), so each registered callback, in list
      // order, finds both tables already in place.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null, in which case nothing runs. The size is read once before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the call to internalInitInvalidationTracker(_db) and every entry of mCallbacks see this _db through
        // it.
        mDatabase = _db;
        // This runs before the callbacks below, so change tracking for favorVideos and
        // favorMemorials is already set up on this connection when they first use it.
        FavorDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks that the tables on disk have the shape this code expects. Each entry gives a
      // column's name, declared type, NOT NULL flag and primary-key position, which is 1 for
      // favTime and 0 for every other column. No foreign keys or indices are expected, so an index
      // added on disk also fails the check.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The 52 is the column count of favorVideos, used as the initial map capacity. A new
        // column needs its own put here as well as a matching definition in the CREATE TABLE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsFavorVideos = new HashMap<String, TableInfo.Column>(52);
        _columnsFavorVideos.put("favouriteId", new TableInfo.Column("favouriteId", "TEXT", true, 0));
        // Position 1 marks favTime as the first and only primary-key column, matching PRIMARY
        // KEY(`favTime`) in createAllTables(...).
        _columnsFavorVideos.put("favTime", new TableInfo.Column("favTime", "INTEGER", true, 1));
        _columnsFavorVideos.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0));
        _columnsFavorVideos.put("favCount", new TableInfo.Column("favCount", "INTEGER", true, 0));
        _columnsFavorVideos.put("horv", new TableInfo.Column("horv", "TEXT", false, 0));
        _columnsFavorVideos.put("playCount", new TableInfo.Column("playCount", "INTEGER", true, 0));
        _columnsFavorVideos.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
        _columnsFavorVideos.put("videoCover", new TableInfo.Column("videoCover", "TEXT", false, 0));
        _columnsFavorVideos.put("videoDesc", new TableInfo.Column("videoDesc", "TEXT", false, 0));
        _columnsFavorVideos.put("videoDuration", new TableInfo.Column("videoDuration", "INTEGER", true, 0));
        _columnsFavorVideos.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 0));
        _columnsFavorVideos.put("video_title", new TableInfo.Column("video_title", "TEXT", false, 0));
        _columnsFavorVideos.put("videoType", new TableInfo.Column("videoType", "INTEGER", true, 0));
        _columnsFavorVideos.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0));
        _columnsFavorVideos.put("manage", new TableInfo.Column("manage", "INTEGER", true, 0));
        _columnsFavorVideos.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", true, 0));
        _columnsFavorVideos.put("playPosition", new TableInfo.Column("playPosition", "INTEGER", true, 0));
        _columnsFavorVideos.put("playListId", new TableInfo.Column("playListId", "TEXT", false, 0));
        _columnsFavorVideos.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0));
        _columnsFavorVideos.put("authorIcon", new TableInfo.Column("authorIcon", "TEXT", false, 0));
        _columnsFavorVideos.put("authorId", new TableInfo.Column("authorId", "TEXT", false, 0));
        _columnsFavorVideos.put("authorDesc", new TableInfo.Column("authorDesc", "TEXT", false, 0));
        _columnsFavorVideos.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", false, 0));
        _columnsFavorVideos.put("playListCount", new TableInfo.Column("playListCount", "INTEGER", false, 0));
        _columnsFavorVideos.put("subCount", new TableInfo.Column("subCount", "INTEGER", false, 0));
        _columnsFavorVideos.put("subState", new TableInfo.Column("subState", "INTEGER", false, 0));
        _columnsFavorVideos.put("author_create_at", new TableInfo.Column("author_create_at", "INTEGER", false, 0));
        _columnsFavorVideos.put("shareStatus", new TableInfo.Column("shareStatus", "TEXT", false, 0));
        _columnsFavorVideos.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0));
        _columnsFavorVideos.put("shareTarget", new TableInfo.Column("shareTarget", "INTEGER", false, 0));
        _columnsFavorVideos.put("eid", new TableInfo.Column("eid", "TEXT", false, 0));
        _columnsFavorVideos.put("traceId", new TableInfo.Column("traceId", "TEXT", false, 0));
        _columnsFavorVideos.put("high", new TableInfo.Column("high", "TEXT", false, 0));
        _columnsFavorVideos.put("highCodeType", new TableInfo.Column("highCodeType", "TEXT", false, 0));
        _columnsFavorVideos.put("highSize", new TableInfo.Column("highSize", "TEXT", false, 0));
        _columnsFavorVideos.put("huge", new TableInfo.Column("huge", "TEXT", false, 0));
        _columnsFavorVideos.put("hugeCodeType", new TableInfo.Column("hugeCodeType", "TEXT", false, 0));
        // hugeSize is INTEGER, while highSize and superSize are TEXT. Each entry must keep the
        // exact type its CREATE TABLE column declares.
        _columnsFavorVideos.put("hugeSize", new TableInfo.Column("hugeSize", "INTEGER", false, 0));
        _columnsFavorVideos.put("superX", new TableInfo.Column("superX", "TEXT", false, 0));
        _columnsFavorVideos.put("superCodeType", new TableInfo.Column("superCodeType", "TEXT", false, 0));
        _columnsFavorVideos.put("superSize", new TableInfo.Column("superSize", "TEXT", false, 0));
        _columnsFavorVideos.put("biVideoId", new TableInfo.Column("biVideoId", "TEXT", false, 0));
        _columnsFavorVideos.put("biPlaylistId", new TableInfo.Column("biPlaylistId", "TEXT", false, 0));
        _columnsFavorVideos.put("biName", new TableInfo.Column("biName", "TEXT", false, 0));
        _columnsFavorVideos.put("reportedExpose", new TableInfo.Column("reportedExpose", "INTEGER", false, 0));
        _columnsFavorVideos.put("reportedClick", new TableInfo.Column("reportedClick", "INTEGER", false, 0));
        _columnsFavorVideos.put("reportedPlay", new TableInfo.Column("reportedPlay", "INTEGER", false, 0));
        _columnsFavorVideos.put("auto", new TableInfo.Column("auto", "INTEGER", false, 0));
        _columnsFavorVideos.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0));
        _columnsFavorVideos.put("viewTime", new TableInfo.Column("viewTime", "INTEGER", false, 0));
        _columnsFavorVideos.put("viewPauseTime", new TableInfo.Column("viewPauseTime", "INTEGER", false, 0));
        _columnsFavorVideos.put("pauseTime", new TableInfo.Column("pauseTime", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorVideos = new TableInfo("favorVideos", _columnsFavorVideos, _foreignKeysFavorVideos, _indicesFavorVideos);
        // Reads the columns, keys and indices that favorVideos actually has in the open database,
        // and equals(...) compares them by value with the expected TableInfo.
        final TableInfo _existingFavorVideos = TableInfo.read(_db, "favorVideos");
        if (! _infoFavorVideos.equals(_existingFavorVideos)) {
          // The message prints both TableInfo values, so the column that differs can be found.
          // Throwing stops the open, so the DAOs never run against a table of a different shape.
          throw new IllegalStateException("Migration didn't properly handle favorVideos(com.pritenor.video.common.data.entity.FavorVideoEntity).\n"
                  + " Expected:\n" + _infoFavorVideos + "\n"
                  + " Found:\n" + _existingFavorVideos);
        }
        // The 40 is the column count of favorMemorials. It is kept in step with that table's
        // CREATE TABLE statement in the same way as the 52 above.
        final HashMap<String, TableInfo.Column> _columnsFavorMemorials = new HashMap<String, TableInfo.Column>(40);
        _columnsFavorMemorials.put("favouriteId", new TableInfo.Column("favouriteId", "TEXT", true, 0));
        _columnsFavorMemorials.put("favTime", new TableInfo.Column("favTime", "INTEGER", true, 1));
        _columnsFavorMemorials.put("cover", new TableInfo.Column("cover", "TEXT", true, 0));
        _columnsFavorMemorials.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0));
        _columnsFavorMemorials.put("desc", new TableInfo.Column("desc", "TEXT", true, 0));
        _columnsFavorMemorials.put("favCount", new TableInfo.Column("favCount", "INTEGER", true, 0));
        _columnsFavorMemorials.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0));
        _columnsFavorMemorials.put("modifyAt", new TableInfo.Column("modifyAt", "TEXT", true, 0));
        _columnsFavorMemorials.put("playCount", new TableInfo.Column("playCount", "TEXT", true, 0));
        _columnsFavorMemorials.put("playListId", new TableInfo.Column("playListId", "TEXT", true, 0));
        _columnsFavorMemorials.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsFavorMemorials.put("titleShort", new TableInfo.Column("titleShort", "TEXT", true, 0));
        _columnsFavorMemorials.put("updateAt", new TableInfo.Column("updateAt", "TEXT", true, 0));
        _columnsFavorMemorials.put("video_count", new TableInfo.Column("video_count", "INTEGER", true, 0));
        _columnsFavorMemorials.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", true, 0));
        _columnsFavorMemorials.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0));
        _columnsFavorMemorials.put("authorIcon", new TableInfo.Column("authorIcon", "TEXT", false, 0));
        _columnsFavorMemorials.put("authorId", new TableInfo.Column("authorId", "TEXT", false, 0));
        _columnsFavorMemorials.put("authorDesc", new TableInfo.Column("authorDesc", "TEXT", false, 0));
        _columnsFavorMemorials.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", false, 0));
        _columnsFavorMemorials.put("playListCount", new TableInfo.Column("playListCount", "INTEGER", false, 0));
        _columnsFavorMemorials.put("subCount", new TableInfo.Column("subCount", "INTEGER", false, 0));
        _columnsFavorMemorials.put("subState", new TableInfo.Column("subState", "INTEGER", false, 0));
        _columnsFavorMemorials.put("author_create_at", new TableInfo.Column("author_create_at", "INTEGER", false, 0));
        _columnsFavorMemorials.put("shareStatus", new TableInfo.Column("shareStatus", "TEXT", false, 0));
        _columnsFavorMemorials.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0));
        _columnsFavorMemorials.put("shareTarget", new TableInfo.Column("shareTarget", "INTEGER", false, 0));
        _columnsFavorMemorials.put("eid", new TableInfo.Column("eid", "TEXT", false, 0));
        _columnsFavorMemorials.put("traceId", new TableInfo.Column("traceId", "TEXT", false, 0));
        _columnsFavorMemorials.put("biVideoId", new TableInfo.Column("biVideoId", "TEXT", false, 0));
        _columnsFavorMemorials.put("biPlaylistId", new TableInfo.Column("biPlaylistId", "TEXT", false, 0));
        _columnsFavorMemorials.put("biName", new TableInfo.Column("biName", "TEXT", false, 0));
        _columnsFavorMemorials.put("reportedExpose", new TableInfo.Column("reportedExpose", "INTEGER", false, 0));
        _columnsFavorMemorials.put("reportedClick", new TableInfo.Column("reportedClick", "INTEGER", false, 0));
        _columnsFavorMemorials.put("reportedPlay", new TableInfo.Column("reportedPlay", "INTEGER", false, 0));
        _columnsFavorMemorials.put("auto", new TableInfo.Column("auto", "INTEGER", false, 0));
        _columnsFavorMemorials.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0));
        _columnsFavorMemorials.put("viewTime", new TableInfo.Column("viewTime", "INTEGER", false, 0));
        _columnsFavorMemorials.put("viewPauseTime", new TableInfo.Column("viewPauseTime", "INTEGER", false, 0));
        _columnsFavorMemorials.put("pauseTime", new TableInfo.Column("pauseTime", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorMemorials = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorMemorials = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorMemorials = new TableInfo("favorMemorials", _columnsFavorMemorials, _foreignKeysFavorMemorials, _indicesFavorMemorials);
        // The same comparison as for favorVideos, run against the favorMemorials table.
        final TableInfo _existingFavorMemorials = TableInfo.read(_db, "favorMemorials");
        if (! _infoFavorMemorials.equals(_existingFavorMemorials)) {
          throw new IllegalStateException("Migration didn't properly handle favorMemorials(com.pritenor.video.common.data.entity.FavorMemorialEntity).\n"
                  + " Expected:\n" + _infoFavorMemorials + "\n"
                  + " Found:\n" + _existingFavorMemorials);
        }
      }
    }, "046bd5f3c28f3f994906fe1fcb23c20e", "20fe49f0ca3daa6d3476cd86561dd776");
    // Copies the file name from the Room configuration and sets _openHelper as the callback. For
    // SupportSQLiteOpenHelper, a null name means an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openHelper)
            .build();
    // The configured factory chooses the concrete helper. The database is not opened here, only
    // when the helper first hands out a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Observers of either table can be told when a write touches it. A table left out of this list
   * would get no notifications.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Names the same two tables that createAllTables(...) creates.
    return new InvalidationTracker(this, "favorVideos","favorMemorials");
  }

  /**
   * Empties both tables in one transaction, so the two DELETEs commit together or not at all. The
   * table definitions and room_master_table stay as they are.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows queries there.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through super.beginTransaction() instead of calling _db directly keeps the
      // invalidation tracker in step, so observers of both tables are told once the transaction
      // ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorVideos`");
      _db.execSQL("DELETE FROM `favorMemorials`");
      // Without this mark, endTransaction() in finally rolls back both DELETEs, which is what
      // happens if the second DELETE throws.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so it is issued only when _db.inTransaction()
      // returns false.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so that pages freed by the deletes are given back and the
        // file shrinks on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The volatile read returns the DAO in the common case without taking a lock. Inside
   * synchronized(this) the null check is repeated, so two threads racing here create only one
   * FavorMemorialDaoImpl between them.
   */
  @Override
  public FavorMemorialDao favorMemorialDao() {
    if (favorDao != null) {
      return favorDao;
    } else {
      synchronized(this) {
        if(favorDao == null) {
          favorDao = new FavorMemorialDaoImpl(this);
        }
        return favorDao;
      }
    }
  }

  /**
   * Uses the same double-checked pattern as favorMemorialDao(), but it fills memorialDao with a
   * FavorVideoDaoImpl.
   */
  @Override
  public FavorVideoDao favorVideoDao() {
    if (memorialDao != null) {
      return memorialDao;
    } else {
      synchronized(this) {
        if(memorialDao == null) {
          memorialDao = new FavorVideoDaoImpl(this);
        }
        return memorialDao;
      }
    }
  }
}
