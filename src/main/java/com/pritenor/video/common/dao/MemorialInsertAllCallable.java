/*
 * Inserts a list of memorial entities through the insertion adapter in one transaction. A failure
 * part way through leaves none of the list written.
 */
package com.pritenor.video.common.dao;

import java.util.List;
import java.util.concurrent.Callable;

class MemorialInsertAllCallable implements Callable<Void> {
   final MemorialDaoImpl dao;
   final List entities;

   MemorialInsertAllCallable(MemorialDaoImpl dao, List entities) {
      this.dao = dao;
      this.entities = entities;
   }

   @Override
   public Void call() throws Exception {
      this.dao.database.beginTransaction();

      try {
         this.dao.insertionAdapter.insert(this.entities);
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return null;
   }
}
