/*
 * Paging factory that builds a new favorVideos data source on each create call. Every source
 * shares the same query statement and the DAO's database.
 */
package com.pritenor.video.common.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.pritenor.video.common.data.entity.FavorVideoEntity;

/**
 * Paging {@link DataSource.Factory} over the {@code favorVideos} table.
 */
class FavorVideoDataSourceFactory extends DataSource.Factory<Integer, FavorVideoEntity> {

  final RoomSQLiteQuery statement;

  final FavorVideoDaoImpl dao;

  FavorVideoDataSourceFactory(final FavorVideoDaoImpl dao, final RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public LimitOffsetDataSource<FavorVideoEntity> create() {
    // Each call returns a fresh source, because paging asks for a new one after the previous
    // source is invalidated.
    return new FavorVideoMapper(this, dao.database, statement, true, "favorVideos");
  }
}
