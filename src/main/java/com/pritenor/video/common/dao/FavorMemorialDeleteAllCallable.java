package com.pritenor.video.common.dao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Passes the whole list to deleteAdapter on each call; setTransactionSuccessful() is skipped if handleMultiple() throws.
 */
class FavorMemorialDeleteAllCallable implements Callable<Void> {

	final FavorMemorialDaoImpl dao;

	final List entities;

	FavorMemorialDeleteAllCallable(FavorMemorialDaoImpl dao, List entities) {
		this.dao = dao;
		this.entities = entities;
	}

	@Override
	public Void call() throws Exception {
		dao.database.beginTransaction();
		try {
			dao.deleteAdapter.handleMultiple(entities);
			dao.database.setTransactionSuccessful();
		} finally {
			// endTransaction() sits in finally, so it runs on both success and failure.
			dao.database.endTransaction();
		}
		return null;
	}
}
