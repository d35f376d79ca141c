package com.pritenor.video.common.dao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Hands the whole raw-typed list to the adapter in one call. A throw skips setTransactionSuccessful(), and endTransaction() still
 * runs.
 */
class PageVideoInsertAllTask implements Callable<Void> {
    final PageVideoDaoImpl dao;
    final List pageVideos;

    PageVideoInsertAllTask(PageVideoDaoImpl dao, List pageVideos) {
        this.dao = dao;
        this.pageVideos = pageVideos;
    }

    @Override
    public Void call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.pageVideos);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
