package com.pritenor.video.common.dao;

import java.util.List;
import java.util.concurrent.Callable;

// Inserts a list of playlists inside one transaction.
class PlayListInsertCallable implements Callable<Void> {
    final PlayListDaoImpl playListDao;
    final List playLists;

    PlayListInsertCallable(PlayListDaoImpl srcDao, List playLists) {
        playListDao = srcDao;
        this.playLists = playLists;
    }

    /**
     * setTransactionSuccessful is reached only if the whole list was inserted without throwing.
     * endTransaction runs in finally either
     * way, so the transaction is always closed.
     */
    @Override
    public Void call() throws Exception {
        playListDao.database.beginTransaction();
        try {
            playListDao.insertionAdapter.insert((Iterable) playLists);
            playListDao.database.setTransactionSuccessful();
            return null;
        } finally {
            playListDao.database.endTransaction();
        }
    }
}
