/*
 * Runs clearAdapter's statement inside one transaction, which is marked successful only if
 * executeUpdateDelete() returns without throwing.
 */
package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class PlayListClearCallable implements Callable<Void> {
  final FavorVideoDaoImpl database;

  PlayListClearCallable(final FavorVideoDaoImpl database) {
    this.database = database;
  }

  @Override
  public Void call() throws Exception {
    final SupportSQLiteStatement _stmt = database.clearAdapter.acquire();
    database.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.database.setTransactionSuccessful();
    } finally {
      database.database.endTransaction();
      // This runs on every path, so a failed update still hands the statement back to clearAdapter
      // for reuse.
      database.clearAdapter.release(_stmt);
    }
    return null;
  }
}
