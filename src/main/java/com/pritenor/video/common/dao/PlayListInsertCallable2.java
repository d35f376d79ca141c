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
    // setTransactionSuccessful() is reached only if the whole list was inserted without throwing. The call in finally
    // runs either way.
    database.database.beginTransaction();
    try {
      database.insertAdapter.insert((Iterable) playLists);
      database.database.setTransactionSuccessful();
    } finally {
      database.database.endTransaction();
    }
    return null;
  }
}
