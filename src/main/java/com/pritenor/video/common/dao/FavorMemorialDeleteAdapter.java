package com.pritenor.video.common.dao;

import a.v.a.h_2;

import androidx.room.RoomDatabase;
import androidx.room.i_2;

import com.pritenor.video.common.data.entity.FavorMemorialEntity;

class FavorMemorialDeleteAdapter extends i_2<FavorMemorialEntity> {
    final FavorMemorialDaoImpl dao;

    FavorMemorialDeleteAdapter(FavorMemorialDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public String c() {
        // Rows are matched on favTime alone, so every row sharing that favTime is deleted, not
        // only this entity.
        return "DELETE FROM `favorMemorials` WHERE `favTime` = ?";
    }

    @Override
    public void a(h_2 stmt, FavorMemorialEntity value) {
        stmt.a(1, value.getFavTime());
    }
}
