/*
 * Shared statement that removes every row of the feedback table; FeedbackDaoImpl.deleteAll
 * acquires it, runs it in a transaction and releases it.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FeedbackDeleteAllQuery extends SharedSQLiteStatement {
  FeedbackDeleteAllQuery(FeedbackDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE  FROM feedback";
  }

  final FeedbackDaoImpl dao;
}
