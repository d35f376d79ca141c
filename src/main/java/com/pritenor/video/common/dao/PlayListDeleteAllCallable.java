/*
 * Executes the statement held by the DAO's deletionAdapter inside a transaction. The statement is
 * acquired first and committed only if executeUpdateDelete returns. The finally block ends the
 * transaction before handing the statement back for reuse.
 */
package com.pritenor.video.common.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

// Runs the shared delete-all statement inside a transaction and releases it afterwards.
class PlayListDeleteAllCallable implements Callable<Void> {
    final PlayListDaoImpl playListDao;

    PlayListDeleteAllCallable(PlayListDaoImpl srcDao) {
        playListDao = srcDao;
    }

    @Override
    public Void call() throws Exception {
        SupportSQLiteStatement statement = playListDao.deletionAdapter.acquire();
        playListDao.database.beginTransaction();
        try {
            // A throw here skips setTransactionSuccessful, so endTransaction rolls the delete
            // back.
            statement.executeUpdateDelete();
            playListDao.database.setTransactionSuccessful();
            return null;
        } finally {
            playListDao.database.endTransaction();
            playListDao.deletionAdapter.release(statement);
        }
    }
}
