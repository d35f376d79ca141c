/*
 * Callable that passes the captured video list to the DAO's deletionAdapter inside one
 * transaction. handleMultiple runs that adapter's statement once per element, and the transaction
 * is marked successful only after all of them have run.
 */
package com.pritenor.video.common.dao;

import java.util.List;
import java.util.concurrent.Callable;

class VideoUpdateTask implements Callable<Void> {
  VideoUpdateTask(VideoDaoImpl dao, List videos) {
    this.dao = dao;
    this.videos = videos;
  }

  @Override
  public Void call() throws Exception {
    dao.database.beginTransaction();
    try {
      dao.deletionAdapter.handleMultiple(videos);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }

  final VideoDaoImpl dao;

  final List videos;
}
