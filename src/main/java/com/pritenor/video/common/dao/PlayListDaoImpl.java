package com.pritenor.video.common.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.pritenor.video.common.data.entity.MyPlayListEntity;

import io.reactivex.Observable;
import io.reactivex.Completable;

import java.util.List;

/**
 * Gives Room-backed access to playlists. getAll() returns an RxJava Observable over the playlists
 * table. Inserts and deletes are wrapped as Completables, so they do no database work until
 * something subscribes to them.
 */
public final class PlayListDaoImpl implements PlayListDao {
  final RoomDatabase database;

  final EntityInsertionAdapter insertionAdapter;

  final SharedSQLiteStatement deletionAdapter;

  /**
   * Both helpers are created once per DAO and receive this DAO along with the database.
   */
  public PlayListDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new PlayListInsertAdapter(this, database);
    this.deletionAdapter = new PlayListDeleteAllQuery(this, database);
  }

  @Override
  public Observable<List<MyPlayListEntity>> getAll() {
    final String _sql = "SELECT * FROM playlists ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query takes no bind arguments, so it is acquired with zero. RxRoom runs the callable
    // again whenever the playlists table changes, which is why the callable keeps the query
    // object.
    return RxRoom.createObservable(database, false, new String[]{"playlists"}, new PlayListsQueryCallable(this, _statement));
  }

  @Override
  public Completable insertAll(List<MyPlayListEntity> playList) {
    return Completable.fromCallable(new PlayListInsertCallable(this, playList));
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new PlayListDeleteAllCallable(this));
  }
}
