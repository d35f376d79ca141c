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
    dao.database.c();
    try {
      // The finally step runs even when this call throws, so the call before the try is always
      // matched.
      dao.insertionAdapter.a((Iterable) videos);
      dao.database.q();
      // A Callable<Void> must return a value, and null is the only Void value.
      return null;
    } finally {
      dao.database.g();
    }
  }

  final VideoDaoImpl dao;

  final List videos;
}
