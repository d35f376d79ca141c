/*
 * Turns each page of a paged favourites query into FavorVideoEntity objects. LimitOffsetDataSource
 * runs the query in LIMIT/OFFSET slices and hands each slice's cursor to convertRows, which looks
 * up all column positions once and then builds one entity per row. Each row carries the favourite
 * id and time plus a flattened video. The video and its nested author, share, stat, URL and report
 * parts are rebuilt only when some of their columns hold values, and are otherwise left null. The
 * query must select every column named in convertRows, or the lookup throws before any row is
 * read.
 */
package com.pritenor.video.common.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.pritenor.video.common.data.BIReportInfo;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.FavorVideoEntity;
import com.pritenor.video.common.data.entity.ShareInfoEntity;
import com.pritenor.video.common.data.entity.StatEntity;
import com.pritenor.video.common.data.entity.VideoEntity;
import com.pritenor.video.common.data.entity.VideoUrlEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging source for favourited videos. Loading, counting and invalidation come from
 * LimitOffsetDataSource, and this class supplies only the row-to-object conversion.
 */
class FavorVideoMapper extends LimitOffsetDataSource<FavorVideoEntity> {
    /**
     * Reference to the creating factory, set once in the constructor.
     */
    final FavorVideoDataSourceFactory dao;

    /**
     * tables lists the table names whose changes the source reacts to, while database and sql are
     * the connection and the full, unpaged query.
     */
    FavorVideoMapper(FavorVideoDataSourceFactory dao, RoomDatabase database, RoomSQLiteQuery sql, boolean assumeIdType, String... tables) {
        // The superclass counts and pages the given query and watches the listed tables. A change
        // in any of them invalidates this source, and a new one must then be created.
        super(database, sql, assumeIdType, tables);
        this.dao = dao;
    }

    /**
     * Called by the superclass for each loaded page, with a cursor over just that page's rows. It
     * returns them in cursor order, one FavorVideoEntity per row, and returns an empty list for an
     * empty cursor.
     */
    @Override
    protected List<FavorVideoEntity> convertRows(Cursor cursor) {
        // Column positions are resolved once per page rather than per row. Any missing column
        // makes getColumnIndexOrThrow throw IllegalArgumentException, so the SELECT must name all
        // of the columns below.
        final int _cursorIndexOfFavouriteId = CursorUtil.getColumnIndexOrThrow(cursor, "favouriteId");
        final int _cursorIndexOfFavTime = CursorUtil.getColumnIndexOrThrow(cursor, "favTime");
        final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
        final int _cursorIndexOfFavCount = CursorUtil.getColumnIndexOrThrow(cursor, "favCount");
        final int _cursorIndexOfHorv = CursorUtil.getColumnIndexOrThrow(cursor, "horv");
        final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(cursor, "playCount");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
        final int _cursorIndexOfVideoCover = CursorUtil.getColumnIndexOrThrow(cursor, "videoCover");
        final int _cursorIndexOfVideoDesc = CursorUtil.getColumnIndexOrThrow(cursor, "videoDesc");
        final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(cursor, "videoDuration");
        final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
        // The title is read from the column video_title, not videoTitle, so renaming it on only
        // one side breaks this lookup.
        final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(cursor, "video_title");
        final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(cursor, "videoType");
        final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
        final int _cursorIndexOfManage = CursorUtil.getColumnIndexOrThrow(cursor, "manage");
        final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(cursor, "saveTime");
        final int _cursorIndexOfPlayPosition = CursorUtil.getColumnIndexOrThrow(cursor, "playPosition");
        final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(cursor, "playListId");
        final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
        // page_id likewise uses an underscore, and it feeds setPageId.
        final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(cursor, "page_id");
        final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
        final int _cursorIndexOfAuthorIcon = CursorUtil.getColumnIndexOrThrow(cursor, "authorIcon");
        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
        final int _cursorIndexOfAuthorDesc = CursorUtil.getColumnIndexOrThrow(cursor, "authorDesc");
        final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(cursor, "videoCount");
        final int _cursorIndexOfPlayListCount = CursorUtil.getColumnIndexOrThrow(cursor, "playListCount");
        final int _cursorIndexOfSubCount = CursorUtil.getColumnIndexOrThrow(cursor, "subCount");
        final int _cursorIndexOfSubState = CursorUtil.getColumnIndexOrThrow(cursor, "subState");
        // Author creation time has its own column, author_create_at, so it does not collide with
        // the video's createAt read above.
        final int _cursorIndexOfCreateAt_1 = CursorUtil.getColumnIndexOrThrow(cursor, "author_create_at");
        final int _cursorIndexOfShareStatus = CursorUtil.getColumnIndexOrThrow(cursor, "shareStatus");
        final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
        final int _cursorIndexOfShareTarget = CursorUtil.getColumnIndexOrThrow(cursor, "shareTarget");
        // eid and traceId form the stat part, while shareStatus, shareUrl and shareTarget form the
        // share part.
        final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(cursor, "eid");
        final int _cursorIndexOfTraceId = CursorUtil.getColumnIndexOrThrow(cursor, "traceId");
        final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(cursor, "high");
        final int _cursorIndexOfHighCodeType = CursorUtil.getColumnIndexOrThrow(cursor, "highCodeType");
        final int _cursorIndexOfHighSize = CursorUtil.getColumnIndexOrThrow(cursor, "highSize");
        final int _cursorIndexOfHuge = CursorUtil.getColumnIndexOrThrow(cursor, "huge");
        final int _cursorIndexOfHugeCodeType = CursorUtil.getColumnIndexOrThrow(cursor, "hugeCodeType");
        final int _cursorIndexOfHugeSize = CursorUtil.getColumnIndexOrThrow(cursor, "hugeSize");
        final int _cursorIndexOfSuperX = CursorUtil.getColumnIndexOrThrow(cursor, "superX");
        final int _cursorIndexOfSuperCodeType = CursorUtil.getColumnIndexOrThrow(cursor, "superCodeType");
        final int _cursorIndexOfSuperSize = CursorUtil.getColumnIndexOrThrow(cursor, "superSize");
        // The twelve columns from biVideoId to pauseTime feed BIReportInfo, including four integer
        // flags that are read as booleans.
        final int _cursorIndexOfBiVideoId = CursorUtil.getColumnIndexOrThrow(cursor, "biVideoId");
        final int _cursorIndexOfBiPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "biPlaylistId");
        final int _cursorIndexOfBiName = CursorUtil.getColumnIndexOrThrow(cursor, "biName");
        final int _cursorIndexOfBiTag = CursorUtil.getColumnIndexOrThrow(cursor, "biTag");
        final int _cursorIndexOfReportedExpose = CursorUtil.getColumnIndexOrThrow(cursor, "reportedExpose");
        final int _cursorIndexOfReportedClick = CursorUtil.getColumnIndexOrThrow(cursor, "reportedClick");
        final int _cursorIndexOfReportedPlay = CursorUtil.getColumnIndexOrThrow(cursor, "reportedPlay");
        final int _cursorIndexOfAuto = CursorUtil.getColumnIndexOrThrow(cursor, "auto");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
        final int _cursorIndexOfViewTime = CursorUtil.getColumnIndexOrThrow(cursor, "viewTime");
        final int _cursorIndexOfViewPauseTime = CursorUtil.getColumnIndexOrThrow(cursor, "viewPauseTime");
        final int _cursorIndexOfPauseTime = CursorUtil.getColumnIndexOrThrow(cursor, "pauseTime");
        // Presized to the page's row count, so adding rows never grows the list.
        final List<FavorVideoEntity> _result = new ArrayList<>(cursor.getCount());
        // moveToNext walks forward from the cursor's current position and returns false after the
        // last row, so a cursor with no rows yields an empty list.
        while (cursor.moveToNext()) {
            final FavorVideoEntity _item;
            final String _tmpFavouriteId;
            // The favourite's own id and time are read outside any null check, so every row
            // becomes an entity even when its video is missing.
            _tmpFavouriteId = cursor.getString(_cursorIndexOfFavouriteId);
            final long _tmpFavTime;
            _tmpFavTime = cursor.getLong(_cursorIndexOfFavTime);
            // Whether the video is rebuilt is decided by the combined check below, which also
            // spans the author, share, stat, URL and report columns. A row whose own video columns
            // are all NULL but whose authorName is set still gets a non-null video with default
            // scalar fields.
            final VideoEntity _tmpVideo;
            // The embedded video is only null when every one of its columns is null
            if (!(cursor.isNull(_cursorIndexOfFav) && cursor.isNull(_cursorIndexOfFavCount) && cursor.isNull(_cursorIndexOfHorv) && cursor.isNull(_cursorIndexOfPlayCount) && cursor.isNull(_cursorIndexOfTags) && cursor.isNull(_cursorIndexOfVideoCover) && cursor.isNull(_cursorIndexOfVideoDesc) && cursor.isNull(_cursorIndexOfVideoDuration) && cursor.isNull(_cursorIndexOfVideoId) && cursor.isNull(_cursorIndexOfVideoTitle) && cursor.isNull(_cursorIndexOfVideoType) && cursor.isNull(_cursorIndexOfCreateAt) && cursor.isNull(_cursorIndexOfManage) && cursor.isNull(_cursorIndexOfSaveTime) && cursor.isNull(_cursorIndexOfPlayPosition) && cursor.isNull(_cursorIndexOfPlayListId) && cursor.isNull(_cursorIndexOfCommentCount) && cursor.isNull(_cursorIndexOfPageId) && cursor.isNull(_cursorIndexOfAuthorName) && cursor.isNull(_cursorIndexOfAuthorIcon) && cursor.isNull(_cursorIndexOfAuthorId) && cursor.isNull(_cursorIndexOfAuthorDesc) && cursor.isNull(_cursorIndexOfVideoCount) && cursor.isNull(_cursorIndexOfPlayListCount) && cursor.isNull(_cursorIndexOfSubCount) && cursor.isNull(_cursorIndexOfSubState) && cursor.isNull(_cursorIndexOfCreateAt_1) && cursor.isNull(_cursorIndexOfShareStatus) && cursor.isNull(_cursorIndexOfShareUrl) && cursor.isNull(_cursorIndexOfShareTarget) && cursor.isNull(_cursorIndexOfEid) && cursor.isNull(_cursorIndexOfTraceId) && cursor.isNull(_cursorIndexOfHigh) && cursor.isNull(_cursorIndexOfHighCodeType) && cursor.isNull(_cursorIndexOfHighSize) && cursor.isNull(_cursorIndexOfHuge) && cursor.isNull(_cursorIndexOfHugeCodeType) && cursor.isNull(_cursorIndexOfHugeSize) && cursor.isNull(_cursorIndexOfSuperX) && cursor.isNull(_cursorIndexOfSuperCodeType) && cursor.isNull(_cursorIndexOfSuperSize) && cursor.isNull(_cursorIndexOfBiVideoId) && cursor.isNull(_cursorIndexOfBiPlaylistId) && cursor.isNull(_cursorIndexOfBiName) && cursor.isNull(_cursorIndexOfBiTag) && cursor.isNull(_cursorIndexOfReportedExpose) && cursor.isNull(_cursorIndexOfReportedClick) && cursor.isNull(_cursorIndexOfReportedPlay) && cursor.isNull(_cursorIndexOfAuto) && cursor.isNull(_cursorIndexOfStartTime) && cursor.isNull(_cursorIndexOfViewTime) && cursor.isNull(_cursorIndexOfViewPauseTime) && cursor.isNull(_cursorIndexOfPauseTime))) {
                // Nested parts are built first, so they can be attached when the VideoEntity is
                // assembled further down.
                final AuthorEntity _tmpAuthor;
                // The author is null only when all nine of its columns are NULL. A single value,
                // say authorId "a1" with the rest NULL, gives an author whose other strings are
                // null and whose counts come back as 0, since Android's SQLite cursors read NULL
                // as 0 through getInt and getLong.
                if (!(cursor.isNull(_cursorIndexOfAuthorName) && cursor.isNull(_cursorIndexOfAuthorIcon) && cursor.isNull(_cursorIndexOfAuthorId) && cursor.isNull(_cursorIndexOfAuthorDesc) && cursor.isNull(_cursorIndexOfVideoCount) && cursor.isNull(_cursorIndexOfPlayListCount) && cursor.isNull(_cursorIndexOfSubCount) && cursor.isNull(_cursorIndexOfSubState) && cursor.isNull(_cursorIndexOfCreateAt_1))) {
                    _tmpAuthor = new AuthorEntity();
                    _tmpAuthor.setAuthorName(cursor.getString(_cursorIndexOfAuthorName));
                    _tmpAuthor.setAuthorIcon(cursor.getString(_cursorIndexOfAuthorIcon));
                    _tmpAuthor.setAuthorId(cursor.getString(_cursorIndexOfAuthorId));
                    _tmpAuthor.setAuthorDesc(cursor.getString(_cursorIndexOfAuthorDesc));
                    _tmpAuthor.setVideoCount(cursor.getInt(_cursorIndexOfVideoCount));
                    _tmpAuthor.setPlayListCount(cursor.getInt(_cursorIndexOfPlayListCount));
                    _tmpAuthor.setSubCount(cursor.getInt(_cursorIndexOfSubCount));
                    _tmpAuthor.setSubState(cursor.getInt(_cursorIndexOfSubState));
                    _tmpAuthor.setCreateAt(cursor.getLong(_cursorIndexOfCreateAt_1));
                } else {
                    _tmpAuthor = null;
                }
                final ShareInfoEntity _tmpShareInfo;
                // Share info exists if any of shareStatus, shareUrl or shareTarget is non-null,
                // and it is built through its constructor in that argument order.
                if (!(cursor.isNull(_cursorIndexOfShareStatus) && cursor.isNull(_cursorIndexOfShareUrl) && cursor.isNull(_cursorIndexOfShareTarget))) {
                    final String _tmpShareStatus;
                    _tmpShareStatus = cursor.getString(_cursorIndexOfShareStatus);
                    final String _tmpShareUrl;
                    _tmpShareUrl = cursor.getString(_cursorIndexOfShareUrl);
                    final int _tmpShareTarget;
                    _tmpShareTarget = cursor.getInt(_cursorIndexOfShareTarget);
                    _tmpShareInfo = new ShareInfoEntity(_tmpShareStatus,_tmpShareUrl,_tmpShareTarget);
                } else {
                    _tmpShareInfo = null;
                }
                final StatEntity _tmpStat;
                // Stat is rebuilt when eid or traceId has a value, but either one may still come
                // back null on its own.
                if (!(cursor.isNull(_cursorIndexOfEid) && cursor.isNull(_cursorIndexOfTraceId))) {
                    final String _tmpEid;
                    _tmpEid = cursor.getString(_cursorIndexOfEid);
                    final String _tmpTraceId;
                    _tmpTraceId = cursor.getString(_cursorIndexOfTraceId);
                    _tmpStat = new StatEntity(_tmpEid,_tmpTraceId);
                } else {
                    _tmpStat = null;
                }
                final VideoUrlEntity _tmpVideoUrl;
                // Any of the nine URL columns triggers a VideoUrlEntity. Arguments go to the
                // constructor in the order high, huge, superX, each as value, code type and size,
                // so reordering the constructor's parameters needs a matching change here.
                if (!(cursor.isNull(_cursorIndexOfHigh) && cursor.isNull(_cursorIndexOfHighCodeType) && cursor.isNull(_cursorIndexOfHighSize) && cursor.isNull(_cursorIndexOfHuge) && cursor.isNull(_cursorIndexOfHugeCodeType) && cursor.isNull(_cursorIndexOfHugeSize) && cursor.isNull(_cursorIndexOfSuperX) && cursor.isNull(_cursorIndexOfSuperCodeType) && cursor.isNull(_cursorIndexOfSuperSize))) {
                    final String _tmpHigh;
                    _tmpHigh = cursor.getString(_cursorIndexOfHigh);
                    final String _tmpHighCodeType;
                    _tmpHighCodeType = cursor.getString(_cursorIndexOfHighCodeType);
                    final String _tmpHighSize;
                    _tmpHighSize = cursor.getString(_cursorIndexOfHighSize);
                    final String _tmpHuge;
                    _tmpHuge = cursor.getString(_cursorIndexOfHuge);
                    final String _tmpHugeCodeType;
                    _tmpHugeCodeType = cursor.getString(_cursorIndexOfHugeCodeType);
                    final long _tmpHugeSize;
                    // hugeSize is the one size read as a long, while highSize and superSize are
                    // read as strings, matching the constructor's parameter types.
                    _tmpHugeSize = cursor.getLong(_cursorIndexOfHugeSize);
                    final String _tmpSuperX;
                    _tmpSuperX = cursor.getString(_cursorIndexOfSuperX);
                    final String _tmpSuperCodeType;
                    _tmpSuperCodeType = cursor.getString(_cursorIndexOfSuperCodeType);
                    final String _tmpSuperSize;
                    _tmpSuperSize = cursor.getString(_cursorIndexOfSuperSize);
                    // Everything read above goes in by position. Swapping two string arguments,
                    // for example highCodeType and highSize, would still compile but would mix the
                    // fields.
                    _tmpVideoUrl = new VideoUrlEntity(_tmpHigh,_tmpHighCodeType,_tmpHighSize,_tmpHuge,_tmpHugeCodeType,_tmpHugeSize,_tmpSuperX,_tmpSuperCodeType,_tmpSuperSize);
                } else {
                    _tmpVideoUrl = null;
                }
                final BIReportInfo _tmpBiInfo;
                if (!(cursor.isNull(_cursorIndexOfBiVideoId) && cursor.isNull(_cursorIndexOfBiPlaylistId) && cursor.isNull(_cursorIndexOfBiName) && cursor.isNull(_cursorIndexOfBiTag) && cursor.isNull(_cursorIndexOfReportedExpose) && cursor.isNull(_cursorIndexOfReportedClick) && cursor.isNull(_cursorIndexOfReportedPlay) && cursor.isNull(_cursorIndexOfAuto) && cursor.isNull(_cursorIndexOfStartTime) && cursor.isNull(_cursorIndexOfViewTime) && cursor.isNull(_cursorIndexOfViewPauseTime) && cursor.isNull(_cursorIndexOfPauseTime))) {
                    // BIReportInfo is created empty and filled through setters whenever any of its
                    // twelve columns is non-null.
                    _tmpBiInfo = new BIReportInfo();
                    _tmpBiInfo.setBiVideoId(cursor.getString(_cursorIndexOfBiVideoId));
                    _tmpBiInfo.setBiPlaylistId(cursor.getString(_cursorIndexOfBiPlaylistId));
                    _tmpBiInfo.setBiName(cursor.getString(_cursorIndexOfBiName));
                    _tmpBiInfo.setBiTag(cursor.getString(_cursorIndexOfBiTag));
                    // Flags are stored as integers, so 1 becomes true and 0 or NULL becomes false,
                    // because any non-zero value counts as set.
                    _tmpBiInfo.setReportedExpose((cursor.getInt(_cursorIndexOfReportedExpose)) != 0);
                    _tmpBiInfo.setReportedClick((cursor.getInt(_cursorIndexOfReportedClick)) != 0);
                    _tmpBiInfo.setReportedPlay((cursor.getInt(_cursorIndexOfReportedPlay)) != 0);
                    _tmpBiInfo.setAuto((cursor.getInt(_cursorIndexOfAuto)) != 0);
                    _tmpBiInfo.setStartTime(cursor.getLong(_cursorIndexOfStartTime));
                    _tmpBiInfo.setViewTime(cursor.getLong(_cursorIndexOfViewTime));
                    _tmpBiInfo.setViewPauseTime(cursor.getLong(_cursorIndexOfViewPauseTime));
                    _tmpBiInfo.setPauseTime(cursor.getLong(_cursorIndexOfPauseTime));
                } else {
                    _tmpBiInfo = null;
                }
                final VideoEntity _tmpTmpVideo;
                // The video is assembled last, with scalar columns first and then the five nested
                // parts, any of which may be null.
                _tmpTmpVideo = new VideoEntity();
                _tmpTmpVideo.setFav(cursor.getInt(_cursorIndexOfFav));
                _tmpTmpVideo.setFavCount(cursor.getInt(_cursorIndexOfFavCount));
                _tmpTmpVideo.setHorv(cursor.getString(_cursorIndexOfHorv));
                _tmpTmpVideo.setPlayCount(cursor.getLong(_cursorIndexOfPlayCount));
                _tmpTmpVideo.setTags(cursor.getString(_cursorIndexOfTags));
                _tmpTmpVideo.setVideoCover(cursor.getString(_cursorIndexOfVideoCover));
                _tmpTmpVideo.setVideoDesc(cursor.getString(_cursorIndexOfVideoDesc));
                _tmpTmpVideo.setVideoDuration(cursor.getInt(_cursorIndexOfVideoDuration));
                _tmpTmpVideo.setVideoId(cursor.getString(_cursorIndexOfVideoId));
                _tmpTmpVideo.setVideoTitle(cursor.getString(_cursorIndexOfVideoTitle));
                _tmpTmpVideo.setVideoType(cursor.getInt(_cursorIndexOfVideoType));
                _tmpTmpVideo.setCreateAt(cursor.getLong(_cursorIndexOfCreateAt));
                // manage is an integer flag, where non-zero means true.
                _tmpTmpVideo.setManage((cursor.getInt(_cursorIndexOfManage)) != 0);
                _tmpTmpVideo.setSaveTime(cursor.getLong(_cursorIndexOfSaveTime));
                _tmpTmpVideo.setPlayPosition(cursor.getInt(_cursorIndexOfPlayPosition));
                _tmpTmpVideo.setPlayListId(cursor.getString(_cursorIndexOfPlayListId));
                _tmpTmpVideo.setCommentCount(cursor.getInt(_cursorIndexOfCommentCount));
                _tmpTmpVideo.setPageId(cursor.getInt(_cursorIndexOfPageId));
                // Author, share, stat, URL and report objects are attached by reference. Each row
                // builds fresh ones, so no object is shared between rows.
                _tmpTmpVideo.setAuthor(_tmpAuthor);
                _tmpTmpVideo.setShareInfo(_tmpShareInfo);
                _tmpTmpVideo.setStat(_tmpStat);
                _tmpTmpVideo.setVideoUrl(_tmpVideoUrl);
                _tmpTmpVideo.setBiInfo(_tmpBiInfo);
                _tmpVideo = _tmpTmpVideo;
            } else {
                _tmpVideo = null;
            }
            // The video argument is null when the whole combined check found only NULLs.
            _item = new FavorVideoEntity(_tmpFavouriteId,_tmpFavTime,_tmpVideo);
            _result.add(_item);
        }
        // Order matches the cursor's row order, which is set by the paged query's ORDER BY, if it
        // has one.
        return _result;
    }
}
