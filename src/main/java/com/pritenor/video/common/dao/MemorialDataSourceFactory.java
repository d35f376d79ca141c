/*
 * Produces paging data sources for the memorial query, each one reading its rows through
 * MemorialRowSource.
 */
package com.pritenor.video.common.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.pritenor.video.common.data.entity.MemorialEntity;

class MemorialDataSourceFactory extends DataSource.Factory<Integer, MemorialEntity> {
   final MemorialDaoImpl dao;
   final RoomSQLiteQuery query;

   MemorialDataSourceFactory(MemorialDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public LimitOffsetDataSource<MemorialEntity> create() {
      // Naming memorials as the observed table makes each source invalidate when that table
      // changes. false runs the count and page loads without a wrapping transaction.
      return new MemorialRowSource(this, this.dao.database, this.query, false, "memorials");
   }
}
