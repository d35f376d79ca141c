package com.pritenor.video.common.dao;

import com.pritenor.video.common.data.entity.PageVideoEntity;

import java.util.concurrent.Callable;

/**
 * Inserts the single entity on each call; q() is reached only if a() returns without throwing.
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
		dao.database.c();
		try {
			dao.insertAdapter.a(entity);
			dao.database.q();
		} finally {
			// g() sits in finally so it runs even when a() or q() throws.
			dao.database.g();
		}
		return null;
	}
}
