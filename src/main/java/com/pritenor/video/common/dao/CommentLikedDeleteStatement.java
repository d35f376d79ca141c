/*
 * Holds a reusable delete statement that removes one user's like of one comment. Callers bind
 * userId to the first placeholder and commentId to the second.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CommentLikedDeleteStatement extends SharedSQLiteStatement {
   final CommentLikedDaoImpl dao;

   CommentLikedDeleteStatement(CommentLikedDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public String createQuery() {
      return "delete from CommentLikedEntity where userId= ? and commentId = ?";
   }
}
