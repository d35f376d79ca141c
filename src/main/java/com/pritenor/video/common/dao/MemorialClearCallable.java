/*
 * Empties the memorials table when called, running the shared clear statement inside a transaction
 * so the delete either commits or is rolled back.
 */
package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class MemorialClearCallable implements Callable<Void> {
   final MemorialDaoImpl dao;

   MemorialClearCallable(MemorialDaoImpl dao) {
      this.dao = dao;
   }

   @Override
   public Void call() throws Exception {
      // The statement is acquired before the transaction begins and released in finally, after
      // endTransaction, so it goes back even when the delete throws.
      SupportSQLiteStatement _stmt = this.dao.clearStatement.acquire();
      this.dao.database.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
         this.dao.clearStatement.release(_stmt);
      }

      return null;
   }
}
