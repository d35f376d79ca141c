/*
 * Deletes memorial rows by matching playListId, binding only that one field from each entity.
 */
package com.pritenor.video.common.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritenor.video.common.data.entity.MemorialEntity;

class MemorialDeletionAdapter extends EntityDeletionOrUpdateAdapter<MemorialEntity> {
   final MemorialDaoImpl dao;

   MemorialDeletionAdapter(MemorialDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void bind(SupportSQLiteStatement statement, MemorialEntity value) {
      // A null playListId binds NULL, and because NULL = NULL is never true in SQL, such an entity
      // deletes no row.
      if (value.getPlayListId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, value.getPlayListId());
      }

   }

   @Override
   public String createQuery() {
      return "DELETE FROM `memorials` WHERE `playListId` = ?";
   }
}
