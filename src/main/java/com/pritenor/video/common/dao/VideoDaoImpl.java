/*
 * Reads and writes the videos table and the feedback rows tied to it through one Room database.
 * updateOne, updatePlayPosition and getPlayPosition work at once on the caller's thread, while the
 * Rx methods wrap task and query objects that receive this DAO and run only when subscribed.
 * getAll returns a paging factory whose data sources read videos newest first and call back into
 * loadFeedbacks to attach each page's feedback rows. The adapters and shared statements are built
 * once in the constructor and reused by every call.
 */
package com.pritenor.video.common.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.pritenor.video.common.data.entity.FeedbackInfoEntity;
import com.pritenor.video.common.data.entity.VideoDbEntity;
import com.pritenor.video.common.data.entity.VideoEntity;

import java.util.ArrayList;
import java.util.List;

public final class VideoDaoImpl implements VideoDao {
    final RoomDatabase database;

    /**
     * Package-visible, unlike the private updateAdapter, so classes in this package that receive
     * this DAO can reach it; deletionAdapter and deleteAllStatement are visible in the same way.
     */
    final EntityInsertionAdapter insertionAdapter;

    final EntityDeletionOrUpdateAdapter deletionAdapter;

    private final EntityDeletionOrUpdateAdapter updateAdapter;

    final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement updatePlayPositionStatement;

    public VideoDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new VideoInsertAdapter(VideoDaoImpl.this, __db);
        this.deletionAdapter = new VideoDeleteAdapter(VideoDaoImpl.this, __db);
        this.updateAdapter = new VideoUpdateAdapter(VideoDaoImpl.this, __db);
        this.deleteAllStatement = new VideoDeleteAllQuery(VideoDaoImpl.this, __db);
        this.updatePlayPositionStatement = new VideoPlayPositionQuery(VideoDaoImpl.this, __db);
    }

    @Override
    public androidx.paging.DataSource.Factory<Integer, VideoDbEntity> getAll() {
        // saveTime DESC puts the most recently saved video first in every page that the factory's
        // data sources load.
        final String _sql = "SELECT * FROM videos ORDER BY saveTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query is not released here; the factory keeps it and passes the same query to every
        // data source it creates.
        return new VideoDataSourceFactory(VideoDaoImpl.this, _statement);
    }

    @Override
    public io.reactivex.Completable updateAll(final List<VideoEntity> videoEntities) {
        // fromCallable defers the work, so the update runs only when the Completable is
        // subscribed, once per subscription; insertAll and deleteAll behave the same way.
        return io.reactivex.Completable.fromCallable(new VideoUpdateTask(VideoDaoImpl.this, videoEntities));
    }

    @Override
    public io.reactivex.Completable insertAll(final List<VideoEntity> videoEntities) {
        return io.reactivex.Completable.fromCallable(new VideoInsertTask(VideoDaoImpl.this, videoEntities));
    }

    @Override
    public io.reactivex.Single<VideoEntity> getByVideoId(String videoId) {
        final String _sql = "SELECT * FROM videos WHERE videoId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound through bindNull() so that bindString() never receives null. Under SQL rules `videoId
        // = NULL` matches no row, so a null id finds nothing.
        if (videoId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, videoId);
        }
        // The bound statement goes to VideoRowQuery, so the lookup waits until the Single is
        // subscribed.
        return io.reactivex.Single.fromCallable(new VideoRowQuery(VideoDaoImpl.this, _statement));
    }

    @Override
    public int updateOne(final VideoEntity videoEntity) {
        // _total holds the row count that handle() reports; it stays 0 when the update matched no
        // row, and that 0 is returned as the result.
        int _total = 0;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            _total +=updateAdapter.handle(videoEntity);
            // Marking success before returning lets endTransaction() commit; if handle() throws,
            // the finally ends the transaction without it.
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Completable deleteAll() {
        return io.reactivex.Completable.fromCallable(new VideoDeleteAllTask(VideoDaoImpl.this));
    }

    @Override
    public int updatePlayPosition(String videoId, int playPosition) {
        this.database.assertNotSuspendingTransaction();
        // Arguments are bound by position: 1 is playPosition and 2 is videoId. The statement is
        // handed back in the finally after endTransaction(), even when execution throws.
        final SupportSQLiteStatement _stmt = updatePlayPositionStatement.acquire();
        _stmt.bindLong(1, playPosition);
        int _argIndex = 2;
        if (videoId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, videoId);
        }
        this.database.beginTransaction();
        try {
            // The number of changed rows is returned, so 0 tells the caller that no row had that
            // videoId.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            updatePlayPositionStatement.release(_stmt);
        }
    }

    @Override
    public io.reactivex.Single<List<VideoEntity>> getRecent(int count) {
        // The single argument is the row limit: with count 5, at most the five newest videos by
        // saveTime come back; SQLite treats a negative LIMIT as no limit.
        final String _sql = "SELECT * FROM videos ORDER BY saveTime DESC LIMIT ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, count);
        // The query runs, and its rows are read, only when the Single is subscribed.
        return io.reactivex.Single.fromCallable(new VideoListQueryCallable(VideoDaoImpl.this, _statement));
    }

    @Override
    public int getPlayPosition(String videoId) {
        final String _sql = "SELECT playPosition FROM videos WHERE videoId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (videoId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, videoId);
        }
        this.database.assertNotSuspendingTransaction();
        // A missing video yields this default 0, which a caller cannot tell apart from a stored
        // position of 0.
        int _result = 0;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            if(_cursor.moveToFirst()) {
                final int _tmpResult;
                // Column 0 is playPosition, the only column the SELECT names; only the first
                // matching row is read.
                _tmpResult = _cursor.getInt(0);
                _result = _tmpResult;
            }

            return _result;
        } finally {
            _cursor.close();
            // The query goes back to Room's pool only after the cursor is closed, and on every
            // exit, including when reading throws.
            _statement.release();
        }
    }

    // Fills the list of every video id key with its feedback rows; large maps are queried in chunks of 999 keys.
    void loadFeedbacks(final androidx.collection.ArrayMap<String, ArrayList<FeedbackInfoEntity>> parentMap) {
        if (parentMap.isEmpty()) {
            return;
        }
        // Chunks keep each IN list at 999 bound parameters or fewer, SQLite's long-standing
        // default cap. With 2500 keys, the loop calls itself with 999, then 999, then the
        // remaining 502 keys; each chunk's values are the parent's own lists, so filling a chunk
        // fills the parent map.
        if (parentMap.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<FeedbackInfoEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FeedbackInfoEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = parentMap.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(parentMap.keyAt(_mapIndex), parentMap.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadFeedbacks(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FeedbackInfoEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial chunk; when the size is an exact multiple of 999 this is
            // skipped, because _tmpIndex was reset to 0.
            if (_tmpIndex > 0) {
                loadFeedbacks(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `code`,`text`,`videoId` FROM `feedback` WHERE `videoId` IN (");
        final int _inputSize = parentMap.size();
        // One placeholder per key: three keys give `IN (?,?,?)`.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Bind positions start at 1 and follow keySet() order, matching the placeholders one to
        // one.
        for (String _item : parentMap.keySet()) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "videoId");
            // With no videoId column the rows can't be matched to keys, so the lists are left
            // empty.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
            while (_cursor.moveToNext()) {
                // Feedback rows with a NULL videoId are skipped, as are rows whose id is not a key
                // of this map.
                if (! _cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    ArrayList<FeedbackInfoEntity> _tmpRelation = parentMap.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final FeedbackInfoEntity _item_1;
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final String _tmpVideoId;
                        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
                        _item_1 = new FeedbackInfoEntity(_tmpCode,_tmpText,_tmpVideoId);
                        // Appending to the list stored in the caller's map is how results are
                        // returned; the method itself returns nothing.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
