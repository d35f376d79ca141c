package com.pritenor.video.common.dao;

import java.util.List;
import java.util.concurrent.Callable;

class PlayListDeleteCallable implements Callable<Void> {
  final FavorVideoDaoImpl database;

  final List playLists;

  PlayListDeleteCallable(final FavorVideoDaoImpl database, final List playLists) {
    this.database = database;
    this.playLists = playLists;
  }

  @Override
  public Void call() throws Exception {
    // setTransactionSuccessful() is reached only if every listed item was deleted without throwing. The call in finally
    // runs either way.
    database.database.beginTransaction();
    try {
      database.deleteAdapter.handleMultiple(playLists);
      database.database.setTransactionSuccessful();
    } finally {
      database.database.endTransaction();
    }
    return null;
  }
}
