package com.pritenor.video.common.dao;

import a.v.a.h_2;
import androidx.room.RoomDatabase;
import androidx.room.da;
import androidx.room.i_2;
import androidx.room.j;

import com.pritenor.video.common.data.entity.FeedbackInfoEntity;

import java.util.List;

public final class FeedbackDaoImpl implements FeedbackDao {
  public FeedbackDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapters and statement are built once per DAO and share the database passed in.
    this.__insertionAdapterOfFeedbackInfoEntity = new FeedbackInsertAdapter(this, __db);
    this.__deletionAdapterOfFeedbackInfoEntity = new FeedbackDeleteAdapter(this, __db);
    this.__preparedStmtOfDeleteAll = new FeedbackDeleteAllQuery(this, __db);
  }

  @Override
  public void insert(List<FeedbackInfoEntity> feedbacks) {
    __db.b();
    __db.c();
    try {
      // The whole list is handled in one call inside the try, and the finally step runs whether it
      // completes or throws.
      __insertionAdapterOfFeedbackInfoEntity.a((Iterable) feedbacks);
      __db.q();
    } finally {
      __db.g();
    }
  }

  @Override
  public void delete(List<FeedbackInfoEntity> feedbacks) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfFeedbackInfoEntity.a(feedbacks);
      __db.q();
    } finally {
      __db.g();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    // The statement is taken before the try and handed back in finally, after the closing call,
    // even when execution throws.
    final h_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.s();
      __db.q();
    } finally {
      __db.g();
      __preparedStmtOfDeleteAll.a(_stmt);
    }
  }

  private final RoomDatabase __db;

  private final j __insertionAdapterOfFeedbackInfoEntity;

  private final i_2 __deletionAdapterOfFeedbackInfoEntity;

  private final da __preparedStmtOfDeleteAll;
}
