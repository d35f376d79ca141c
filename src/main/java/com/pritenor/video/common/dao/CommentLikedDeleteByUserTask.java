package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs the per-user trim statement for one user.
 */
class CommentLikedDeleteByUserTask implements Callable<Void> {
    final CommentLikedDaoImpl dao;
    final String userId;

    CommentLikedDeleteByUserTask(CommentLikedDaoImpl dao, String userId) {
        this.dao = dao;
        this.userId = userId;
    }

    @Override
    public Void call() throws Exception {
        SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfTrimByUser.acquire();

        // the statement takes the same user id in two places
        if (userId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, userId);
        }

        if (userId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, userId);
        }

        // Binding happens before beginTransaction(). The statement is handed back in finally even if executeUpdateDelete() throws,
        // which pairs it with the acquire() above.
        this.dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__preparedStmtOfTrimByUser.release(_stmt);
        }
    }
}
