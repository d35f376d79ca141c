/*
 * Produces paging data sources for a pageVideos query, each one converting its rows through
 * PageVideoRowSource.
 */
package com.pritenor.video.common.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.pritenor.video.common.data.entity.PageVideoEntity;

class PageVideoDataSourceFactory extends DataSource.Factory<Integer, PageVideoEntity> {
   final PageVideoDaoImpl dao;
   final RoomSQLiteQuery query;

   PageVideoDataSourceFactory(PageVideoDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public LimitOffsetDataSource<PageVideoEntity> create() {
      // true makes each source run its count and page loads inside one transaction, and naming
      // pageVideos makes it invalidate when that table changes.
      return new PageVideoRowSource(this, this.dao.database, this.query, true, "pageVideos");
   }
}
