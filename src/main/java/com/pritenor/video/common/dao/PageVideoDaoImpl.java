/*
 * Gives the pageVideos table its data operations on a Room database. Writes and deletes are handed
 * to small Callable classes and wrapped in RxJava Completable, so they run only when subscribed.
 * Reads return a paging factory, wrap a bound query in a Single, or run synchronously on the
 * caller's thread. The shared SQL statements are built once in the constructor and reused: each
 * use acquires one, binds its arguments, runs it in a transaction and releases it.
 */
package com.pritenor.video.common.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.pritenor.video.common.data.entity.PageVideoEntity;
import com.pritenor.video.common.converter.EntityListConverters;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public final class PageVideoDaoImpl implements PageVideoDao {

	final RoomDatabase database;

	final EntityListConverters converter = new EntityListConverters();

	final androidx.room.EntityInsertionAdapter insertAdapter;

	final SharedSQLiteStatement deleteAdapter;

	final SharedSQLiteStatement deleteByIdAdapter;

	final SharedSQLiteStatement updateAdapter;

	final SharedSQLiteStatement clearAdapter;

	public PageVideoDaoImpl(RoomDatabase database) {
		this.database = database;
		insertAdapter = new PageVideoInsertAdapter(this, database);
		// The field names do not follow the statement classes: deleteAdapter holds the
		// delete-by-category statement, updateAdapter holds the trim statement and clearAdapter
		// holds the card-type delete.
		deleteAdapter = new PageVideoDeleteByCategoryStatement(this, database);
		deleteByIdAdapter = new PageVideoDeleteByIdStatement(this, database);
		updateAdapter = new PageVideoTrimStatement(this, database);
		clearAdapter = new PageVideoDeleteCardTypeStatement(this, database);
	}

	@Override
	public Completable deleteById(final int id) {
		return Completable.fromCallable(new PageVideoDeleteByIdCallable(this, id));
	}

	@Override
	public Completable deleteFixedCards() {
		return Completable.fromCallable(new PageVideoClearCallable(this));
	}

	@Override
	public int countByVideoId(String videoId) {
		// Unlike the Single-returning reads, this query runs at once on the calling thread, inside
		// its own transaction.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(id) from  pageVideos where videoId = ?", 1);
		// SQL treats a comparison with NULL as unknown, so a null videoId bound here matches no
		// row and the count is 0.
		if (videoId == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, videoId);
		}
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			final Cursor _cursor = DBUtil.query(database, _statement, false);
			try {
				final Integer _result;
				// count() yields one row, so moveToFirst() normally succeeds; the 0 fallback
				// covers an empty cursor.
				if(_cursor.moveToFirst()) {
					final Integer _tmp;
					_tmp = _cursor.getInt(0);
					_result = _tmp;
				} else  {
					_result = 0;
				}
				database.setTransactionSuccessful();
				return _result;
			} finally {
				_cursor.close();
				// The query object is handed back through release() only after the cursor is closed.
				_statement.release();
			}
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public Completable trimByCategory(final String category, final int oldestCreate) {
		return Completable.fromCallable(new PageVideoUpdateCallable(this, category, oldestCreate));
	}

	@Override
	public DataSource.Factory<Integer, PageVideoEntity> queryByCategory(String category) {
		// The query has two placeholders, one for each half of the union all, so the same category
		// is bound twice: cardType 3 rows come from the first half and all other rows from the
		// sorted subquery.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from pageVideos where categoryId = ? and cardType = 3 union all select * from (select * from pageVideos where categoryId = ? and cardType != 3 order by relevanceId asc, id asc)", 2);
		if (category == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, category);
		}
		// A null category binds NULL to both placeholders, and categoryId = NULL matches nothing,
		// so every page comes back empty.
		if (category == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindString(2, category);
		}
		return new PageVideoDataSourceFactory(this, _statement);
	}

	@Override
	public Completable deleteNormalByCategory(String category) {
		// The category is passed into the callable's videoId field, which binds it into
		// deleteAdapter, the statement removeNormalByCategory also uses; this is the deferred form
		// of that method.
		return Completable.fromCallable(new PageVideoDeleteByVideoIdCallable(this, category));
	}

	@Override
	public Single<String> getVideoIdById(int id) {
		// Only the query is built and bound here; it runs through FirstStringQuery when the Single
		// is subscribed.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select videoId from pageVideos where id = ?", 1);
		_statement.bindLong(1, id);
		return Single.fromCallable(new FirstStringQuery(this, _statement));
	}

	@Override
	public Completable insert(final PageVideoEntity pageVideo) {
		return Completable.fromCallable(new PageVideoInsertCallable(this, pageVideo));
	}

	@Override
	public Single<PageVideoEntity> getByVideoId(String videoId) {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from pageVideos where videoId = ?", 1);
		if (videoId == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, videoId);
		}
		return Single.fromCallable(new PageVideoSingleQuery(this, _statement));
	}

	@Override
	public Single<Integer> countByCategory(String category) {
		// Deferred like getVideoIdById; the SQL count is 0 for a null category.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(id) from pageVideos where categoryId = ?", 1);
		if (category == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, category);
		}
		return Single.fromCallable(new FirstIntegerQuery(this, _statement));
	}

	@Override
	public Completable insertAll(final List<PageVideoEntity> pageVideos) {
		return Completable.fromCallable(new PageVideoInsertAllTask(this, pageVideos));
	}

	@Override
	public Single<List<PageVideoEntity>> getByRelevanceId(int relevanceId) {
		// Rows for the given relevanceId come back in ascending id order, and the query runs on
		// subscription.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from pageVideos where relevanceId = ? order by id asc", 1);
		_statement.bindLong(1, relevanceId);
		return Single.fromCallable(new PageVideoListQuery(this, _statement));
	}

	@Override
	public void updateAll(List<PageVideoEntity> pageVideos) {
		// The whole list goes to insertAdapter inside one beginTransaction()/endTransaction() block; setTransactionSuccessful() runs only if the
		// insert finished without throwing.
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			insertAdapter.insert(pageVideos);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Synchronous counterpart of deleteNormalByCategory: it uses the same statement and binding
	 * but runs at once on the caller's thread.
	 */
	@Override
	public void removeNormalByCategory(String category) {
		database.assertNotSuspendingTransaction();
		// Binding happens before beginTransaction(), and the statement is released in finally whatever executeUpdateDelete() does.
		final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
		if (category == null) {
			_stmt.bindNull(1);
		} else {
			_stmt.bindString(1, category);
		}
		database.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			deleteAdapter.release(_stmt);
		}
	}
}
