/*
 * Room data access for the feedback table; the constructor hands one RoomDatabase to an insert
 * adapter, a delete adapter and a shared delete-all statement. Each public method asserts it is
 * not inside a suspending transaction, begins a transaction and runs its statement. It marks
 * success only after that and ends the transaction in finally, so an exception rolls the change
 * back.
 */
package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.pritenor.video.common.data.entity.FeedbackInfoEntity;

import java.util.List;

public final class FeedbackDaoImpl implements FeedbackDao {
  public FeedbackDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedbackInfoEntity = new FeedbackInsertAdapter(this, __db);
    this.__deletionAdapterOfFeedbackInfoEntity = new FeedbackDeleteAdapter(this, __db);
    this.__preparedStmtOfDeleteAll = new FeedbackDeleteAllQuery(this, __db);
  }

  @Override
  public void insertAll(List<FeedbackInfoEntity> feedbacks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeedbackInfoEntity.insert((Iterable) feedbacks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<FeedbackInfoEntity> feedbacks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the adapter's DELETE once per element, matching rows on code and
      // videoId, all inside this one transaction.
      __deletionAdapterOfFeedbackInfoEntity.handleMultiple(feedbacks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after it ends, so
    // the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFeedbackInfoEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFeedbackInfoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
}
