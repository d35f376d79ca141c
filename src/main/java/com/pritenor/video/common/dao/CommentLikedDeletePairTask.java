package com.pritenor.video.common.dao;

import a.v.a.h_2;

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
        // Slots bind as 1 = userId and 2 = commentId. A null value goes through d() instead of
        // a().
        h_2 _stmt = this.dao.__preparedStmtOfDeleteByUserAndComment.a();

        if (userId == null) {
            _stmt.d(1);
        } else {
            _stmt.a(1, userId);
        }

        if (commentId == null) {
            _stmt.d(2);
        } else {
            _stmt.a(2, commentId);
        }

        this.dao.__db.c();
        try {
            _stmt.s();
            this.dao.__db.q();
            return null;
        } finally {
            this.dao.__db.g();
            // The statement is handed back in finally, so the a() above is matched even when s()
            // throws.
            this.dao.__preparedStmtOfDeleteByUserAndComment.a(_stmt);
        }
    }
}
