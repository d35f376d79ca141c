package com.pritenor.video.common.room.database;

import androidx.j.a.d;
import androidx.room.d_2;
import androidx.room.n;
import androidx.room.w;

import com.pritenor.video.common.room.dao.FavorDao;
import com.pritenor.video.common.room.dao.FavorDao_Impl;
import com.pritenor.video.common.room.dao.FavorVideoDao;
import com.pritenor.video.common.room.dao.MemorialDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds two tables, favorVideos and favorMemorials, each keyed only by favTime. Both DAO fields
 * are created lazily on first request and reused after that.
 */
@SuppressWarnings("unchecked")
public final class FavorDatabase_Impl extends FavorDatabase {
  /**
   * volatile so that a thread which skips the synchronized block in favorMemorialDao() still sees
   * a fully built instance.
   */
  private volatile FavorDao favorDao;

  /**
   * Backs favorVideoDao() and holds the MemorialDao_Impl instance. It is volatile for the same
   * reason as favorDao.
   */
  private volatile FavorVideoDao memorialDao;

  @Override
  protected d b(d_2 configuration) {
    // The first hash string passed below is the same literal that b(...) writes into
    // room_master_table. If one changes, the other must change with it.
    final w _openHelper = new w(configuration, new w.a_2(2) {
      @Override
      public void b(androidx.j.a.c _db) {
        // favTime is the only primary key, so two rows with the same favTime cannot coexist.
        // Column names, types and NOT NULL flags here must match the map built in e(...), or the
        // check there throws IllegalStateException.
        _db.c("CREATE TABLE IF NOT EXISTS `favorVideos` (`favouriteId` TEXT NOT NULL, `favTime` INTEGER NOT NULL, `fav` INTEGER NOT NULL, `favCount` INTEGER NOT NULL, `horv` TEXT, `playCount` INTEGER NOT NULL, `tags` TEXT, `videoCover` TEXT, `videoDesc` TEXT, `videoDuration` INTEGER NOT NULL, `videoId` TEXT NOT NULL, `video_title` TEXT, `videoType` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `manage` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `playPosition` INTEGER NOT NULL, `playListId` TEXT, `authorName` TEXT, `authorIcon` TEXT, `authorId` TEXT, `authorDesc` TEXT, `videoCount` INTEGER, `playListCount` INTEGER, `subCount` INTEGER, `subState` INTEGER, `author_create_at` INTEGER, `shareStatus` TEXT, `shareUrl` TEXT, `shareTarget` INTEGER, `eid` TEXT, `traceId` TEXT, `high` TEXT, `highCodeType` TEXT, `highSize` TEXT, `huge` TEXT, `hugeCodeType` TEXT, `hugeSize` INTEGER, `superX` TEXT, `superCodeType` TEXT, `superSize` TEXT, `biVideoId` TEXT, `biPlaylistId` TEXT, `biName` TEXT, `reportedExpose` INTEGER, `reportedClick` INTEGER, `reportedPlay` INTEGER, `auto` INTEGER, `startTime` INTEGER, `viewTime` INTEGER, `viewPauseTime` INTEGER, `pauseTime` INTEGER, PRIMARY KEY(`favTime`))");
        // The key rule is the same as for favorVideos. playCount is TEXT here but INTEGER in
        // favorVideos, and each map in e(...) follows its own table.
        _db.c("CREATE TABLE IF NOT EXISTS `favorMemorials` (`favouriteId` TEXT NOT NULL, `favTime` INTEGER NOT NULL, `cover` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `desc` TEXT NOT NULL, `favCount` INTEGER NOT NULL, `fav` INTEGER NOT NULL, `modifyAt` TEXT NOT NULL, `playCount` TEXT NOT NULL, `playListId` TEXT NOT NULL, `title` TEXT NOT NULL, `titleShort` TEXT NOT NULL, `updateAt` TEXT NOT NULL, `video_count` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `authorName` TEXT, `authorIcon` TEXT, `authorId` TEXT, `authorDesc` TEXT, `videoCount` INTEGER, `playListCount` INTEGER, `subCount` INTEGER, `subState` INTEGER, `author_create_at` INTEGER, `shareStatus` TEXT, `shareUrl` TEXT, `shareTarget` INTEGER, `eid` TEXT, `traceId` TEXT, `biVideoId` TEXT, `biPlaylistId` TEXT, `biName` TEXT, `reportedExpose` INTEGER, `reportedClick` INTEGER, `reportedPlay` INTEGER, `auto` INTEGER, `startTime` INTEGER, `viewTime` INTEGER, `viewPauseTime` INTEGER, `pauseTime` INTEGER, PRIMARY KEY(`favTime`))");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed id, even when the table already holds
        // one.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"046bd5f3c28f3f994906fe1fcb23c20e\")");
      }

      @Override
      public void a(androidx.j.a.c _db) {
        // IF EXISTS lets this run when either table is already gone. room_master_table is left in
        // place.
        _db.c("DROP TABLE IF EXISTS `favorVideos`");
        _db.c("DROP TABLE IF EXISTS `favorMemorials`");
      }

      @Override
      protected void d(androidx.j.a.c _db) {
        // d_3 may be null, in which case nothing runs. The size is read once before the loop.
        if (d_3 != null) {
          for (int _i = 0, _size = d_3.size(); _i < _size; _i++) {
            d_3.get(_i).a(_db);
          }
        }
      }

      @Override
      public void c(androidx.j.a.c _db) {
        // b_3 is set first so that the call to a(_db) and every entry of d_3 see this _db through
        // it.
        b_3 = _db;
        FavorDatabase_Impl.this.a(_db);
        if (d_3 != null) {
          for (int _i = 0, _size = d_3.size(); _i < _size; _i++) {
            d_3.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void e(androidx.j.a.c _db) {
        // The capacity of 52 is the column count of favorVideos. Each entry gives the name, the
        // type, true exactly where the DDL says NOT NULL, and the primary-key position: 1 for
        // favTime and 0 for every other column.
        final HashMap<String, androidx.room.d.b.a_2> _columnsFavorVideos = new HashMap<String, androidx.room.d.b.a_2>(52);
        _columnsFavorVideos.put("favouriteId", new androidx.room.d.b.a_2("favouriteId", "TEXT", true, 0));
        _columnsFavorVideos.put("favTime", new androidx.room.d.b.a_2("favTime", "INTEGER", true, 1));
        _columnsFavorVideos.put("fav", new androidx.room.d.b.a_2("fav", "INTEGER", true, 0));
        _columnsFavorVideos.put("favCount", new androidx.room.d.b.a_2("favCount", "INTEGER", true, 0));
        _columnsFavorVideos.put("horv", new androidx.room.d.b.a_2("horv", "TEXT", false, 0));
        _columnsFavorVideos.put("playCount", new androidx.room.d.b.a_2("playCount", "INTEGER", true, 0));
        _columnsFavorVideos.put("tags", new androidx.room.d.b.a_2("tags", "TEXT", false, 0));
        _columnsFavorVideos.put("videoCover", new androidx.room.d.b.a_2("videoCover", "TEXT", false, 0));
        _columnsFavorVideos.put("videoDesc", new androidx.room.d.b.a_2("videoDesc", "TEXT", false, 0));
        _columnsFavorVideos.put("videoDuration", new androidx.room.d.b.a_2("videoDuration", "INTEGER", true, 0));
        _columnsFavorVideos.put("videoId", new androidx.room.d.b.a_2("videoId", "TEXT", true, 0));
        _columnsFavorVideos.put("video_title", new androidx.room.d.b.a_2("video_title", "TEXT", false, 0));
        _columnsFavorVideos.put("videoType", new androidx.room.d.b.a_2("videoType", "INTEGER", true, 0));
        _columnsFavorVideos.put("createAt", new androidx.room.d.b.a_2("createAt", "INTEGER", true, 0));
        _columnsFavorVideos.put("manage", new androidx.room.d.b.a_2("manage", "INTEGER", true, 0));
        _columnsFavorVideos.put("saveTime", new androidx.room.d.b.a_2("saveTime", "INTEGER", true, 0));
        _columnsFavorVideos.put("playPosition", new androidx.room.d.b.a_2("playPosition", "INTEGER", true, 0));
        _columnsFavorVideos.put("playListId", new androidx.room.d.b.a_2("playListId", "TEXT", false, 0));
        _columnsFavorVideos.put("authorName", new androidx.room.d.b.a_2("authorName", "TEXT", false, 0));
        _columnsFavorVideos.put("authorIcon", new androidx.room.d.b.a_2("authorIcon", "TEXT", false, 0));
        _columnsFavorVideos.put("authorId", new androidx.room.d.b.a_2("authorId", "TEXT", false, 0));
        _columnsFavorVideos.put("authorDesc", new androidx.room.d.b.a_2("authorDesc", "TEXT", false, 0));
        _columnsFavorVideos.put("videoCount", new androidx.room.d.b.a_2("videoCount", "INTEGER", false, 0));
        _columnsFavorVideos.put("playListCount", new androidx.room.d.b.a_2("playListCount", "INTEGER", false, 0));
        _columnsFavorVideos.put("subCount", new androidx.room.d.b.a_2("subCount", "INTEGER", false, 0));
        _columnsFavorVideos.put("subState", new androidx.room.d.b.a_2("subState", "INTEGER", false, 0));
        _columnsFavorVideos.put("author_create_at", new androidx.room.d.b.a_2("author_create_at", "INTEGER", false, 0));
        _columnsFavorVideos.put("shareStatus", new androidx.room.d.b.a_2("shareStatus", "TEXT", false, 0));
        _columnsFavorVideos.put("shareUrl", new androidx.room.d.b.a_2("shareUrl", "TEXT", false, 0));
        _columnsFavorVideos.put("shareTarget", new androidx.room.d.b.a_2("shareTarget", "INTEGER", false, 0));
        _columnsFavorVideos.put("eid", new androidx.room.d.b.a_2("eid", "TEXT", false, 0));
        _columnsFavorVideos.put("traceId", new androidx.room.d.b.a_2("traceId", "TEXT", false, 0));
        _columnsFavorVideos.put("high", new androidx.room.d.b.a_2("high", "TEXT", false, 0));
        _columnsFavorVideos.put("highCodeType", new androidx.room.d.b.a_2("highCodeType", "TEXT", false, 0));
        _columnsFavorVideos.put("highSize", new androidx.room.d.b.a_2("highSize", "TEXT", false, 0));
        _columnsFavorVideos.put("huge", new androidx.room.d.b.a_2("huge", "TEXT", false, 0));
        _columnsFavorVideos.put("hugeCodeType", new androidx.room.d.b.a_2("hugeCodeType", "TEXT", false, 0));
        _columnsFavorVideos.put("hugeSize", new androidx.room.d.b.a_2("hugeSize", "INTEGER", false, 0));
        _columnsFavorVideos.put("superX", new androidx.room.d.b.a_2("superX", "TEXT", false, 0));
        _columnsFavorVideos.put("superCodeType", new androidx.room.d.b.a_2("superCodeType", "TEXT", false, 0));
        _columnsFavorVideos.put("superSize", new androidx.room.d.b.a_2("superSize", "TEXT", false, 0));
        _columnsFavorVideos.put("biVideoId", new androidx.room.d.b.a_2("biVideoId", "TEXT", false, 0));
        _columnsFavorVideos.put("biPlaylistId", new androidx.room.d.b.a_2("biPlaylistId", "TEXT", false, 0));
        _columnsFavorVideos.put("biName", new androidx.room.d.b.a_2("biName", "TEXT", false, 0));
        _columnsFavorVideos.put("reportedExpose", new androidx.room.d.b.a_2("reportedExpose", "INTEGER", false, 0));
        _columnsFavorVideos.put("reportedClick", new androidx.room.d.b.a_2("reportedClick", "INTEGER", false, 0));
        _columnsFavorVideos.put("reportedPlay", new androidx.room.d.b.a_2("reportedPlay", "INTEGER", false, 0));
        _columnsFavorVideos.put("auto", new androidx.room.d.b.a_2("auto", "INTEGER", false, 0));
        _columnsFavorVideos.put("startTime", new androidx.room.d.b.a_2("startTime", "INTEGER", false, 0));
        _columnsFavorVideos.put("viewTime", new androidx.room.d.b.a_2("viewTime", "INTEGER", false, 0));
        _columnsFavorVideos.put("viewPauseTime", new androidx.room.d.b.a_2("viewPauseTime", "INTEGER", false, 0));
        _columnsFavorVideos.put("pauseTime", new androidx.room.d.b.a_2("pauseTime", "INTEGER", false, 0));
        final HashSet<androidx.room.d.b.b_2> _foreignKeysFavorVideos = new HashSet<androidx.room.d.b.b_2>(0);
        final HashSet<androidx.room.d.b.d> _indicesFavorVideos = new HashSet<androidx.room.d.b.d>(0);
        final androidx.room.d.b _infoFavorVideos = new androidx.room.d.b("favorVideos", _columnsFavorVideos, _foreignKeysFavorVideos, _indicesFavorVideos);
        final androidx.room.d.b _existingFavorVideos = androidx.room.d.b.a(_db, "favorVideos");
        // Any difference from the description obtained from _db throws here. The message prints
        // both descriptions so the mismatching column can be found.
        if (! _infoFavorVideos.equals(_existingFavorVideos)) {
          throw new IllegalStateException("Migration didn't properly handle favorVideos(com.pritenor.video.common.data.entity.FavorVideoEntity).\n"
                  + " Expected:\n" + _infoFavorVideos + "\n"
                  + " Found:\n" + _existingFavorVideos);
        }
        // The capacity of 40 is the column count of favorMemorials. The first 15 entries are NOT
        // NULL, matching the DDL, and favTime again has key position 1.
        final HashMap<String, androidx.room.d.b.a_2> _columnsFavorMemorials = new HashMap<String, androidx.room.d.b.a_2>(40);
        _columnsFavorMemorials.put("favouriteId", new androidx.room.d.b.a_2("favouriteId", "TEXT", true, 0));
        _columnsFavorMemorials.put("favTime", new androidx.room.d.b.a_2("favTime", "INTEGER", true, 1));
        _columnsFavorMemorials.put("cover", new androidx.room.d.b.a_2("cover", "TEXT", true, 0));
        _columnsFavorMemorials.put("createAt", new androidx.room.d.b.a_2("createAt", "INTEGER", true, 0));
        _columnsFavorMemorials.put("desc", new androidx.room.d.b.a_2("desc", "TEXT", true, 0));
        _columnsFavorMemorials.put("favCount", new androidx.room.d.b.a_2("favCount", "INTEGER", true, 0));
        _columnsFavorMemorials.put("fav", new androidx.room.d.b.a_2("fav", "INTEGER", true, 0));
        _columnsFavorMemorials.put("modifyAt", new androidx.room.d.b.a_2("modifyAt", "TEXT", true, 0));
        _columnsFavorMemorials.put("playCount", new androidx.room.d.b.a_2("playCount", "TEXT", true, 0));
        _columnsFavorMemorials.put("playListId", new androidx.room.d.b.a_2("playListId", "TEXT", true, 0));
        _columnsFavorMemorials.put("title", new androidx.room.d.b.a_2("title", "TEXT", true, 0));
        _columnsFavorMemorials.put("titleShort", new androidx.room.d.b.a_2("titleShort", "TEXT", true, 0));
        _columnsFavorMemorials.put("updateAt", new androidx.room.d.b.a_2("updateAt", "TEXT", true, 0));
        _columnsFavorMemorials.put("video_count", new androidx.room.d.b.a_2("video_count", "INTEGER", true, 0));
        _columnsFavorMemorials.put("saveTime", new androidx.room.d.b.a_2("saveTime", "INTEGER", true, 0));
        _columnsFavorMemorials.put("authorName", new androidx.room.d.b.a_2("authorName", "TEXT", false, 0));
        _columnsFavorMemorials.put("authorIcon", new androidx.room.d.b.a_2("authorIcon", "TEXT", false, 0));
        _columnsFavorMemorials.put("authorId", new androidx.room.d.b.a_2("authorId", "TEXT", false, 0));
        _columnsFavorMemorials.put("authorDesc", new androidx.room.d.b.a_2("authorDesc", "TEXT", false, 0));
        _columnsFavorMemorials.put("videoCount", new androidx.room.d.b.a_2("videoCount", "INTEGER", false, 0));
        _columnsFavorMemorials.put("playListCount", new androidx.room.d.b.a_2("playListCount", "INTEGER", false, 0));
        _columnsFavorMemorials.put("subCount", new androidx.room.d.b.a_2("subCount", "INTEGER", false, 0));
        _columnsFavorMemorials.put("subState", new androidx.room.d.b.a_2("subState", "INTEGER", false, 0));
        _columnsFavorMemorials.put("author_create_at", new androidx.room.d.b.a_2("author_create_at", "INTEGER", false, 0));
        _columnsFavorMemorials.put("shareStatus", new androidx.room.d.b.a_2("shareStatus", "TEXT", false, 0));
        _columnsFavorMemorials.put("shareUrl", new androidx.room.d.b.a_2("shareUrl", "TEXT", false, 0));
        _columnsFavorMemorials.put("shareTarget", new androidx.room.d.b.a_2("shareTarget", "INTEGER", false, 0));
        _columnsFavorMemorials.put("eid", new androidx.room.d.b.a_2("eid", "TEXT", false, 0));
        _columnsFavorMemorials.put("traceId", new androidx.room.d.b.a_2("traceId", "TEXT", false, 0));
        _columnsFavorMemorials.put("biVideoId", new androidx.room.d.b.a_2("biVideoId", "TEXT", false, 0));
        _columnsFavorMemorials.put("biPlaylistId", new androidx.room.d.b.a_2("biPlaylistId", "TEXT", false, 0));
        _columnsFavorMemorials.put("biName", new androidx.room.d.b.a_2("biName", "TEXT", false, 0));
        _columnsFavorMemorials.put("reportedExpose", new androidx.room.d.b.a_2("reportedExpose", "INTEGER", false, 0));
        _columnsFavorMemorials.put("reportedClick", new androidx.room.d.b.a_2("reportedClick", "INTEGER", false, 0));
        _columnsFavorMemorials.put("reportedPlay", new androidx.room.d.b.a_2("reportedPlay", "INTEGER", false, 0));
        _columnsFavorMemorials.put("auto", new androidx.room.d.b.a_2("auto", "INTEGER", false, 0));
        _columnsFavorMemorials.put("startTime", new androidx.room.d.b.a_2("startTime", "INTEGER", false, 0));
        _columnsFavorMemorials.put("viewTime", new androidx.room.d.b.a_2("viewTime", "INTEGER", false, 0));
        _columnsFavorMemorials.put("viewPauseTime", new androidx.room.d.b.a_2("viewPauseTime", "INTEGER", false, 0));
        _columnsFavorMemorials.put("pauseTime", new androidx.room.d.b.a_2("pauseTime", "INTEGER", false, 0));
        final HashSet<androidx.room.d.b.b_2> _foreignKeysFavorMemorials = new HashSet<androidx.room.d.b.b_2>(0);
        final HashSet<androidx.room.d.b.d> _indicesFavorMemorials = new HashSet<androidx.room.d.b.d>(0);
        final androidx.room.d.b _infoFavorMemorials = new androidx.room.d.b("favorMemorials", _columnsFavorMemorials, _foreignKeysFavorMemorials, _indicesFavorMemorials);
        final androidx.room.d.b _existingFavorMemorials = androidx.room.d.b.a(_db, "favorMemorials");
        if (! _infoFavorMemorials.equals(_existingFavorMemorials)) {
          throw new IllegalStateException("Migration didn't properly handle favorMemorials(com.pritenor.video.common.data.entity.FavorMemorialEntity).\n"
                  + " Expected:\n" + _infoFavorMemorials + "\n"
                  + " Found:\n" + _existingFavorMemorials);
        }
      }
    }, "046bd5f3c28f3f994906fe1fcb23c20e", "20fe49f0ca3daa6d3476cd86561dd776");
    final d.b _sqliteConfig = d.b.a(configuration.b).a(configuration.c).a(_openHelper).a();
    final d _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected n c() {
    // Names the same two tables that b(...) creates.
    return new n(this, "favorVideos","favorMemorials");
  }

  @Override
  public void d() {
    // super.g() runs before _db is fetched. The DELETEs sit between super.h() and super.k(), so if
    // either one throws, k() is skipped while the finally block still runs.
    super.g();
    final androidx.j.a.c _db = super.b().b();
    try {
      super.h();
      // Only rows are deleted, not tables, so the schema and room_master_table stay as created.
      _db.c("DELETE FROM `favorVideos`");
      _db.c("DELETE FROM `favorMemorials`");
      super.k();
    } finally {
      super.i();
      // A FULL checkpoint is requested after the deletes. The returned object is closed at once so
      // it is not left open.
      _db.b("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so it is issued only when _db.e()
      // returns false.
      if (!_db.e()) {
        _db.c("VACUUM");
      }
    }
  }

  @Override
  public FavorDao favorMemorialDao() {
    // The unlocked read skips locking once the field is set. The second check under the lock keeps
    // two threads from building two instances.
    if (favorDao != null) {
      return favorDao;
    } else {
      synchronized(this) {
        if(favorDao == null) {
          favorDao = new FavorDao_Impl(this);
        }
        return favorDao;
      }
    }
  }

  @Override
  public FavorVideoDao favorVideoDao() {
    // Uses the same double-checked pattern as favorMemorialDao(), backed by the field memorialDao.
    if (memorialDao != null) {
      return memorialDao;
    } else {
      synchronized(this) {
        if(memorialDao == null) {
          memorialDao = new MemorialDao_Impl(this);
        }
        return memorialDao;
      }
    }
  }
}
