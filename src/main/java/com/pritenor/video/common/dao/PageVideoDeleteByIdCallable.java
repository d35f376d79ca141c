/*
 * Deletes by integer id through the DAO's shared deleteByIdAdapter statement inside one
 * transaction. PageVideoDaoImpl.deleteById wraps it in a Completable, so nothing runs until
 * subscription, and the id is bound before the transaction opens.
 */
package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class PageVideoDeleteByIdCallable implements Callable<Void> {

	final PageVideoDaoImpl dao;

	final int id;

	PageVideoDeleteByIdCallable(PageVideoDaoImpl dao, int id) {
		this.dao = dao;
		this.id = id;
	}

	@Override
	public Void call() throws Exception {
		final SupportSQLiteStatement stmt = dao.deleteByIdAdapter.acquire();
		stmt.bindLong(1, id);
		dao.database.beginTransaction();
		try {
			stmt.executeUpdateDelete();
			dao.database.setTransactionSuccessful();
		} finally {
			dao.database.endTransaction();
			// Released after endTransaction() in finally, so the statement is handed back even on failure.
			dao.deleteByIdAdapter.release(stmt);
		}
		return null;
	}
}
