package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class CommentLikedDeletePairTask implements Callable<Void> {
    final CommentLikedDaoImpl dao;
    final String commentId;
    final String userId;

    /**
     * Parameter order is (userId, commentId), while the fields are declared the other way round.
     */
    CommentLikedDeletePairTask(CommentLikedDaoImpl dao, String userId, String commentId) {
        this.dao = dao;
        this.userId = userId;
        this.commentId = commentId;
    }

    @Override
    public Void call() throws Exception {
        // Slots bind as 1 = userId and 2 = commentId. A null value goes through bindNull() instead of
        // bindString().
        SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteByUserAndComment.acquire();

        if (userId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, userId);
        }

        if (commentId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, commentId);
        }

        this.dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.__db.endTransaction();
            // The statement is handed back in finally, so the acquire() above is matched even when executeUpdateDelete()
            // throws.
            this.dao.__preparedStmtOfDeleteByUserAndComment.release(_stmt);
        }
    }
}
