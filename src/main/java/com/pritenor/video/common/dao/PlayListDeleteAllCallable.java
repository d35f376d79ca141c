package com.pritenor.video.common.dao;

import java.util.concurrent.Callable;

import a.v.a.h_2;

// Runs the shared delete-all statement inside a transaction and releases it afterwards.
class PlayListDeleteAllCallable implements Callable<Void> {
    final PlayListDaoImpl playListDao;

    PlayListDeleteAllCallable(PlayListDaoImpl srcDao) {
        playListDao = srcDao;
    }

    @Override
    public Void call() throws Exception {
        // The statement is taken before the transaction opens. It is handed back in finally, after
        // g, so it is returned even when execution throws.
        h_2 statement = playListDao.deletionAdapter.a();
        playListDao.database.c();
        try {
            statement.s();
            playListDao.database.q();
            return null;
        } finally {
            playListDao.database.g();
            playListDao.deletionAdapter.a(statement);
        }
    }
}
