package com.pritenor.video.common.dao;

import a.v.a.h_2;
import androidx.room.RoomDatabase;
import androidx.room.j;

import com.pritenor.video.common.data.entity.FeedbackInfoEntity;

class FeedbackInsertAdapter extends j<FeedbackInfoEntity> {
  FeedbackInsertAdapter(FeedbackDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // OR REPLACE swaps out a stored row that clashes on a unique key. Positions 1 to 3 follow the
    // column list: code, text, videoId.
    return "INSERT OR REPLACE INTO `feedback`(`code`,`text`,`videoId`) VALUES (?,?,?)";
  }

  @Override
  public void a(h_2 stmt, FeedbackInfoEntity entity) {
    if (entity.getCode() == null) {
      stmt.d(1);
    } else {
      stmt.a(1, entity.getCode());
    }
    if (entity.getText() == null) {
      stmt.d(2);
    } else {
      stmt.a(2, entity.getText());
    }
    if (entity.getVideoId() == null) {
      stmt.d(3);
    } else {
      stmt.a(3, entity.getVideoId());
    }
  }

  final FeedbackDaoImpl dao;
}
