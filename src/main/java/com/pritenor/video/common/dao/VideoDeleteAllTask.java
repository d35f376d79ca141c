/*
 * Callable that empties the videos table in one transaction through the DAO's shared delete-all
 * statement, returning null as its Void result.
 */
package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class VideoDeleteAllTask implements Callable<Void> {
  VideoDeleteAllTask(VideoDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Void call() throws Exception {
    // Acquired before the transaction and released in finally after it ends, so the statement goes
    // back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = dao.deleteAllStatement.acquire();
    dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
      dao.deleteAllStatement.release(_stmt);
    }
  }

  final VideoDaoImpl dao;
}
