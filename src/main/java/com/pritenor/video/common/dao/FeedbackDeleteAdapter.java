/*
 * Deletes one feedback row per entity, keyed on the code and videoId pair; bind fills the two
 * placeholders of createQuery in that order.
 */
package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.pritenor.video.common.data.entity.FeedbackInfoEntity;

class FeedbackDeleteAdapter extends EntityDeletionOrUpdateAdapter<FeedbackInfoEntity> {
  FeedbackDeleteAdapter(FeedbackDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `feedback` WHERE `code` = ? AND `videoId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, FeedbackInfoEntity entity) {
    // A null code or videoId binds SQL NULL, and since `= NULL` is never true, such an entity
    // deletes nothing.
    if (entity.getCode() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, entity.getCode());
    }
    if (entity.getVideoId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getVideoId());
    }
  }

  final FeedbackDaoImpl dao;
}
