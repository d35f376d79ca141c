/*
 * Binds a MemorialEntity, together with its author, share, stat and BI report parts, onto one flat
 * row of 41 columns in the memorials table. Bind indices 1 through 41 follow the column list in
 * createQuery exactly, and MemorialRowSource reads the same column names back. A new field
 * therefore needs its column added here, a matching placeholder, a bind step in the same position
 * and a read step there. A nested part that is null fills all of its columns with NULL.
 */
package com.pritenor.video.common.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritenor.video.common.data.BIReportInfo;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.data.entity.ShareInfoEntity;
import com.pritenor.video.common.data.entity.StatEntity;

class MemorialInsertionAdapter extends EntityInsertionAdapter<MemorialEntity> {
   final MemorialDaoImpl dao;

   MemorialInsertionAdapter(MemorialDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void bind(SupportSQLiteStatement statement, MemorialEntity value) {
      // A null string is bound with bindNull so it lands as SQL NULL. Numeric getters are bound
      // directly and never produce NULL.
      if (value.getCover() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, value.getCover());
      }

      statement.bindLong(2, value.getCreateAt());
      if (value.getDesc() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value.getDesc());
      }

      statement.bindLong(4, value.getFavCount());
      statement.bindLong(5, value.getFav());
      if (value.getModifyAt() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, value.getModifyAt());
      }

      if (value.getPlayCount() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, value.getPlayCount());
      }

      if (value.getPlayListId() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, value.getPlayListId());
      }

      if (value.getTitle() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, value.getTitle());
      }

      if (value.getTitleShort() == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, value.getTitleShort());
      }

      if (value.getUpdateAt() == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, value.getUpdateAt());
      }

      // Index 12 holds the memorial's own video count in video_count. The author's count goes to
      // videoCount at index 20, so the two names must not be swapped.
      statement.bindLong(12, value.getVideoCount());
      statement.bindLong(13, value.getSaveTime());
      statement.bindLong(14, value.getCommentCount());
      statement.bindLong(15, value.getPageId());
      // Author fields fill indices 16 to 24. The author's createAt is stored as author_create_at
      // so it does not collide with the memorial's createAt at index 2.
      AuthorEntity author = value.getAuthor();
      if (author != null) {
         if (author.getAuthorName() == null) {
            statement.bindNull(16);
         } else {
            statement.bindString(16, author.getAuthorName());
         }

         if (author.getAuthorIcon() == null) {
            statement.bindNull(17);
         } else {
            statement.bindString(17, author.getAuthorIcon());
         }

         if (author.getAuthorId() == null) {
            statement.bindNull(18);
         } else {
            statement.bindString(18, author.getAuthorId());
         }

         if (author.getAuthorDesc() == null) {
            statement.bindNull(19);
         } else {
            statement.bindString(19, author.getAuthorDesc());
         }

         statement.bindLong(20, author.getVideoCount());
         statement.bindLong(21, author.getPlayListCount());
         statement.bindLong(22, author.getSubCount());
         statement.bindLong(23, author.getSubState());
         statement.bindLong(24, author.getCreateAt());
      } else {
         // With no author, all nine columns are NULL, which MemorialRowSource turns back into a
         // null author. Binding 0 to the numeric ones here would instead make the reader rebuild
         // an empty author.
         statement.bindNull(16);
         statement.bindNull(17);
         statement.bindNull(18);
         statement.bindNull(19);
         statement.bindNull(20);
         statement.bindNull(21);
         statement.bindNull(22);
         statement.bindNull(23);
         statement.bindNull(24);
      }

      // Share info takes indices 25 to 27, and all three are NULL when it is absent.
      ShareInfoEntity shareInfo = value.getShareInfo();
      if (shareInfo != null) {
         if (shareInfo.getShareStatus() == null) {
            statement.bindNull(25);
         } else {
            statement.bindString(25, shareInfo.getShareStatus());
         }

         if (shareInfo.getShareUrl() == null) {
            statement.bindNull(26);
         } else {
            statement.bindString(26, shareInfo.getShareUrl());
         }

         statement.bindLong(27, shareInfo.getShareTarget());
      } else {
         statement.bindNull(25);
         statement.bindNull(26);
         statement.bindNull(27);
      }

      // Stat data takes indices 28 and 29, both NULL when it is absent.
      StatEntity stat = value.getStat();
      if (stat != null) {
         if (stat.getEid() == null) {
            statement.bindNull(28);
         } else {
            statement.bindString(28, stat.getEid());
         }

         if (stat.getTraceId() == null) {
            statement.bindNull(29);
         } else {
            statement.bindString(29, stat.getTraceId());
         }
      } else {
         statement.bindNull(28);
         statement.bindNull(29);
      }

      // BI report data takes indices 30 to 41: four strings, then four flags, then four times.
      BIReportInfo bi = value.getBiInfo();
      if (bi != null) {
         if (bi.getBiVideoId() == null) {
            statement.bindNull(30);
         } else {
            statement.bindString(30, bi.getBiVideoId());
         }

         if (bi.getBiPlaylistId() == null) {
            statement.bindNull(31);
         } else {
            statement.bindString(31, bi.getBiPlaylistId());
         }

         if (bi.getBiName() == null) {
            statement.bindNull(32);
         } else {
            statement.bindString(32, bi.getBiName());
         }

         if (bi.getBiTag() == null) {
            statement.bindNull(33);
         } else {
            statement.bindString(33, bi.getBiTag());
         }

         // Booleans are stored as 1 or 0. For example, reportedExpose true with the other three
         // false binds 1, 0, 0, 0 at indices 34 to 37, and the reader maps any non-zero value back
         // to true.
         statement.bindLong(34, (long)(bi.getReportedExpose() ? 1 : 0));
         statement.bindLong(35, (long)(bi.getReportedClick() ? 1 : 0));
         statement.bindLong(36, (long)(bi.getReportedPlay() ? 1 : 0));
         statement.bindLong(37, (long)(bi.getAuto() ? 1 : 0));
         // When BI info is present, its flags and times are written as numbers, never NULL. So
         // even a BIReportInfo whose strings are all null reads back as a non-null object.
         statement.bindLong(38, bi.getStartTime());
         statement.bindLong(39, bi.getViewTime());
         statement.bindLong(40, bi.getViewPauseTime());
         statement.bindLong(41, bi.getPauseTime());
      } else {
         statement.bindNull(30);
         statement.bindNull(31);
         statement.bindNull(32);
         statement.bindNull(33);
         statement.bindNull(34);
         statement.bindNull(35);
         statement.bindNull(36);
         statement.bindNull(37);
         statement.bindNull(38);
         statement.bindNull(39);
         statement.bindNull(40);
         statement.bindNull(41);
      }

   }

   @Override
   public String createQuery() {
      // OR REPLACE means a row that hits a uniqueness or key conflict is deleted and replaced by
      // this one instead of failing the insert. The 41 placeholders must stay in step with the 41
      // bind indices.
      return "INSERT OR REPLACE INTO `memorials`(`cover`,`createAt`,`desc`,`favCount`,`fav`,`modifyAt`,`playCount`,`playListId`,`title`,`titleShort`,`updateAt`,`video_count`,`saveTime`,`commentCount`,`page_id`,`authorName`,`authorIcon`,`authorId`,`authorDesc`,`videoCount`,`playListCount`,`subCount`,`subState`,`author_create_at`,`shareStatus`,`shareUrl`,`shareTarget`,`eid`,`traceId`,`biVideoId`,`biPlaylistId`,`biName`,`biTag`,`reportedExpose`,`reportedClick`,`reportedPlay`,`auto`,`startTime`,`viewTime`,`viewPauseTime`,`pauseTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
