package com.pritenor.video.common.dao;

import a.v.a.h_2;

import java.util.concurrent.Callable;

class PlayListClearCallable implements Callable<Void> {
  final FavorVideoDaoImpl database;

  PlayListClearCallable(final FavorVideoDaoImpl database) {
    this.database = database;
  }

  @Override
  public Void call() throws Exception {
    // The statement is taken before the try and handed back in the finally, so it is returned even
    // when running it throws.
    final h_2 _stmt = database.clearAdapter.a();
    database.database.c();
    try {
      _stmt.s();
      database.database.q();
    } finally {
      database.database.g();
      database.clearAdapter.a(_stmt);
    }
    return null;
  }
}
