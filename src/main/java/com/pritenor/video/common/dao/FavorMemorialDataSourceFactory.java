package com.pritenor.video.common.dao;

import a.r.l.a_2;

import androidx.room.RoomSQLiteQuery;
import androidx.room.b.b_2;

import com.pritenor.video.common.data.entity.FavorMemorialEntity;

class FavorMemorialDataSourceFactory extends a_2<Integer, FavorMemorialEntity> {

	final FavorMemorialDaoImpl dao;

	final RoomSQLiteQuery statement;

	FavorMemorialDataSourceFactory(FavorMemorialDaoImpl dao, RoomSQLiteQuery statement) {
		this.dao = dao;
		this.statement = statement;
	}

	@Override
	public b_2<FavorMemorialEntity> a() {
		// Each call makes a new converter over the same statement, watching the favorMemorials
		// table.
		return new FavorMemorialCursorConverter(this, dao.database, statement, true, "favorMemorials");
	}
}
