/*
 * Deletes each given memorial entity by its playListId inside one transaction. Either every row in
 * the list is removed or, on failure, none is; an empty list deletes nothing.
 */
package com.pritenor.video.common.dao;

import java.util.List;
import java.util.concurrent.Callable;

class MemorialDeleteAllCallable implements Callable<Void> {
   final MemorialDaoImpl dao;
   final List entities;

   MemorialDeleteAllCallable(MemorialDaoImpl dao, List entities) {
      this.dao = dao;
      this.entities = entities;
   }

   @Override
   public Void call() throws Exception {
      this.dao.database.beginTransaction();

      try {
         this.dao.deletionAdapter.handleMultiple(this.entities);
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return null;
   }
}
