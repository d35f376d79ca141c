package com.pritenor.video.common.dao;

import a.v.a.h_2;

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
		final h_2 stmt = dao.deleteByIdAdapter.acquire();
		// The int id goes straight to position 1; a primitive needs no null branch.
		stmt.a(1, id);
		dao.database.c();
		try {
			stmt.s();
			dao.database.q();
		} finally {
			dao.database.g();
			// Released after g() in finally, so the statement is handed back even on failure.
			dao.deleteByIdAdapter.release(stmt);
		}
		return null;
	}
}
