/*
 * Room delete adapter that removes videos rows by videoId alone. It binds only that key into the
 * statement's single placeholder.
 */
package com.pritenor.video.common.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritenor.video.common.data.entity.VideoEntity;

/**
 * Deletes a row of the {@code videos} table by its {@code videoId}.
 */
class VideoDeleteAdapter extends EntityDeletionOrUpdateAdapter<VideoEntity> {

  final VideoDaoImpl dao;

  VideoDeleteAdapter(final VideoDaoImpl dao, final RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `videos` WHERE `videoId` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final VideoEntity value) {
    // A null id binds NULL. In SQL `videoId = NULL` is never true, so such an entity deletes no
    // row.
    if (value.getVideoId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getVideoId());
    }
  }
}
