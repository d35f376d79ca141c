package com.pritenor.video.common.dao;

import a.v.a.h_2;

import java.util.concurrent.Callable;

class PageVideoDeleteByVideoIdCallable implements Callable<Void> {

	final PageVideoDaoImpl dao;

	final String videoId;

	PageVideoDeleteByVideoIdCallable(PageVideoDaoImpl dao, String videoId) {
		this.dao = dao;
		this.videoId = videoId;
	}

	@Override
	public Void call() throws Exception {
		final h_2 stmt = dao.deleteAdapter.acquire();
		// A null id takes the d(1) branch, so a(1, ...) is never given null.
		if (videoId == null) {
			stmt.d(1);
		} else {
			stmt.a(1, videoId);
		}
		dao.database.c();
		try {
			stmt.s();
			dao.database.q();
		} finally {
			dao.database.g();
			// Released in finally, after g(), so the shared statement is returned even when s()
			// throws.
			dao.deleteAdapter.release(stmt);
		}
		return null;
	}
}
