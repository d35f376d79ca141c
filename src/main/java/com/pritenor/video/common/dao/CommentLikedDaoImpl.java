/*
 * Exposes the liked-comment table as deferred RxJava operations. Each write method wraps a task
 * object in a Completable, and the read method wraps a query in a Single, so no database work
 * happens until a subscriber runs it. The tasks read this object's package-visible fields to reach
 * the database, the insertion adapter and the two shared delete statements.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.pritenor.video.common.data.entity.CommentLikedEntity;

import io.reactivex.Single;
import io.reactivex.Completable;

import java.util.List;

public final class CommentLikedDaoImpl implements CommentLikedDao {
    final RoomDatabase __db;
    final EntityInsertionAdapter __insertionAdapterOfCommentLikedEntity;
    final SharedSQLiteStatement __preparedStmtOfDeleteByUserAndComment;
    final SharedSQLiteStatement __preparedStmtOfTrimByUser;

    public CommentLikedDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfCommentLikedEntity = new CommentLikedInsertionAdapter(this, database);
        this.__preparedStmtOfDeleteByUserAndComment = new CommentLikedDeleteStatement(this, database);
        this.__preparedStmtOfTrimByUser = new CommentLikedTrimStatement(this, database);
    }

    @Override
    public Completable insert(CommentLikedEntity comment) {
        return Completable.fromCallable(new CommentLikedInsertTask(this, comment));
    }

    @Override
    public Completable trimByUser(String userId) {
        return Completable.fromCallable(new CommentLikedDeleteByUserTask(this, userId));
    }

    @Override
    public Completable deleteByUserAndComment(String userId, String commentId) {
        return Completable.fromCallable(new CommentLikedDeletePairTask(this, userId, commentId));
    }

    @Override
    public Single<List<CommentLikedEntity>> getRecent(String userId) {
        // The parameter is bound here, when getRecent is called, not when the Single is
        // subscribed. The query returns at most 50 rows for the user, highest id first.
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("select * from CommentLikedEntity where userId= ? order by id desc limit 50", 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }

        return Single.fromCallable(new CommentLikedListQuery(this, _statement));
    }
}
