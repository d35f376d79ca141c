package com.pritenor.video.common.dao;

import com.pritenor.video.common.data.entity.PageVideoEntity;

import java.util.concurrent.Callable;

/**
 * Inserts the single entity on each call; setTransactionSuccessful() is reached only if insert() returns without throwing.
 */
class PageVideoInsertCallable implements Callable<Void> {

	final PageVideoDaoImpl dao;

	final PageVideoEntity entity;

	PageVideoInsertCallable(PageVideoDaoImpl dao, PageVideoEntity entity) {
		this.dao = dao;
		this.entity = entity;
	}

	@Override
	public Void call() throws Exception {
		dao.database.beginTransaction();
		try {
			dao.insertAdapter.insert(entity);
			dao.database.setTransactionSuccessful();
		} finally {
			// endTransaction() sits in finally so it runs even when insert() or setTransactionSuccessful() throws.
			dao.database.endTransaction();
		}
		return null;
	}
}
