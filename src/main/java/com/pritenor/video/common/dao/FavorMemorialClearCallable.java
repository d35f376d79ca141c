package com.pritenor.video.common.dao;

import a.v.a.h_2;

import java.util.concurrent.Callable;

class FavorMemorialClearCallable implements Callable<Void> {

	final FavorMemorialDaoImpl dao;

	FavorMemorialClearCallable(FavorMemorialDaoImpl dao) {
		this.dao = dao;
	}

	@Override
	public Void call() throws Exception {
		// The statement is taken before c() and released in finally whatever s() does.
		final h_2 stmt = dao.clearAdapter.acquire();
		dao.database.c();
		try {
			stmt.s();
			dao.database.q();
		} finally {
			dao.database.g();
			dao.clearAdapter.release(stmt);
		}
		return null;
	}
}
