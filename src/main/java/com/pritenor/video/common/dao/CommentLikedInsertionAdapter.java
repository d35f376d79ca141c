/*
 * Writes a CommentLikedEntity as a new row, binding id, userId and commentId to the three
 * placeholders in that order. On a conflict the insert is aborted rather than replacing the
 * existing row.
 */
package com.pritenor.video.common.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritenor.video.common.data.entity.CommentLikedEntity;

class CommentLikedInsertionAdapter extends EntityInsertionAdapter<CommentLikedEntity> {
   final CommentLikedDaoImpl dao;

   CommentLikedInsertionAdapter(CommentLikedDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void bind(SupportSQLiteStatement statement, CommentLikedEntity value) {
      statement.bindLong(1, value.getId());
      // A null string is bound with bindNull, so it is stored as SQL NULL instead of being passed
      // to bindString.
      if (value.getUserId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.getUserId());
      }

      if (value.getCommentId() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value.getCommentId());
      }

   }

   @Override
   public String createQuery() {
      return "INSERT OR ABORT INTO `CommentLikedEntity`(`id`,`userId`,`commentId`) VALUES (nullif(?, 0),?,?)";
   }
}
