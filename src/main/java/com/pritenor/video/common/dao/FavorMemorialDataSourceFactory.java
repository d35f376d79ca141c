/*
 * Builds a new paged source over favorMemorials on each create() call, every one sharing getAll's
 * query object and the DAO's database; true makes Room run the paging queries in a transaction,
 * and the table name drives invalidation.
 */
package com.pritenor.video.common.dao;

import androidx.paging.DataSource;

import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.pritenor.video.common.data.entity.FavorMemorialEntity;

class FavorMemorialDataSourceFactory extends DataSource.Factory<Integer, FavorMemorialEntity> {

	final FavorMemorialDaoImpl dao;

	final RoomSQLiteQuery statement;

	FavorMemorialDataSourceFactory(FavorMemorialDaoImpl dao, RoomSQLiteQuery statement) {
		this.dao = dao;
		this.statement = statement;
	}

	@Override
	public LimitOffsetDataSource<FavorMemorialEntity> create() {
		return new FavorMemorialCursorConverter(this, dao.database, statement, true, "favorMemorials");
	}
}
