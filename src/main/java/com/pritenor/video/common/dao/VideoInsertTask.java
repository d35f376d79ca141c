/*
 * Callable that inserts the captured video list through the DAO's insertion adapter inside one
 * transaction. Success is marked only after every element is written, so a failure midway rolls
 * back the whole list.
 */
package com.pritenor.video.common.dao;

import java.util.List;
import java.util.concurrent.Callable;

class VideoInsertTask implements Callable<Void> {
  VideoInsertTask(VideoDaoImpl dao, List videos) {
    this.dao = dao;
    this.videos = videos;
  }

  @Override
  public Void call() throws Exception {
    dao.database.beginTransaction();
    try {
      dao.insertionAdapter.insert((Iterable) videos);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }

  final VideoDaoImpl dao;

  final List videos;
}
