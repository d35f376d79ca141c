package com.pritenor.video.common.room.database;

import a.v.a.d_2;

import androidx.room.L;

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
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
	/**
	 * The double-checked getters below need volatile. Without it, a thread could see a non-null
	 * DAO reference before it sees that DAO's construction finish.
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
	public CommentLikedDao getCommentLikedDao() {
		// Unlocked fast path. The second null check under the lock stops two threads from both
		// building a DAO. Every getter follows this pattern, so each DAO is built at most once per
		// database.
		if (commentLikedDao != null) {
			return commentLikedDao;
		} else {
			synchronized (this) {
				if (commentLikedDao == null) {
					commentLikedDao = new CommentLikedDaoImpl(this);
				}
				return commentLikedDao;
			}
		}
	}

	@Override
	public FavorMemorialDao getFavorMemorialDao() {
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
	public FavorVideoDao getFavorVideoDao() {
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
	public FeedbackDao getFeedbackDao() {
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
	public HomeCategoryDao getHomeCategoryDao() {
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
	public MemorialDao getMemorialDao() {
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
	public PageVideoDao getPageVideoDao() {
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
	public PlayListDao getPlaylistDao() {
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
	public VideoDao getVideoDao() {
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
	public void d() {
		super.a();
		final a.v.a.c_2 _db = super.k().getWritableDatabase();
		// These nine DELETEs cover exactly the tables listed in f(). A table added there has to be
		// deleted here too, or it survives a full clear.
		try {
			super.c();
			_db.b("DELETE FROM `memorials`");
			_db.b("DELETE FROM `videos`");
			_db.b("DELETE FROM `feedback`");
			_db.b("DELETE FROM `playlists`");
			_db.b("DELETE FROM `CommentLikedEntity`");
			_db.b("DELETE FROM `favorVideos`");
			_db.b("DELETE FROM `favorMemorials`");
			_db.b("DELETE FROM `pageVideos`");
			_db.b("DELETE FROM `homeCategory`");
			super.q();
		} finally {
			// The finally block runs even when a DELETE throws, so g() and the checkpoint always
			// follow. The checkpoint's result is closed at once because only its effect is wanted.
			// VACUUM runs only when _db.K() returns false.
			super.g();
			_db.d("PRAGMA wal_checkpoint(FULL)").close();
			if (!_db.K()) {
				_db.b("VACUUM");
			}
		}
	}

	@Override
	protected androidx.room.s f() {
		// Both maps start empty with capacity 0, so no shadow tables or views are tracked, only
		// the nine named tables.
		final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
		HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
		return new androidx.room.s(this, _shadowTablesMap, _viewTables, "memorials", "videos",
				"feedback", "playlists", "CommentLikedEntity", "favorVideos",
				"favorMemorials", "pageVideos", "homeCategory");
	}

	@Override
	protected d_2 a(androidx.room.d_2 config) {
		// The schema callback receives this database and 10; the two hash strings are passed to L
		// unchanged.
		final L _openCallback = new L(config,
				new SchemaCallback(this, 10), "0a853ff9ce73e37478fcf37446aaaad0",
				"9dc4467b9f180fdf5bdef0b71cb81385");
		final d_2.b_2 _sqliteConfig = d_2.b_2.a(config.b)
				.a(config.c).a(_openCallback).a();
		final d_2 _helper = config.a.a(_sqliteConfig);
		return _helper;
	}

}
