/*
 * Runs the dao's shared clear statement inside one transaction, rolling back if the delete throws.
 * The statement is handed back in finally.
 */
package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class PageVideoClearCallable implements Callable<Void> {
   final PageVideoDaoImpl dao;

   PageVideoClearCallable(PageVideoDaoImpl dao) {
      this.dao = dao;
   }

   @Override
   public Void call() throws Exception {
      // The statement is acquired before the transaction begins and released only after
      // endTransaction, so the two steps never overlap.
      SupportSQLiteStatement _stmt = this.dao.clearAdapter.acquire();
      this.dao.database.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
         this.dao.clearAdapter.release(_stmt);
      }

      return null;
   }
}
