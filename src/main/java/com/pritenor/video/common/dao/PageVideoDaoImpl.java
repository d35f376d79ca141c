package com.pritenor.video.common.dao;

import android.database.Cursor;

import a.r.l.a_2;
import a.v.a.h_2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.d.b_2;

import com.pritenor.video.common.data.entity.PageVideoEntity;
import com.pritenor.video.common.converter.EntityListConverters;

import io.reactivex.Completable;
import io.reactivex.J;

import java.util.List;

public final class PageVideoDaoImpl implements PageVideoDao {

	final RoomDatabase database;

	final EntityListConverters converter = new EntityListConverters();

	final androidx.room.j insertAdapter;

	final SharedSQLiteStatement deleteAdapter;

	final SharedSQLiteStatement deleteByIdAdapter;

	final SharedSQLiteStatement updateAdapter;

	final SharedSQLiteStatement clearAdapter;

	/**
	 * All statement adapters are created once here and shared by every call on this instance.
	 */
	public PageVideoDaoImpl(RoomDatabase database) {
		this.database = database;
		insertAdapter = new PageVideoInsertAdapter(this, database);
		deleteAdapter = new PageVideoDeleteByCategoryStatement(this, database);
		deleteByIdAdapter = new PageVideoDeleteByIdStatement(this, database);
		updateAdapter = new PageVideoDeleteCardTypeStatement(this, database);
		clearAdapter = new PageVideoTrimStatement(this, database);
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
		// A null videoId is bound as NULL; since "videoId = NULL" is never true in SQL, the count
		// is then 0.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(id) from  pageVideos where videoId = ?", 1);
		if (videoId == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, videoId);
		}
		database.b();
		database.c();
		try {
			final Cursor _cursor = b_2.a(database, _statement, false);
			try {
				final Integer _result;
				// count() yields one row, so the else branch returning 0 covers only an empty
				// cursor.
				if(_cursor.moveToFirst()) {
					final Integer _tmp;
					_tmp = _cursor.getInt(0);
					_result = _tmp;
				} else  {
					_result = 0;
				}
				database.q();
				return _result;
			} finally {
				_cursor.close();
				// The query object is handed back through c() only after the cursor is closed.
				_statement.c();
			}
		} finally {
			database.g();
		}
	}

	@Override
	public Completable trimByCategory(final String category, final int oldestCreate) {
		return Completable.fromCallable(new PageVideoUpdateCallable(this, category, oldestCreate));
	}

	@Override
	public a_2<Integer, PageVideoEntity> queryByCategory(String category) {
		// Rows with cardType 3 come first, then the rest ordered by relevanceId and then id. The
		// ordered half sits in a subquery because SQLite allows ORDER BY only at the end of a
		// compound select, where it would sort both halves together.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from pageVideos where categoryId = ? and cardType = 3 union all select * from (select * from pageVideos where categoryId = ? and cardType != 3 order by relevanceId asc, id asc)", 2);
		if (category == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, category);
		}
		// The same category fills both placeholders, one for each half of the union.
		if (category == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindString(2, category);
		}
		// The statement is not run here; the returned factory runs it when a source is requested.
		return new PageVideoDataSourceFactory(this, _statement);
	}

	@Override
	public Completable deleteNormalByCategory(String category) {
		return Completable.fromCallable(new PageVideoDeleteByVideoIdCallable(this, category));
	}

	@Override
	public J<String> getVideoIdById(int id) {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select videoId from pageVideos where id = ?", 1);
		_statement.bindLong(1, id);
		return J.c(new FirstStringQuery(this, _statement));
	}

	@Override
	public Completable insert(final PageVideoEntity pageVideo) {
		return Completable.fromCallable(new PageVideoInsertCallable(this, pageVideo));
	}

	@Override
	public J<PageVideoEntity> getByVideoId(String videoId) {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from pageVideos where videoId = ?", 1);
		if (videoId == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, videoId);
		}
		return J.c(new PageVideoSingleQuery(this, _statement));
	}

	@Override
	public J<Integer> countByCategory(String category) {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(id) from pageVideos where categoryId = ?", 1);
		if (category == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, category);
		}
		return J.c(new FirstIntegerQuery(this, _statement));
	}

	@Override
	public Completable insertAll(final List<PageVideoEntity> pageVideos) {
		return Completable.fromCallable(new PageVideoInsertAllTask(this, pageVideos));
	}

	@Override
	public J<List<PageVideoEntity>> getByRelevanceId(int relevanceId) {
		// Rows come back in ascending id order.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from pageVideos where relevanceId = ? order by id asc", 1);
		_statement.bindLong(1, relevanceId);
		return J.c(new PageVideoListQuery(this, _statement));
	}

	@Override
	public void updateAll(List<PageVideoEntity> pageVideos) {
		// The whole list goes to insertAdapter inside one c()/g() block; q() runs only if the
		// insert finished without throwing.
		database.b();
		database.c();
		try {
			insertAdapter.a(pageVideos);
			database.q();
		} finally {
			database.g();
		}
	}

	@Override
	public void removeNormalByCategory(String category) {
		database.b();
		// Binding happens before c(), and the statement is released in finally whatever s() does.
		final h_2 _stmt = deleteAdapter.acquire();
		if (category == null) {
			_stmt.d(1);
		} else {
			_stmt.a(1, category);
		}
		database.c();
		try {
			_stmt.s();
			database.q();
		} finally {
			database.g();
			deleteAdapter.release(_stmt);
		}
	}
}
