/*
 * Runs the favourites clear statement on the database as a Callable, which
 * FavorMemorialDaoImpl.deleteAll wraps in a Completable so nothing runs until subscription; the
 * transaction commits only when executeUpdateDelete() returns without throwing.
 */
package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class FavorMemorialClearCallable implements Callable<Void> {

	final FavorMemorialDaoImpl dao;

	FavorMemorialClearCallable(FavorMemorialDaoImpl dao) {
		this.dao = dao;
	}

	@Override
	public Void call() throws Exception {
		// The statement is taken before beginTransaction() and released in finally whatever executeUpdateDelete() does.
		final SupportSQLiteStatement stmt = dao.clearAdapter.acquire();
		dao.database.beginTransaction();
		try {
			stmt.executeUpdateDelete();
			dao.database.setTransactionSuccessful();
		} finally {
			dao.database.endTransaction();
			dao.clearAdapter.release(stmt);
		}
		return null;
	}
}
