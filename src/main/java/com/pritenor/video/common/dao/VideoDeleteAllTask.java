package com.pritenor.video.common.dao;

import a.v.a.h_2;

import java.util.concurrent.Callable;

class VideoDeleteAllTask implements Callable<Void> {
  VideoDeleteAllTask(VideoDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Void call() throws Exception {
    // The statement is taken before the try and handed back in finally, so it is returned even
    // when execution throws.
    final h_2 _stmt = dao.deleteAllStatement.a();
    dao.database.c();
    try {
      _stmt.s();
      dao.database.q();
      return null;
    } finally {
      dao.database.g();
      dao.deleteAllStatement.a(_stmt);
    }
  }

  final VideoDaoImpl dao;
}
