/*
 * Runs a prepared liked-comment query inside a transaction and maps every cursor row to a
 * CommentLikedEntity, returning them in cursor order.
 */
package com.pritenor.video.common.dao;

import android.database.Cursor;

import com.pritenor.video.common.data.entity.CommentLikedEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class CommentLikedListQuery implements Callable<List<CommentLikedEntity>> {
    final CommentLikedDaoImpl dao;
    final androidx.room.RoomSQLiteQuery statement;

    CommentLikedListQuery(CommentLikedDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected void finalize() {
        // The bound query goes back to its pool only when this callable is finalized, not after
        // call(), so call() can run more than once with the same bindings.
        statement.release();
    }

    @Override
    public List<CommentLikedEntity> call() throws Exception {
        this.dao.__db.beginTransaction();
        try {
            Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.__db, this.statement, false);

            try {
                // Column positions are looked up by name once, before the loop, so a missing
                // column throws before any row is read.
                int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                int _cursorIndexOfCommentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");

                List<CommentLikedEntity> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    int _tmpId = _cursor.getInt(_cursorIndexOfId);

                    String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);

                    String _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);

                    CommentLikedEntity _item = new CommentLikedEntity(_tmpId, _tmpUserId, _tmpCommentId);

                    _result.add(_item);
                }

                // The transaction is marked successful only after every row is mapped. A throw
                // from the cursor or the constructor leaves it unmarked when endTransaction()
                // runs.
                this.dao.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
