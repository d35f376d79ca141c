package com.pritenor.video.common.dao;

import a.v.a.h_2;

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
        h_2 _stmt = this.dao.__preparedStmtOfTrimByUser.a();

        // the statement takes the same user id in two places
        if (userId == null) {
            _stmt.d(1);
        } else {
            _stmt.a(1, userId);
        }

        if (userId == null) {
            _stmt.d(2);
        } else {
            _stmt.a(2, userId);
        }

        // Binding happens before c(). The statement is handed back in finally even if s() throws,
        // which pairs it with the a() above.
        this.dao.__db.c();
        try {
            _stmt.s();
            this.dao.__db.q();
            return null;
        } finally {
            this.dao.__db.g();
            this.dao.__preparedStmtOfTrimByUser.a(_stmt);
        }
    }
}
