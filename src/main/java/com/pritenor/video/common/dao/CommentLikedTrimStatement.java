/*
 * Holds a reusable delete statement that trims one user's liked-comment rows, ranking them by id.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CommentLikedTrimStatement extends SharedSQLiteStatement {
   final CommentLikedDaoImpl dao;

   CommentLikedTrimStatement(CommentLikedDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   // keeps only the 50 newest liked entries of a user
   @Override
   public String createQuery() {
      // The same userId must be bound to both placeholders: the first picks the rows to delete and
      // the second the rows to spare. Rows of other users are left alone.
      return "delete from CommentLikedEntity where userId= ? and id not in (select id from CommentLikedEntity where userId= ? order by id desc limit 50)";
   }
}
