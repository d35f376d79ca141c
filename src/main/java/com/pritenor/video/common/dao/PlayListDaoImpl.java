package com.pritenor.video.common.dao;

import androidx.room.N;
import androidx.room.RoomDatabase;
import androidx.room.ca;
import androidx.room.da;
import androidx.room.j;

import com.pritenor.video.common.data.entity.MyPlayListEntity;

import io.reactivex.A;
import io.reactivex.a_2;

import java.util.List;

public final class PlayListDaoImpl implements PlayListDao {
  final RoomDatabase database;

  final j insertionAdapter;

  final da deletionAdapter;

  public PlayListDaoImpl(RoomDatabase database) {
    this.database = database;
    // Both adapters are built once per DAO and shared by every insert and delete call. They
    // receive this instance so they can reach it.
    this.insertionAdapter = new PlayListInsertAdapter(this, database);
    this.deletionAdapter = new PlayListDeleteAllQuery(this, database);
  }

  @Override
  public A<List<MyPlayListEntity>> getAll() {
    final String _sql = "SELECT * FROM playlists ";
    // The SQL has no placeholders, which matches the 0 passed here.
    final N _statement = N.a(_sql, 0);
    // "playlists" is the only table this query reads.
    return ca.b(database, false, new String[]{"playlists"}, new PlayListsQueryCallable(this, _statement));
  }

  @Override
  public a_2 insert(List<MyPlayListEntity> playList) {
    return a_2.c(new PlayListInsertCallable(this, playList));
  }

  @Override
  public a_2 deleteAll() {
    return a_2.c(new PlayListDeleteAllCallable(this));
  }
}
