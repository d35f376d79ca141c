package com.pritenor.video.common.dao;

import android.database.Cursor;

import com.pritenor.video.common.data.entity.CommentLikedEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads liked-comment rows through the entity's three-argument constructor, in cursor order.
 */
class CommentLikedListQuery implements Callable<List<CommentLikedEntity>> {
    final CommentLikedDaoImpl dao;
    final androidx.room.N statement;

    CommentLikedListQuery(CommentLikedDaoImpl dao, androidx.room.N statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected void finalize() {
        statement.c();
    }

    @Override
    public List<CommentLikedEntity> call() throws Exception {
        this.dao.__db.c();
        try {
            Cursor _cursor = androidx.room.d.b_2.a(this.dao.__db, this.statement, false);

            try {
                // Positions are found by name once, so the select may order its columns freely.
                int _cursorIndexOfId = androidx.room.d.a_2.b(_cursor, "id");
                int _cursorIndexOfUserId = androidx.room.d.a_2.b(_cursor, "userId");
                int _cursorIndexOfCommentId = androidx.room.d.a_2.b(_cursor, "commentId");

                // An empty result gives an empty list, never an exception.
                List<CommentLikedEntity> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // Values must reach the constructor in the order id, userId, commentId. A NULL
                    // id reads as 0.
                    int _tmpId = _cursor.getInt(_cursorIndexOfId);

                    String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);

                    String _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);

                    CommentLikedEntity _item = new CommentLikedEntity(_tmpId, _tmpUserId, _tmpCommentId);

                    _result.add(_item);
                }

                this.dao.__db.q();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            this.dao.__db.g();
        }
    }
}
