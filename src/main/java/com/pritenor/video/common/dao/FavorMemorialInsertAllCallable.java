package com.pritenor.video.common.dao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the batch insert of entities on each call; calling twice inserts the same list twice.
 */
class FavorMemorialInsertAllCallable implements Callable<Void> {

	final FavorMemorialDaoImpl dao;

	final List entities;

	FavorMemorialInsertAllCallable(FavorMemorialDaoImpl dao, List entities) {
		this.dao = dao;
		this.entities = entities;
	}

	@Override
	public Void call() throws Exception {
		dao.database.beginTransaction();
		try {
			dao.insertAdapter.insert(entities);
			// setTransactionSuccessful() is reached only when the insert did not throw; endTransaction() runs in finally either way.
			dao.database.setTransactionSuccessful();
		} finally {
			dao.database.endTransaction();
		}
		return null;
	}
}
