/*
 * Writes feedback entities into the feedback table, one row per entity, with the three
 * placeholders bound as code, text and videoId in that order.
 */
package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.pritenor.video.common.data.entity.FeedbackInfoEntity;

class FeedbackInsertAdapter extends EntityInsertionAdapter<FeedbackInfoEntity> {
  FeedbackInsertAdapter(FeedbackDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes a row that clashes with an existing one on a unique key overwrite it
    // instead of failing the batch.
    return "INSERT OR REPLACE INTO `feedback`(`code`,`text`,`videoId`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, FeedbackInfoEntity entity) {
    // Each null field binds SQL NULL rather than a string.
    if (entity.getCode() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, entity.getCode());
    }
    if (entity.getText() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getText());
    }
    if (entity.getVideoId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getVideoId());
    }
  }

  final FeedbackDaoImpl dao;
}
