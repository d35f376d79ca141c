/*
 * Shared statement that empties the videos table; VideoDeleteAllTask acquires it, runs it in a
 * transaction and releases it afterwards.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class VideoDeleteAllQuery extends SharedSQLiteStatement {
  VideoDeleteAllQuery(VideoDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE  FROM videos";
  }

  final VideoDaoImpl dao;
}
