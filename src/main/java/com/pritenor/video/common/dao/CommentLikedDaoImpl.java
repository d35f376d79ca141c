package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;
import androidx.room.da;
import androidx.room.j;

import com.pritenor.video.common.data.entity.CommentLikedEntity;

import io.reactivex.J;
import io.reactivex.a_2;

import java.util.List;

/**
 * Holds one insert adapter and two prepared delete statements for its whole lifetime. The task
 * classes reach them, and __db, through these package-private fields.
 */
public final class CommentLikedDaoImpl implements CommentLikedDao {
    final RoomDatabase __db;
    final j __insertionAdapterOfCommentLikedEntity;
    final da __preparedStmtOfDeleteByUserAndComment;
    final da __preparedStmtOfTrimByUser;

    public CommentLikedDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfCommentLikedEntity = new CommentLikedInsertionAdapter(this, database);
        this.__preparedStmtOfDeleteByUserAndComment = new CommentLikedDeleteStatement(this, database);
        this.__preparedStmtOfTrimByUser = new CommentLikedTrimStatement(this, database);
    }

    @Override
    public a_2 insert(CommentLikedEntity comment) {
        return a_2.c(new CommentLikedInsertTask(this, comment));
    }

    @Override
    public a_2 trimByUser(String userId) {
        return a_2.c(new CommentLikedDeleteByUserTask(this, userId));
    }

    @Override
    public a_2 deleteByUserAndComment(String userId, String commentId) {
        return a_2.c(new CommentLikedDeletePairTask(this, userId, commentId));
    }

    @Override
    public J<List<CommentLikedEntity>> getRecent(String userId) {
        // Returns the user's 50 newest rows by descending id. A null userId binds NULL, and userId
        // = NULL never matches in SQL, so the list comes back empty.
        androidx.room.N _statement = androidx.room.N.a("select * from CommentLikedEntity where userId= ? order by id desc limit 50", 1);
        if (userId == null) {
            _statement.d(1);
        } else {
            _statement.a(1, userId);
        }

        return J.c(new CommentLikedListQuery(this, _statement));
    }
}
