/*
 * Holds a reusable statement with no placeholders that deletes every row of the memorials table.
 * MemorialClearCallable acquires, runs and releases it.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MemorialDeleteAllStatement extends SharedSQLiteStatement {
   final MemorialDaoImpl dao;

   MemorialDeleteAllStatement(MemorialDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public String createQuery() {
      return "DELETE  FROM memorials";
   }
}
