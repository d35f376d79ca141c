/*
 * Backs AppDatabase with a Room setup over nine tables. It hands out nine DAOs, each built lazily
 * and at most once, wires the schema callback into the SQLite open helper, registers the nine
 * tables with the invalidation tracker, and can wipe every table in one transaction. All DAO
 * getters lock on this same object, so creating one DAO briefly blocks creation of the others.
 * SchemaCallback reaches back through callbacks() and onDatabaseOpened(), which stores the open
 * database and starts tracking on it.
 */
package com.pritenor.video.common.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pritenor.video.common.dao.CommentLikedDao;
import com.pritenor.video.common.dao.CommentLikedDaoImpl;
import com.pritenor.video.common.dao.FavorMemorialDao;
import com.pritenor.video.common.dao.FavorMemorialDaoImpl;
import com.pritenor.video.common.dao.FavorVideoDao;
import com.pritenor.video.common.dao.FavorVideoDaoImpl;
import com.pritenor.video.common.dao.FeedbackDao;
import com.pritenor.video.common.dao.FeedbackDaoImpl;
import com.pritenor.video.common.dao.HomeCategoryDao;
import com.pritenor.video.common.dao.HomeCategoryDaoImpl;
import com.pritenor.video.common.dao.MemorialDao;
import com.pritenor.video.common.dao.MemorialDaoImpl;
import com.pritenor.video.common.dao.PageVideoDao;
import com.pritenor.video.common.dao.PageVideoDaoImpl;
import com.pritenor.video.common.dao.PlayListDao;
import com.pritenor.video.common.dao.PlayListDaoImpl;
import com.pritenor.video.common.dao.VideoDao;
import com.pritenor.video.common.dao.VideoDaoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
	/**
	 * Each DAO field starts null and is set at most once, inside the synchronized block of its
	 * getter. Because the field is volatile, that write is visible to threads that read it without
	 * the lock.
	 */
	private volatile MemorialDao memorialDao;
	private volatile VideoDao videoDao;
	private volatile FeedbackDao feedbackDao;
	private volatile PlayListDao playlistDao;
	private volatile CommentLikedDao commentLikedDao;
	private volatile FavorVideoDao favorVideoDao;
	private volatile FavorMemorialDao favorMemorialDao;
	private volatile PageVideoDao pageVideoDao;
	private volatile HomeCategoryDao homeCategoryDao;

	@Override
	public CommentLikedDao commentLikedDao() {
		// The fast path reads the volatile field without locking; after the DAO is first created,
		// every call returns here.
		if (commentLikedDao != null) {
			return commentLikedDao;
		} else {
			// The null check is repeated under the lock because two threads can both see null
			// above; without it, each would build its own CommentLikedDaoImpl. The same
			// double-checked pattern repeats in every getter below.
			synchronized (this) {
				if (commentLikedDao == null) {
					commentLikedDao = new CommentLikedDaoImpl(this);
				}
				return commentLikedDao;
			}
		}
	}

	@Override
	public FavorMemorialDao favorMemorialDao() {
		if (favorMemorialDao != null) {
			return favorMemorialDao;
		} else {
			synchronized (this) {
				if (favorMemorialDao == null) {
					favorMemorialDao = new FavorMemorialDaoImpl(this);
				}
				return favorMemorialDao;
			}
		}
	}

	@Override
	public FavorVideoDao favorVideoDao() {
		if (favorVideoDao != null) {
			return favorVideoDao;
		} else {
			synchronized (this) {
				if (favorVideoDao == null) {
					favorVideoDao = new FavorVideoDaoImpl(this);
				}
				return favorVideoDao;
			}
		}
	}

	@Override
	public FeedbackDao feedbackDao() {
		if (feedbackDao != null) {
			return feedbackDao;
		} else {
			synchronized (this) {
				if (feedbackDao == null) {
					feedbackDao = new FeedbackDaoImpl(this);
				}
				return feedbackDao;
			}
		}
	}

	@Override
	public HomeCategoryDao homeCategoryDao() {
		if (homeCategoryDao != null) {
			return homeCategoryDao;
		} else {
			synchronized (this) {
				if (homeCategoryDao == null) {
					homeCategoryDao = new HomeCategoryDaoImpl(this);
				}
				return homeCategoryDao;
			}
		}
	}

	@Override
	public MemorialDao memorialDao() {
		if (memorialDao != null) {
			return memorialDao;
		} else {
			synchronized (this) {
				if (memorialDao == null) {
					memorialDao = new MemorialDaoImpl(this);
				}
				return memorialDao;
			}
		}
	}

	@Override
	public PageVideoDao pageVideoDao() {
		if (pageVideoDao != null) {
			return pageVideoDao;
		} else {
			synchronized (this) {
				if (pageVideoDao == null) {
					pageVideoDao = new PageVideoDaoImpl(this);
				}
				return pageVideoDao;
			}
		}
	}

	@Override
	public PlayListDao playlistDao() {
		if (playlistDao != null) {
			return playlistDao;
		} else {
			synchronized (this) {
				if (playlistDao == null) {
					playlistDao = new PlayListDaoImpl(this);
				}
				return playlistDao;
			}
		}
	}

	@Override
	public VideoDao videoDao() {
		if (videoDao != null) {
			return videoDao;
		} else {
			synchronized (this) {
				if (videoDao == null) {
					videoDao = new VideoDaoImpl(this);
				}
				return videoDao;
			}
		}
	}

	@Override
	public void clearAllTables() {
		// Refuses to run on the main thread, since nine DELETEs and a VACUUM are blocking work.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		// These nine DELETEs cover exactly the tables listed in createInvalidationTracker(). A table added there has to be
		// deleted here too, or it survives a full clear.
		try {
			// If any DELETE throws, setTransactionSuccessful is skipped, so endTransaction rolls
			// all nine deletions back together and no table is left half-cleared.
			super.beginTransaction();
			_db.execSQL("DELETE FROM `memorials`");
			_db.execSQL("DELETE FROM `videos`");
			_db.execSQL("DELETE FROM `feedback`");
			_db.execSQL("DELETE FROM `playlists`");
			_db.execSQL("DELETE FROM `CommentLikedEntity`");
			_db.execSQL("DELETE FROM `favorVideos`");
			_db.execSQL("DELETE FROM `favorMemorials`");
			_db.execSQL("DELETE FROM `pageVideos`");
			_db.execSQL("DELETE FROM `homeCategory`");
			super.setTransactionSuccessful();
		} finally {
			// The finally block runs even when a DELETE throws, so endTransaction() and the checkpoint always
			// follow. The checkpoint's result is closed at once because only its effect is wanted.
			// VACUUM runs only when _db.inTransaction() returns false.
			super.endTransaction();
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			if (!_db.inTransaction()) {
				// SQLite cannot VACUUM inside a transaction, so it is skipped while an outer
				// transaction is still open on this connection.
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	protected InvalidationTracker createInvalidationTracker() {
		// Both maps are empty, meaning no shadow tables and no views, so changes are tracked by
		// the nine base table names alone.
		final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
		HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "memorials", "videos",
				"feedback", "playlists", "CommentLikedEntity", "favorVideos",
				"favorMemorials", "pageVideos", "homeCategory");
	}

	// SchemaCallback is a class of its own, outside the subclass body, so it reaches the protected
	// callbacks, database field and tracker set-up of RoomDatabase through these two.
	List<RoomDatabase.Callback> callbacks() {
		return mCallbacks;
	}

	void onDatabaseOpened(SupportSQLiteDatabase db) {
		mDatabase = db;
		internalInitInvalidationTracker(db);
	}

	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
		// The schema callback receives this database and 10; the two hash strings are passed to RoomOpenHelper
		// unchanged.
		final RoomOpenHelper _openCallback = new RoomOpenHelper(config,
				new SchemaCallback(this, 10), "0a853ff9ce73e37478fcf37446aaaad0",
				"9dc4467b9f180fdf5bdef0b71cb81385");
		// The helper gets config.name as its name and RoomOpenHelper as its callback, so create,
		// upgrade and open events pass through the schema callback.
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
				.name(config.name).callback(_openCallback).build();
		// The concrete helper comes from the factory held in the configuration rather than being
		// built here, so the SQLite implementation follows whichever factory Room was configured
		// with.
		final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

}
