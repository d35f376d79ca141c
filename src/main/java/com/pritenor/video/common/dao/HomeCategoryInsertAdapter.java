/*
 * Writes home category entities into the homeCategory table as id then alias, one row per entity;
 * a null field binds SQL NULL.
 */
package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.pritenor.video.common.data.entity.HomeCategoryEntity;

class HomeCategoryInsertAdapter extends EntityInsertionAdapter<HomeCategoryEntity> {
  HomeCategoryInsertAdapter(HomeCategoryDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR REPLACE lets a row that clashes on a unique key overwrite the stored one, so writing a
    // clashing row again refreshes it instead of failing.
    return "INSERT OR REPLACE INTO `homeCategory`(`id`,`alias`) VALUES (?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, HomeCategoryEntity entity) {
    if (entity.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, entity.getId());
    }
    if (entity.getAlias() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getAlias());
    }
  }

  final HomeCategoryDaoImpl dao;
}
