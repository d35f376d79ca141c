package com.pritenor.video.common.dao;

import a.v.a.h_2;
import androidx.room.RoomDatabase;
import androidx.room.i_2;

import com.pritenor.video.common.data.entity.FeedbackInfoEntity;

class FeedbackDeleteAdapter extends i_2<FeedbackInfoEntity> {
  FeedbackDeleteAdapter(FeedbackDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // Rows are matched on the code and videoId pair alone. Text plays no part, so entities
    // differing only in text hit the same row.
    return "DELETE FROM `feedback` WHERE `code` = ? AND `videoId` = ?";
  }

  @Override
  public void a(h_2 stmt, FeedbackInfoEntity entity) {
    if (entity.getCode() == null) {
      stmt.d(1);
    } else {
      stmt.a(1, entity.getCode());
    }
    if (entity.getVideoId() == null) {
      stmt.d(2);
    } else {
      stmt.a(2, entity.getVideoId());
    }
  }

  final FeedbackDaoImpl dao;
}
