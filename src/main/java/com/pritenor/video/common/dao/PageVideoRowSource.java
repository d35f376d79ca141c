/*
 * Converts cursor rows of the pageVideos table into PageVideoEntity objects for paging. Plain
 * columns are copied directly onto a new entity. The three text columns video, playList and
 * bannerList are handed to the dao's converter, reached through the factory field, and its parse
 * results are set on the entity.
 */
package com.pritenor.video.common.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.pritenor.video.common.data.entity.PageVideoEntity;

import java.util.ArrayList;
import java.util.List;

class PageVideoRowSource extends LimitOffsetDataSource<PageVideoEntity> {
   final PageVideoDataSourceFactory factory;

   PageVideoRowSource(PageVideoDataSourceFactory factory, RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction, String... tableNames) {
      super(db, query, inTransaction, tableNames);
      this.factory = factory;
   }

   @Override
   protected List<PageVideoEntity> convertRows(Cursor cursor) {
      // Indices are resolved once by name before the loop, and a missing column throws before any
      // row is read.
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int _cursorIndexOfRelevanceId = CursorUtil.getColumnIndexOrThrow(cursor, "relevanceId");
      int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
      int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(cursor, "cardType");
      int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
      int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(cursor, "video");
      int _cursorIndexOfPlayList = CursorUtil.getColumnIndexOrThrow(cursor, "playList");
      int _cursorIndexOfBannerList = CursorUtil.getColumnIndexOrThrow(cursor, "bannerList");
      List<PageVideoEntity> _result = new ArrayList<>(cursor.getCount());

      while(cursor.moveToNext()) {
         PageVideoEntity _item;
         _item = new PageVideoEntity();
         int _tmpId;
         // id and relevanceId are read as ints, so a NULL in either becomes 0.
         _tmpId = cursor.getInt(_cursorIndexOfId);
         _item.setId(_tmpId);
         int _tmpRelevanceId;
         _tmpRelevanceId = cursor.getInt(_cursorIndexOfRelevanceId);
         _item.setRelevanceId(_tmpRelevanceId);
         String _tmpCategoryId;
         _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
         _item.setCategoryId(_tmpCategoryId);
         String _tmpCardType;
         _tmpCardType = cursor.getString(_cursorIndexOfCardType);
         _item.setCardType(_tmpCardType);
         String _tmpVideoId;
         _tmpVideoId = cursor.getString(_cursorIndexOfVideoId);
         _item.setVideoId(_tmpVideoId);
         // video, play list and banners are stored as serialized text
         String _tmpVideo;
         _tmpVideo = cursor.getString(_cursorIndexOfVideo);
         // Each parse call receives the raw text as it is, including null when the column is NULL,
         // and its result is set on the entity without further checks.
         _item.setVideo(this.factory.dao.converter.parseVideos(_tmpVideo));
         String _tmpPlayList;
         _tmpPlayList = cursor.getString(_cursorIndexOfPlayList);
         _item.setPlayList(this.factory.dao.converter.parseMemorials(_tmpPlayList));
         String _tmpBannerList;
         _tmpBannerList = cursor.getString(_cursorIndexOfBannerList);
         _item.setBannerList(this.factory.dao.converter.parseRecomBanners(_tmpBannerList));
         _result.add(_item);
      }

      // An empty cursor returns an empty list; otherwise the list keeps the cursor's row order.
      return _result;
   }
}
