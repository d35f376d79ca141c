/*
 * Shared statement that sets playPosition for one video; placeholder 1 takes the new position and
 * placeholder 2 the videoId to match.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class VideoPlayPositionQuery extends SharedSQLiteStatement {
  VideoPlayPositionQuery(VideoDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "UPDATE videos SET playPosition = ? WHERE videoId = ?";
  }

  final VideoDaoImpl dao;
}
