package com.pritenor.video.common.dao;

import a.v.a.h_2;
import androidx.room.RoomDatabase;
import androidx.room.j;

import com.pritenor.video.common.data.entity.HomeCategoryEntity;

class HomeCategoryInsertAdapter extends j<HomeCategoryEntity> {
  HomeCategoryInsertAdapter(HomeCategoryDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // OR REPLACE swaps out a stored row that clashes on a unique key. Position 1 is id and
    // position 2 is alias, matching the column list.
    return "INSERT OR REPLACE INTO `homeCategory`(`id`,`alias`) VALUES (?,?)";
  }

  @Override
  public void a(h_2 stmt, HomeCategoryEntity entity) {
    if (entity.getId() == null) {
      stmt.d(1);
    } else {
      stmt.a(1, entity.getId());
    }
    if (entity.getAlias() == null) {
      stmt.d(2);
    } else {
      stmt.a(2, entity.getAlias());
    }
  }

  final HomeCategoryDaoImpl dao;
}
