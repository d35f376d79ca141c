package com.pritenor.video.common.dao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Hands the whole raw-typed list to the adapter in one call. A throw skips q(), and g() still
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
        this.dao.__db.c();
        try {
            this.dao.__insertionAdapterOfPageVideoEntity.a(this.pageVideos);
            this.dao.__db.q();
            return null;
        } finally {
            this.dao.__db.g();
        }
    }
}
