package com.pritenor.video.common.dao;

import com.pritenor.video.common.data.entity.CommentLikedEntity;

import java.util.concurrent.Callable;

/**
 * Inserts one liked-comment row. If the adapter throws, setTransactionSuccessful() is skipped and endTransaction() still runs in
 * finally.
 */
class CommentLikedInsertTask implements Callable<Void> {
    final CommentLikedDaoImpl dao;
    final CommentLikedEntity entity;

    CommentLikedInsertTask(CommentLikedDaoImpl dao, CommentLikedEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Void call() throws Exception {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfCommentLikedEntity.insert(this.entity);
            this.dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
