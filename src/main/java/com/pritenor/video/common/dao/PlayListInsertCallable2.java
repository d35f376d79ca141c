package com.pritenor.video.common.dao;

import java.util.List;
import java.util.concurrent.Callable;

class PlayListInsertCallable2 implements Callable<Void> {
  final FavorVideoDaoImpl database;

  final List playLists;

  PlayListInsertCallable2(final FavorVideoDaoImpl database, final List playLists) {
    this.database = database;
    this.playLists = playLists;
  }

  @Override
  public Void call() throws Exception {
    // q() is reached only if the whole list was inserted without throwing. The call in finally
    // runs either way.
    database.database.c();
    try {
      database.insertAdapter.a((Iterable) playLists);
      database.database.q();
    } finally {
      database.database.g();
    }
    return null;
  }
}
