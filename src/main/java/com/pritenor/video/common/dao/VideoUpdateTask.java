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
    dao.database.c();
    try {
      // The finally step runs even when this call throws, so the call before the try is always
      // matched.
      dao.deletionAdapter.a(videos);
      dao.database.q();
      return null;
    } finally {
      dao.database.g();
    }
  }

  final VideoDaoImpl dao;

  final List videos;
}
