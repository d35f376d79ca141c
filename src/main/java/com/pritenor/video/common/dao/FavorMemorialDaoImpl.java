/*
 * Room DAO for the favorMemorials table. Each write returns a Completable around a small Callable
 * that does its work in a transaction when subscribed, and getAll returns a paging factory over
 * the favourites, newest first. The adapters and the clear statement are built once here, and the
 * helper classes read them through these package-private fields.
 */
package com.pritenor.video.common.dao;

import androidx.paging.DataSource;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.pritenor.video.common.data.entity.FavorMemorialEntity;

import io.reactivex.Completable;

import java.util.List;

public final class FavorMemorialDaoImpl implements FavorMemorialDao {

	final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;

	final androidx.room.EntityInsertionAdapter insertAdapter;

	final RoomDatabase database;

	final SharedSQLiteStatement clearAdapter;

	public FavorMemorialDaoImpl(RoomDatabase database) {
		this.database = database;
		insertAdapter = new FavorMemorialInsertAdapter(this, database);
		deleteAdapter = new FavorMemorialDeleteAdapter(this, database);
		clearAdapter = new FavorMemorialDeleteAllStatement(this, database);
	}

	@Override
	public Completable updateAll(final List<FavorMemorialEntity> memorials) {
		// The list goes to the delete adapter, not the insert adapter, so updateAll removes the
		// given entities.
		return Completable.fromCallable(new FavorMemorialDeleteAllCallable(this, memorials));
	}

	@Override
	public DataSource.Factory<Integer, FavorMemorialEntity> getAll() {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from favorMemorials order by favTime desc", 0);
		return new FavorMemorialDataSourceFactory(this, _statement);
	}

	@Override
	public Completable deleteAll() {
		return Completable.fromCallable(new FavorMemorialClearCallable(this));
	}

	@Override
	public Completable insertAll(final List<FavorMemorialEntity> memorials) {
		return Completable.fromCallable(new FavorMemorialInsertAllCallable(this, memorials));
	}
}
