/*
 * Turns a page of cursor rows from the memorials query into MemorialEntity objects for paging.
 * Column positions are looked up once by name, then each row is read in three stages. First the
 * four nested parts (author, share info, stat and BI report) are built or left null. Then the flat
 * fields are copied into a new MemorialEntity, and the nested parts are attached last. Column
 * names and types mirror what MemorialInsertionAdapter writes, so both must change together.
 */
package com.pritenor.video.common.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.pritenor.video.common.data.BIReportInfo;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.data.entity.ShareInfoEntity;
import com.pritenor.video.common.data.entity.StatEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Range loading, counting and invalidation come from LimitOffsetDataSource; only the conversion of
 * a cursor into entities is defined here.
 */
class MemorialRowSource extends LimitOffsetDataSource<MemorialEntity> {
   final MemorialDataSourceFactory factory;

   /**
    * tableNames lists the tables whose changes invalidate this source, and inTransaction decides
    * whether the count and page queries share one transaction.
    */
   MemorialRowSource(MemorialDataSourceFactory factory, RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction, String... tableNames) {
      super(db, query, inTransaction, tableNames);
      this.factory = factory;
   }

   @Override
   protected List<MemorialEntity> convertRows(Cursor cursor) {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from the
      // result. A renamed or dropped column therefore fails here, before any row is read, rather
      // than yielding a silent default.
      int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
      int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
      int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
      int _cursorIndexOfFavCount = CursorUtil.getColumnIndexOrThrow(cursor, "favCount");
      int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
      int _cursorIndexOfModifyAt = CursorUtil.getColumnIndexOrThrow(cursor, "modifyAt");
      int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(cursor, "playCount");
      int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(cursor, "playListId");
      int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int _cursorIndexOfTitleShort = CursorUtil.getColumnIndexOrThrow(cursor, "titleShort");
      int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(cursor, "updateAt");
      int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(cursor, "video_count");
      int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(cursor, "saveTime");
      int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
      int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(cursor, "page_id");
      int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
      int _cursorIndexOfAuthorIcon = CursorUtil.getColumnIndexOrThrow(cursor, "authorIcon");
      int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
      int _cursorIndexOfAuthorDesc = CursorUtil.getColumnIndexOrThrow(cursor, "authorDesc");
      // The author's columns are named apart from the memorial's: videoCount and author_create_at
      // here, versus video_count and createAt above. Mixing them up would swap the two counts or
      // the two creation times.
      int _cursorIndexOfAuthorVideoCount = CursorUtil.getColumnIndexOrThrow(cursor, "videoCount");
      int _cursorIndexOfPlayListCount = CursorUtil.getColumnIndexOrThrow(cursor, "playListCount");
      int _cursorIndexOfSubCount = CursorUtil.getColumnIndexOrThrow(cursor, "subCount");
      int _cursorIndexOfSubState = CursorUtil.getColumnIndexOrThrow(cursor, "subState");
      int _cursorIndexOfAuthorCreateAt = CursorUtil.getColumnIndexOrThrow(cursor, "author_create_at");
      int _cursorIndexOfShareStatus = CursorUtil.getColumnIndexOrThrow(cursor, "shareStatus");
      int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
      int _cursorIndexOfShareTarget = CursorUtil.getColumnIndexOrThrow(cursor, "shareTarget");
      int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(cursor, "eid");
      int _cursorIndexOfTraceId = CursorUtil.getColumnIndexOrThrow(cursor, "traceId");
      int _cursorIndexOfBiVideoId = CursorUtil.getColumnIndexOrThrow(cursor, "biVideoId");
      int _cursorIndexOfBiPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "biPlaylistId");
      int _cursorIndexOfBiName = CursorUtil.getColumnIndexOrThrow(cursor, "biName");
      int _cursorIndexOfBiTag = CursorUtil.getColumnIndexOrThrow(cursor, "biTag");
      int _cursorIndexOfReportedExpose = CursorUtil.getColumnIndexOrThrow(cursor, "reportedExpose");
      int _cursorIndexOfReportedClick = CursorUtil.getColumnIndexOrThrow(cursor, "reportedClick");
      int _cursorIndexOfReportedPlay = CursorUtil.getColumnIndexOrThrow(cursor, "reportedPlay");
      int _cursorIndexOfAuto = CursorUtil.getColumnIndexOrThrow(cursor, "auto");
      int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
      int _cursorIndexOfViewTime = CursorUtil.getColumnIndexOrThrow(cursor, "viewTime");
      int _cursorIndexOfViewPauseTime = CursorUtil.getColumnIndexOrThrow(cursor, "viewPauseTime");
      int _cursorIndexOfPauseTime = CursorUtil.getColumnIndexOrThrow(cursor, "pauseTime");
      // The list is sized to the cursor's row count up front, so it does not need to grow while
      // rows are added.
      List<MemorialEntity> _result = new ArrayList<>(cursor.getCount());

      // The loop reads each remaining row once, and a cursor with no rows gives an empty list.
      while(cursor.moveToNext()) {
         // an embedded object stays null when all of its columns are null
         AuthorEntity _tmpAuthor;
         // One non-null author column is enough to build the author. Columns that are NULL inside
         // it then read as null strings or as 0 for numbers. For example, a row with only
         // authorName set gives an author with that name, null icon, id and desc, and all counts
         // and createAt equal to 0.
         if (!cursor.isNull(_cursorIndexOfAuthorName) || !cursor.isNull(_cursorIndexOfAuthorIcon) || !cursor.isNull(_cursorIndexOfAuthorId) || !cursor.isNull(_cursorIndexOfAuthorDesc) || !cursor.isNull(_cursorIndexOfAuthorVideoCount) || !cursor.isNull(_cursorIndexOfPlayListCount) || !cursor.isNull(_cursorIndexOfSubCount) || !cursor.isNull(_cursorIndexOfSubState) || !cursor.isNull(_cursorIndexOfAuthorCreateAt)) {
            _tmpAuthor = new AuthorEntity();
            _tmpAuthor.setAuthorName(cursor.getString(_cursorIndexOfAuthorName));
            _tmpAuthor.setAuthorIcon(cursor.getString(_cursorIndexOfAuthorIcon));
            _tmpAuthor.setAuthorId(cursor.getString(_cursorIndexOfAuthorId));
            _tmpAuthor.setAuthorDesc(cursor.getString(_cursorIndexOfAuthorDesc));
            _tmpAuthor.setVideoCount(cursor.getInt(_cursorIndexOfAuthorVideoCount));
            _tmpAuthor.setPlayListCount(cursor.getInt(_cursorIndexOfPlayListCount));
            _tmpAuthor.setSubCount(cursor.getInt(_cursorIndexOfSubCount));
            _tmpAuthor.setSubState(cursor.getInt(_cursorIndexOfSubState));
            _tmpAuthor.setCreateAt(cursor.getLong(_cursorIndexOfAuthorCreateAt));
         } else {
            _tmpAuthor = null;
         }

         ShareInfoEntity _tmpShareInfo;
         // Written as all-null rather than any-non-null, this is the same rule as for the author:
         // share info is null only when status, url and target are all NULL.
         if (cursor.isNull(_cursorIndexOfShareStatus) && cursor.isNull(_cursorIndexOfShareUrl) && cursor.isNull(_cursorIndexOfShareTarget)) {
            _tmpShareInfo = null;
         } else {
            String _tmpShareStatus;
            _tmpShareStatus = cursor.getString(_cursorIndexOfShareStatus);
            String _tmpShareUrl;
            _tmpShareUrl = cursor.getString(_cursorIndexOfShareUrl);
            int _tmpShareTarget;
            _tmpShareTarget = cursor.getInt(_cursorIndexOfShareTarget);
            // A NULL shareTarget next to a non-null status or url reads as target 0.
            _tmpShareInfo = new ShareInfoEntity(_tmpShareStatus, _tmpShareUrl, _tmpShareTarget);
         }

         StatEntity _tmpStat;
         // Stat is built when either eid or traceId is non-null, and the other one may then be
         // null.
         if (cursor.isNull(_cursorIndexOfEid) && cursor.isNull(_cursorIndexOfTraceId)) {
            _tmpStat = null;
         } else {
            String _tmpEid;
            _tmpEid = cursor.getString(_cursorIndexOfEid);
            String _tmpTraceId;
            _tmpTraceId = cursor.getString(_cursorIndexOfTraceId);
            _tmpStat = new StatEntity(_tmpEid, _tmpTraceId);
         }

         BIReportInfo _tmpBiInfo;
         // BI info is rebuilt whenever any of its twelve columns is non-null. Since the insert
         // binds flags and times as numbers whenever BI info was present, rows written that way
         // come back with a BIReportInfo.
         if (!cursor.isNull(_cursorIndexOfBiVideoId) || !cursor.isNull(_cursorIndexOfBiPlaylistId) || !cursor.isNull(_cursorIndexOfBiName) || !cursor.isNull(_cursorIndexOfBiTag) || !cursor.isNull(_cursorIndexOfReportedExpose) || !cursor.isNull(_cursorIndexOfReportedClick) || !cursor.isNull(_cursorIndexOfReportedPlay) || !cursor.isNull(_cursorIndexOfAuto) || !cursor.isNull(_cursorIndexOfStartTime) || !cursor.isNull(_cursorIndexOfViewTime) || !cursor.isNull(_cursorIndexOfViewPauseTime) || !cursor.isNull(_cursorIndexOfPauseTime)) {
            _tmpBiInfo = new BIReportInfo();
            _tmpBiInfo.setBiVideoId(cursor.getString(_cursorIndexOfBiVideoId));
            _tmpBiInfo.setBiPlaylistId(cursor.getString(_cursorIndexOfBiPlaylistId));
            _tmpBiInfo.setBiName(cursor.getString(_cursorIndexOfBiName));
            _tmpBiInfo.setBiTag(cursor.getString(_cursorIndexOfBiTag));
            boolean _tmpReportedExpose;
            // Flags are stored as integers and any non-zero value means true, so 1 reads as true
            // while 0 or NULL reads as false.
            _tmpReportedExpose = cursor.getInt(_cursorIndexOfReportedExpose) != 0;
            _tmpBiInfo.setReportedExpose(_tmpReportedExpose);
            boolean _tmpReportedClick;
            _tmpReportedClick = cursor.getInt(_cursorIndexOfReportedClick) != 0;
            _tmpBiInfo.setReportedClick(_tmpReportedClick);
            boolean _tmpReportedPlay;
            _tmpReportedPlay = cursor.getInt(_cursorIndexOfReportedPlay) != 0;
            _tmpBiInfo.setReportedPlay(_tmpReportedPlay);
            boolean _tmpAuto;
            _tmpAuto = cursor.getInt(_cursorIndexOfAuto) != 0;
            _tmpBiInfo.setAuto(_tmpAuto);
            // Times are read as longs, and a NULL reads as 0.
            _tmpBiInfo.setStartTime(cursor.getLong(_cursorIndexOfStartTime));
            _tmpBiInfo.setViewTime(cursor.getLong(_cursorIndexOfViewTime));
            _tmpBiInfo.setViewPauseTime(cursor.getLong(_cursorIndexOfViewPauseTime));
            _tmpBiInfo.setPauseTime(cursor.getLong(_cursorIndexOfPauseTime));
         } else {
            _tmpBiInfo = null;
         }

         MemorialEntity _item;
         // The flat memorial fields are copied in the order they are written. Nullable strings
         // stay null, while NULL numeric columns become 0.
         _item = new MemorialEntity();
         String _tmpCover;
         _tmpCover = cursor.getString(_cursorIndexOfCover);
         _item.setCover(_tmpCover);
         long _tmpCreateAt;
         _tmpCreateAt = cursor.getLong(_cursorIndexOfCreateAt);
         _item.setCreateAt(_tmpCreateAt);
         String _tmpDesc;
         _tmpDesc = cursor.getString(_cursorIndexOfDesc);
         _item.setDesc(_tmpDesc);
         long _tmpFavCount;
         _tmpFavCount = cursor.getLong(_cursorIndexOfFavCount);
         _item.setFavCount(_tmpFavCount);
         int _tmpFav;
         _tmpFav = cursor.getInt(_cursorIndexOfFav);
         _item.setFav(_tmpFav);
         String _tmpModifyAt;
         _tmpModifyAt = cursor.getString(_cursorIndexOfModifyAt);
         _item.setModifyAt(_tmpModifyAt);
         String _tmpPlayCount;
         // playCount, like modifyAt and updateAt, is a text column read with getString, unlike the
         // numeric counts around it.
         _tmpPlayCount = cursor.getString(_cursorIndexOfPlayCount);
         _item.setPlayCount(_tmpPlayCount);
         String _tmpPlayListId;
         _tmpPlayListId = cursor.getString(_cursorIndexOfPlayListId);
         _item.setPlayListId(_tmpPlayListId);
         String _tmpTitle;
         _tmpTitle = cursor.getString(_cursorIndexOfTitle);
         _item.setTitle(_tmpTitle);
         String _tmpTitleShort;
         _tmpTitleShort = cursor.getString(_cursorIndexOfTitleShort);
         _item.setTitleShort(_tmpTitleShort);
         String _tmpUpdateAt;
         _tmpUpdateAt = cursor.getString(_cursorIndexOfUpdateAt);
         _item.setUpdateAt(_tmpUpdateAt);
         int _tmpVideoCount;
         _tmpVideoCount = cursor.getInt(_cursorIndexOfVideoCount);
         _item.setVideoCount(_tmpVideoCount);
         long _tmpSaveTime;
         // saveTime is the column the getAll query in MemorialDaoImpl sorts on, newest first.
         _tmpSaveTime = cursor.getLong(_cursorIndexOfSaveTime);
         _item.setSaveTime(_tmpSaveTime);
         int _tmpCommentCount;
         _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
         _item.setCommentCount(_tmpCommentCount);
         int _tmpPageId;
         _tmpPageId = cursor.getInt(_cursorIndexOfPageId);
         _item.setPageId(_tmpPageId);
         // The nested parts built above are attached last. Each may be null, so code reading the
         // entity must handle a missing author, share info, stat or BI info.
         _item.setAuthor(_tmpAuthor);
         _item.setShareInfo(_tmpShareInfo);
         _item.setStat(_tmpStat);
         _item.setBiInfo(_tmpBiInfo);
         _result.add(_item);
      }

      // Rows keep the cursor's order, which for getAll is saveTime descending.
      return _result;
   }
}
