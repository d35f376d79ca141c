/*
 * Holds the argument-free statement that deletes every homeCategory row;
 * HomeCategoryDaoImpl.deleteAll acquires it, runs it in a transaction and releases it.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class HomeCategoryDeleteAllStatement extends SharedSQLiteStatement {
    final HomeCategoryDaoImpl dao;

    HomeCategoryDeleteAllStatement(HomeCategoryDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "delete from homeCategory";
    }
}
