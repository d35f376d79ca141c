/*
 * Implements MemorialDao by building one insertion adapter, one deletion adapter and one clear
 * statement over the given database. Each write is wrapped in a callable that reads these helpers
 * back through this object's package-visible fields. Writes are returned as Completables, so
 * nothing touches the database until a caller subscribes, and an exception from the callable
 * becomes the Completable's error. Reads are exposed as a paging factory over the memorials table.
 */
package com.pritenor.video.common.dao;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.pritenor.video.common.data.entity.MemorialEntity;

import io.reactivex.Completable;

import java.util.List;

public final class MemorialDaoImpl implements MemorialDao {
   final RoomDatabase database;
   final EntityInsertionAdapter insertionAdapter;
   final EntityDeletionOrUpdateAdapter deletionAdapter;
   final SharedSQLiteStatement clearStatement;

   public MemorialDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new MemorialInsertionAdapter(this, database);
      this.deletionAdapter = new MemorialDeletionAdapter(this, database);
      this.clearStatement = new MemorialDeleteAllStatement(this, database);
   }

   @Override
   public Completable insertAll(List<MemorialEntity> list) {
      return Completable.fromCallable(new MemorialInsertAllCallable(this, list));
   }

   @Override
   public Completable updateAll(List<MemorialEntity> list) {
      return Completable.fromCallable(new MemorialDeleteAllCallable(this, list));
   }

   @Override
   public Completable clear() {
      return Completable.fromCallable(new MemorialClearCallable(this));
   }

   @Override
   public DataSource.Factory<Integer, MemorialEntity> getAll() {
      // Rows come newest-saved first, since a larger saveTime sorts earlier. The 0 passed to
      // acquire means the query has no arguments to bind.
      String _sql = "SELECT * FROM memorials ORDER BY saveTime DESC";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      return new MemorialDataSourceFactory(this, _statement);
   }
}
