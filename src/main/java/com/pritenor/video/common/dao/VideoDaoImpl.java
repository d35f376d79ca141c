package com.pritenor.video.common.dao;

import android.database.Cursor;

import a.v.a.h_2;

import androidx.room.N;
import androidx.room.RoomDatabase;
import androidx.room.da;
import androidx.room.i_2;
import androidx.room.j;
import androidx.room.d.a_2;
import androidx.room.d.b_2;
import androidx.room.d.e_2;

import com.pritenor.video.common.data.entity.FeedbackInfoEntity;
import com.pritenor.video.common.data.entity.VideoDbEntity;
import com.pritenor.video.common.data.entity.VideoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the video DAO's adapters and statements, each built once in the constructor around the
 * same database.
 */
public final class VideoDaoImpl implements VideoDao {
    final RoomDatabase database;

    final j insertionAdapter;

    final i_2 deletionAdapter;

    private final i_2 updateAdapter;

    final da deleteAllStatement;

    private final da updatePlayPositionStatement;

    public VideoDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new VideoInsertAdapter(VideoDaoImpl.this, __db);
        this.deletionAdapter = new VideoDeleteAdapter(VideoDaoImpl.this, __db);
        this.updateAdapter = new VideoUpdateAdapter(VideoDaoImpl.this, __db);
        this.deleteAllStatement = new VideoDeleteAllQuery(VideoDaoImpl.this, __db);
        this.updatePlayPositionStatement = new VideoPlayPositionQuery(VideoDaoImpl.this, __db);
    }

    @Override
    public a.r.l.a_2<Integer, VideoDbEntity> getAll() {
        // Newest saveTime first. Every page produced from this query also loads the feedback rows
        // for its videos.
        final String _sql = "SELECT * FROM videos ORDER BY saveTime DESC";
        final N _statement = N.a(_sql, 0);
        return new VideoDataSourceFactory(VideoDaoImpl.this, _statement);
    }

    @Override
    public io.reactivex.a_2 updateAll(final List<VideoEntity> videoEntities) {
        return io.reactivex.a_2.c(new VideoUpdateTask(VideoDaoImpl.this, videoEntities));
    }

    @Override
    public io.reactivex.a_2 insertAll(final List<VideoEntity> videoEntities) {
        return io.reactivex.a_2.c(new VideoInsertTask(VideoDaoImpl.this, videoEntities));
    }

    @Override
    public io.reactivex.J<VideoEntity> getByVideoId(String videoId) {
        final String _sql = "SELECT * FROM videos WHERE videoId = ?";
        final N _statement = N.a(_sql, 1);
        int _argIndex = 1;
        // A null id is bound through d() so that a() never receives null. Under SQL rules `videoId
        // = NULL` matches no row, so a null id finds nothing.
        if (videoId == null) {
            _statement.d(_argIndex);
        } else {
            _statement.a(_argIndex, videoId);
        }
        return io.reactivex.J.c(new VideoRowQuery(VideoDaoImpl.this, _statement));
    }

    @Override
    public int updateOne(final VideoEntity videoEntity) {
        // At most one entity is passed to the adapter, so _total is just that single call's
        // result.
        int _total = 0;
        this.database.b();
        this.database.c();
        try {
            _total +=updateAdapter.a(videoEntity);
            this.database.q();
            return _total;
        } finally {
            this.database.g();
        }
    }

    @Override
    public io.reactivex.a_2 deleteAll() {
        return io.reactivex.a_2.c(new VideoDeleteAllTask(VideoDaoImpl.this));
    }

    @Override
    public int updatePlayPosition(String videoId, int playPosition) {
        this.database.b();
        // Arguments are bound by position: 1 is playPosition and 2 is videoId. The statement is
        // handed back in the finally after g(), even when execution throws.
        final h_2 _stmt = updatePlayPositionStatement.a();
        _stmt.a(1, playPosition);
        int _argIndex = 2;
        if (videoId == null) {
            _stmt.d(_argIndex);
        } else {
            _stmt.a(_argIndex, videoId);
        }
        this.database.c();
        try {
            final int _result = _stmt.s();
            this.database.q();
            return _result;
        } finally {
            this.database.g();
            updatePlayPositionStatement.a(_stmt);
        }
    }

    @Override
    public io.reactivex.J<List<VideoEntity>> getRecent(int count) {
        final String _sql = "SELECT * FROM videos ORDER BY saveTime DESC LIMIT ? ";
        final N _statement = N.a(_sql, 1);
        int _argIndex = 1;
        // The row limit is bound as a parameter rather than concatenated into the SQL.
        _statement.a(_argIndex, count);
        return io.reactivex.J.c(new VideoListQueryCallable(VideoDaoImpl.this, _statement));
    }

    @Override
    public int getPlayPosition(String videoId) {
        final String _sql = "SELECT playPosition FROM videos WHERE videoId = ?";
        final N _statement = N.a(_sql, 1);
        int _argIndex = 1;
        if (videoId == null) {
            _statement.d(_argIndex);
        } else {
            _statement.a(_argIndex, videoId);
        }
        this.database.b();
        // Stays 0 when no row matches, so a missing video cannot be told apart from a stored
        // position of 0.
        int _result = 0;
        final Cursor _cursor = b_2.a(this.database, _statement, false);
        try {
            if(_cursor.moveToFirst()) {
                final int _tmpResult;
                _tmpResult = _cursor.getInt(0);
                _result = _tmpResult;
            }

            return _result;
        } finally {
            _cursor.close();
            // This statement is released right after its single use, unlike the statements held by
            // the returned callables and factories.
            _statement.c();
        }
    }

    // Fills the list of every video id key with its feedback rows; large maps are queried in chunks of 999 keys.
    void loadFeedbacks(final a.e.b_2<String, ArrayList<FeedbackInfoEntity>> parentMap) {
        if (parentMap.isEmpty()) {
            return;
        }
        // The 999 keeps each IN list within SQLite's long-standing default limit of 999 bound
        // parameters. For example, 2500 keys are loaded in three calls of 999, 999 and 502 keys.
        if (parentMap.size() > 999) {
            a.e.b_2<String, ArrayList<FeedbackInfoEntity>> _tmpInnerMap = new a.e.b_2<String, ArrayList<FeedbackInfoEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = parentMap.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(parentMap.b(_mapIndex), parentMap.d(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadFeedbacks(_tmpInnerMap);
                    _tmpInnerMap = new a.e.b_2<String, ArrayList<FeedbackInfoEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk. Without it, the keys after the last full 999 would
            // get no feedback.
            if (_tmpIndex > 0) {
                loadFeedbacks(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = e_2.a();
        _stringBuilder.append("SELECT `code`,`text`,`videoId` FROM `feedback` WHERE `videoId` IN (");
        final int _inputSize = parentMap.size();
        // Adds one placeholder per key, and the argument count below matches it. Example: 3 keys
        // give 3 arguments.
        e_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final N _stmt = N.a(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : parentMap.keySet()) {
            // A null key is bound as null. It matches nothing in IN, so its list stays empty.
            if (_item == null) {
                _stmt.d(_argIndex);
            } else {
                _stmt.a(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = b_2.a(database, _stmt, false);
        try {
            int _itemKeyIndex = a_2.a(_cursor, "videoId");
            // If the videoId column is not found, the load stops and every list is left as it was.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfCode = a_2.b(_cursor, "code");
            final int _cursorIndexOfText = a_2.b(_cursor, "text");
            final int _cursorIndexOfVideoId = a_2.b(_cursor, "videoId");
            while (_cursor.moveToNext()) {
                // Feedback whose videoId is not a key is skipped. Several rows for one video are
                // appended to its list in cursor order.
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
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
