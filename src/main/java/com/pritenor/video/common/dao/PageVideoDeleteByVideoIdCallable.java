package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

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
		final SupportSQLiteStatement stmt = dao.deleteAdapter.acquire();
		// A null id takes the bindNull(1) branch, so bindString(1, ...) is never given null.
		if (videoId == null) {
			stmt.bindNull(1);
		} else {
			stmt.bindString(1, videoId);
		}
		dao.database.beginTransaction();
		try {
			stmt.executeUpdateDelete();
			dao.database.setTransactionSuccessful();
		} finally {
			dao.database.endTransaction();
			// Released in finally, after endTransaction(), so the shared statement is returned even when executeUpdateDelete()
			// throws.
			dao.deleteAdapter.release(stmt);
		}
		return null;
	}
}
