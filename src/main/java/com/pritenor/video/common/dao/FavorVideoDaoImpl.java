/*
 * Room DAO for the favorVideos table. The constructor builds the insert, delete and clear
 * statement helpers around the given database. Each public method passes its work to a helper
 * object that receives this instance and reads its package-private fields. getAll returns a paging
 * factory over rows ordered newest favTime first. insertAll, updateAll and deleteAll wrap a
 * callable in a Completable, so no database work runs until that Completable is subscribed.
 */
package com.pritenor.video.common.dao;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.pritenor.video.common.data.entity.FavorVideoEntity;

import io.reactivex.Completable;

import java.util.List;

/**
 * Room implementation of {@link FavorVideoDao}.
 */
public final class FavorVideoDaoImpl implements FavorVideoDao {

  /**
   * Shared with every helper, which reaches the database through this field.
   */
  final RoomDatabase database;

  final EntityInsertionAdapter insertAdapter;

  final EntityDeletionOrUpdateAdapter deleteAdapter;

  final SharedSQLiteStatement clearAdapter;

  public FavorVideoDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new FavorVideoInsertAdapter(this, database);
    this.deleteAdapter = new FavorVideoDeleteAdapter(this, database);
    this.clearAdapter = new FavorVideoDeleteAllQuery(this, database);
  }

  @Override
  public DataSource.Factory<Integer, FavorVideoEntity> getAll() {
    final String _sql = "select * from favorVideos order by favTime desc";
    // The query has no bind arguments, so the count is 0. The one acquired statement goes to the
    // factory, which reuses it for each data source it creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new FavorVideoDataSourceFactory(this, _statement);
  }

  @Override
  public Completable insertAll(final List<FavorVideoEntity> videoEntities) {
    return Completable.fromCallable(new PlayListInsertCallable2(this, videoEntities));
  }

  @Override
  public Completable updateAll(final List<FavorVideoEntity> videoEntities) {
    return Completable.fromCallable(new PlayListDeleteCallable(this, videoEntities));
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new PlayListClearCallable(this));
  }
}
