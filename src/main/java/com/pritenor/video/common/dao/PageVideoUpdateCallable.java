/*
 * Runs the dao's shared update statement for one key and rank inside a transaction. It commits
 * only if the update completes and releases the statement in finally.
 */
package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class PageVideoUpdateCallable implements Callable<Void> {
   final PageVideoDaoImpl dao;
   final String key;
   final int rank;

   PageVideoUpdateCallable(PageVideoDaoImpl dao, String key, int rank) {
      this.dao = dao;
      this.key = key;
      this.rank = rank;
   }

   @Override
   public Void call() throws Exception {
      // The key is bound to placeholders 1, 2 and 4 and the rank to 3, so the statement text must
      // use that order. A null key binds NULL to all three of its placeholders.
      SupportSQLiteStatement _stmt = this.dao.updateAdapter.acquire();
      if (this.key == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, this.key);
      }

      if (this.key == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, this.key);
      }

      _stmt.bindLong(3, this.rank);
      if (this.key == null) {
         _stmt.bindNull(4);
      } else {
         _stmt.bindString(4, this.key);
      }

      this.dao.database.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
         this.dao.updateAdapter.release(_stmt);
      }

      return null;
   }
}
