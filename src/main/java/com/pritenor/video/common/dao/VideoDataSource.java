/*
 * Turns each page of rows from the videos query into VideoDbEntity objects for Room's limit/offset
 * paging. convertRows makes two passes over the page's cursor. The first gathers each distinct
 * non-null videoId into a map of empty lists, which the DAO's loadFeedbacks then fills from the
 * feedback table. The second rewinds and builds one VideoDbEntity per row, nesting author, share,
 * stat, URL and BI objects and attaching that row's feedback list. The factory field is the only
 * route from here to the DAO.
 */
package com.pritenor.video.common.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import androidx.collection.ArrayMap;

import com.pritenor.video.common.data.BIReportInfo;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.FeedbackInfoEntity;
import com.pritenor.video.common.data.entity.ShareInfoEntity;
import com.pritenor.video.common.data.entity.StatEntity;
import com.pritenor.video.common.data.entity.VideoDbEntity;
import com.pritenor.video.common.data.entity.VideoEntity;
import com.pritenor.video.common.data.entity.VideoUrlEntity;

import java.util.ArrayList;
import java.util.List;

class VideoDataSource extends androidx.room.paging.LimitOffsetDataSource<VideoDbEntity> {
    /**
     * Kept for its dao field, which convertRows uses to load feedback rows.
     */
    final VideoDataSourceFactory factory;
    VideoDataSource(VideoDataSourceFactory factory, RoomDatabase database, RoomSQLiteQuery startQuery, boolean inTransaction, String... tables) {
        // The base class gets the query, the transaction flag and the table names the factory
        // passes in; those names are the tables Room watches to invalidate this source.
        super(database, startQuery, inTransaction, tables);
        this.factory = factory;
    }
    /**
     * The first loop starts from the cursor's current position and the rewind below goes to -1, so
     * this expects a cursor that has not been moved yet.
     */
    @Override
    protected List<VideoDbEntity> convertRows(Cursor cursor) {
        // Column indexes are looked up once per page; getColumnIndexOrThrow throws if a named
        // column is missing from the result, so a renamed column fails here instead of reading the
        // wrong value.
        final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
        final int _cursorIndexOfFavCount = CursorUtil.getColumnIndexOrThrow(cursor, "favCount");
        final int _cursorIndexOfHorv = CursorUtil.getColumnIndexOrThrow(cursor, "horv");
        final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(cursor, "playCount");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
        final int _cursorIndexOfVideoCover = CursorUtil.getColumnIndexOrThrow(cursor, "videoCover");
        final int _cursorIndexOfVideoDesc = CursorUtil.getColumnIndexOrThrow(cursor, "videoDesc");
        final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(cursor, "videoDuration");
        final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
        // Some column names differ from the setter they feed: video_title feeds setVideoTitle and
        // page_id feeds setPageId.
        final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(cursor, "video_title");
        final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(cursor, "videoType");
        final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
        final int _cursorIndexOfManage = CursorUtil.getColumnIndexOrThrow(cursor, "manage");
        final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(cursor, "saveTime");
        final int _cursorIndexOfPlayPosition = CursorUtil.getColumnIndexOrThrow(cursor, "playPosition");
        final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(cursor, "playListId");
        final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
        final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(cursor, "page_id");
        final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
        final int _cursorIndexOfAuthorIcon = CursorUtil.getColumnIndexOrThrow(cursor, "authorIcon");
        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
        final int _cursorIndexOfAuthorDesc = CursorUtil.getColumnIndexOrThrow(cursor, "authorDesc");
        final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(cursor, "videoCount");
        final int _cursorIndexOfPlayListCount = CursorUtil.getColumnIndexOrThrow(cursor, "playListCount");
        final int _cursorIndexOfSubCount = CursorUtil.getColumnIndexOrThrow(cursor, "subCount");
        final int _cursorIndexOfSubState = CursorUtil.getColumnIndexOrThrow(cursor, "subState");
        // author_create_at is the author's creation time, read separately from the video's own
        // createAt column.
        final int _cursorIndexOfCreateAt_2 = CursorUtil.getColumnIndexOrThrow(cursor, "author_create_at");
        final int _cursorIndexOfShareStatus = CursorUtil.getColumnIndexOrThrow(cursor, "shareStatus");
        final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
        final int _cursorIndexOfShareTarget = CursorUtil.getColumnIndexOrThrow(cursor, "shareTarget");
        final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(cursor, "eid");
        final int _cursorIndexOfTraceId = CursorUtil.getColumnIndexOrThrow(cursor, "traceId");
        final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(cursor, "high");
        final int _cursorIndexOfHighCodeType = CursorUtil.getColumnIndexOrThrow(cursor, "highCodeType");
        final int _cursorIndexOfHighSize = CursorUtil.getColumnIndexOrThrow(cursor, "highSize");
        final int _cursorIndexOfHuge = CursorUtil.getColumnIndexOrThrow(cursor, "huge");
        final int _cursorIndexOfHugeCodeType = CursorUtil.getColumnIndexOrThrow(cursor, "hugeCodeType");
        final int _cursorIndexOfHugeSize = CursorUtil.getColumnIndexOrThrow(cursor, "hugeSize");
        // The superX column supplies the super URL that goes to VideoUrlEntity.
        final int _cursorIndexOfSuper = CursorUtil.getColumnIndexOrThrow(cursor, "superX");
        final int _cursorIndexOfSuperCodeType = CursorUtil.getColumnIndexOrThrow(cursor, "superCodeType");
        final int _cursorIndexOfSuperSize = CursorUtil.getColumnIndexOrThrow(cursor, "superSize");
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
        // pauseTime is the last BI column; together these lookups cover every column that the null
        // checks below test.
        final int _cursorIndexOfPauseTime = CursorUtil.getColumnIndexOrThrow(cursor, "pauseTime");
        // first pass: collect the video ids whose feedback rows are loaded below
        final ArrayMap<String, ArrayList<FeedbackInfoEntity>> _collectionFeedbackInfo = new ArrayMap<String, ArrayList<FeedbackInfoEntity>>();
        // Rows with a NULL videoId add no key, so the map holds each distinct non-null id once.
        while (cursor.moveToNext()) {
            if (!cursor.isNull(_cursorIndexOfVideoId)) {
                final String _tmpKey = cursor.getString(_cursorIndexOfVideoId);
                // A repeated id finds its existing list, so two rows with id "a" end up sharing
                // one list.
                ArrayList<FeedbackInfoEntity> _tmpFeedbackInfoCollection = _collectionFeedbackInfo.get(_tmpKey);
                if (_tmpFeedbackInfoCollection == null) {
                    _tmpFeedbackInfoCollection = new ArrayList<FeedbackInfoEntity>();
                    _collectionFeedbackInfo.put(_tmpKey, _tmpFeedbackInfoCollection);
                }
            }
        }
        // The first loop leaves the cursor after the last row; moving to -1 rewinds it so the
        // second loop's moveToNext() starts again at row 0. Without it the second loop would build
        // nothing.
        cursor.moveToPosition(-1);
        // Runs the feedback query for every collected id before any entity is built, so each list
        // is complete when the second loop attaches it; feedback is one of the two tables the
        // factory names.
        factory.dao.loadFeedbacks(_collectionFeedbackInfo);
        // The capacity equals the page's row count, since exactly one item is added per row.
        final List<VideoDbEntity> _result = new ArrayList<VideoDbEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
            final VideoEntity _tmpVideoEntity;
            // The video object is null only when every column read above is NULL, author, share,
            // stat, URL and BI columns included; a single non-null column, say saveTime alone, is
            // enough to build it.
            if (! (cursor.isNull(_cursorIndexOfFav) && cursor.isNull(_cursorIndexOfFavCount) && cursor.isNull(_cursorIndexOfHorv) && cursor.isNull(_cursorIndexOfPlayCount) && cursor.isNull(_cursorIndexOfTags) && cursor.isNull(_cursorIndexOfVideoCover) && cursor.isNull(_cursorIndexOfVideoDesc) && cursor.isNull(_cursorIndexOfVideoDuration) && cursor.isNull(_cursorIndexOfVideoId) && cursor.isNull(_cursorIndexOfVideoTitle) && cursor.isNull(_cursorIndexOfVideoType) && cursor.isNull(_cursorIndexOfCreateAt) && cursor.isNull(_cursorIndexOfManage) && cursor.isNull(_cursorIndexOfSaveTime) && cursor.isNull(_cursorIndexOfPlayPosition) && cursor.isNull(_cursorIndexOfPlayListId) && cursor.isNull(_cursorIndexOfCommentCount) && cursor.isNull(_cursorIndexOfPageId) && cursor.isNull(_cursorIndexOfAuthorName) && cursor.isNull(_cursorIndexOfAuthorIcon) && cursor.isNull(_cursorIndexOfAuthorId) && cursor.isNull(_cursorIndexOfAuthorDesc) && cursor.isNull(_cursorIndexOfVideoCount) && cursor.isNull(_cursorIndexOfPlayListCount) && cursor.isNull(_cursorIndexOfSubCount) && cursor.isNull(_cursorIndexOfSubState) && cursor.isNull(_cursorIndexOfCreateAt_2) && cursor.isNull(_cursorIndexOfShareStatus) && cursor.isNull(_cursorIndexOfShareUrl) && cursor.isNull(_cursorIndexOfShareTarget) && cursor.isNull(_cursorIndexOfEid) && cursor.isNull(_cursorIndexOfTraceId) && cursor.isNull(_cursorIndexOfHigh) && cursor.isNull(_cursorIndexOfHighCodeType) && cursor.isNull(_cursorIndexOfHighSize) && cursor.isNull(_cursorIndexOfHuge) && cursor.isNull(_cursorIndexOfHugeCodeType) && cursor.isNull(_cursorIndexOfHugeSize) && cursor.isNull(_cursorIndexOfSuper) && cursor.isNull(_cursorIndexOfSuperCodeType) && cursor.isNull(_cursorIndexOfSuperSize) && cursor.isNull(_cursorIndexOfBiVideoId) && cursor.isNull(_cursorIndexOfBiPlaylistId) && cursor.isNull(_cursorIndexOfBiName) && cursor.isNull(_cursorIndexOfBiTag) && cursor.isNull(_cursorIndexOfReportedExpose) && cursor.isNull(_cursorIndexOfReportedClick) && cursor.isNull(_cursorIndexOfReportedPlay) && cursor.isNull(_cursorIndexOfAuto) && cursor.isNull(_cursorIndexOfStartTime) && cursor.isNull(_cursorIndexOfViewTime) && cursor.isNull(_cursorIndexOfViewPauseTime) && cursor.isNull(_cursorIndexOfPauseTime))) {
                final AuthorEntity _tmpAuthor;
                // The author is built when any of its nine columns is non-null, and left null only
                // when all of them are NULL.
                if (! (cursor.isNull(_cursorIndexOfAuthorName) && cursor.isNull(_cursorIndexOfAuthorIcon) && cursor.isNull(_cursorIndexOfAuthorId) && cursor.isNull(_cursorIndexOfAuthorDesc) && cursor.isNull(_cursorIndexOfVideoCount) && cursor.isNull(_cursorIndexOfPlayListCount) && cursor.isNull(_cursorIndexOfSubCount) && cursor.isNull(_cursorIndexOfSubState) && cursor.isNull(_cursorIndexOfCreateAt_2))) {
                    _tmpAuthor = new AuthorEntity();
                    // Each string comes straight from its column, so a NULL author column gives a
                    // null field while the author object itself still exists.
                    _tmpAuthor.setAuthorName(cursor.getString(_cursorIndexOfAuthorName));
                    _tmpAuthor.setAuthorIcon(cursor.getString(_cursorIndexOfAuthorIcon));
                    _tmpAuthor.setAuthorId(cursor.getString(_cursorIndexOfAuthorId));
                    _tmpAuthor.setAuthorDesc(cursor.getString(_cursorIndexOfAuthorDesc));
                    _tmpAuthor.setVideoCount(cursor.getInt(_cursorIndexOfVideoCount));
                    _tmpAuthor.setPlayListCount(cursor.getInt(_cursorIndexOfPlayListCount));
                    _tmpAuthor.setSubCount(cursor.getInt(_cursorIndexOfSubCount));
                    _tmpAuthor.setSubState(cursor.getInt(_cursorIndexOfSubState));
                    _tmpAuthor.setCreateAt(cursor.getLong(_cursorIndexOfCreateAt_2));
                } else  {
                    _tmpAuthor = null;
                }
                final ShareInfoEntity _tmpShareInfo;
                // Share info needs at least one of status, URL or target to be non-null; status
                // and URL are read as strings and target as an int.
                if (! (cursor.isNull(_cursorIndexOfShareStatus) && cursor.isNull(_cursorIndexOfShareUrl) && cursor.isNull(_cursorIndexOfShareTarget))) {
                    final String _tmpStatus;
                    _tmpStatus = cursor.getString(_cursorIndexOfShareStatus);
                    final String _tmpUrl;
                    _tmpUrl = cursor.getString(_cursorIndexOfShareUrl);
                    final int _tmpTarget;
                    _tmpTarget = cursor.getInt(_cursorIndexOfShareTarget);
                    // Arguments follow the constructor's order: status, URL, target.
                    _tmpShareInfo = new ShareInfoEntity(_tmpStatus,_tmpUrl,_tmpTarget);
                } else  {
                    _tmpShareInfo = null;
                }
                final StatEntity _tmpStat;
                // Stat info is built when either eid or traceId is non-null.
                if (! (cursor.isNull(_cursorIndexOfEid) && cursor.isNull(_cursorIndexOfTraceId))) {
                    final String _tmpEid;
                    _tmpEid = cursor.getString(_cursorIndexOfEid);
                    final String _tmpTraceId;
                    _tmpTraceId = cursor.getString(_cursorIndexOfTraceId);
                    _tmpStat = new StatEntity(_tmpEid,_tmpTraceId);
                } else  {
                    _tmpStat = null;
                }
                final VideoUrlEntity _tmpVideoUrl;
                // The URL object covers three groups of URL, code type and size; any one non-null
                // column among the nine builds it.
                if (! (cursor.isNull(_cursorIndexOfHigh) && cursor.isNull(_cursorIndexOfHighCodeType) && cursor.isNull(_cursorIndexOfHighSize) && cursor.isNull(_cursorIndexOfHuge) && cursor.isNull(_cursorIndexOfHugeCodeType) && cursor.isNull(_cursorIndexOfHugeSize) && cursor.isNull(_cursorIndexOfSuper) && cursor.isNull(_cursorIndexOfSuperCodeType) && cursor.isNull(_cursorIndexOfSuperSize))) {
                    final String _tmpHigh;
                    _tmpHigh = cursor.getString(_cursorIndexOfHigh);
                    final String _tmpHighCodeType;
                    _tmpHighCodeType = cursor.getString(_cursorIndexOfHighCodeType);
                    final String _tmpHigh_size;
                    _tmpHigh_size = cursor.getString(_cursorIndexOfHighSize);
                    final String _tmpHuge;
                    _tmpHuge = cursor.getString(_cursorIndexOfHuge);
                    final String _tmpHugeCodeType;
                    _tmpHugeCodeType = cursor.getString(_cursorIndexOfHugeCodeType);
                    final long _tmpHuge_size;
                    // The huge size is read as a long, whereas the high and super sizes are read
                    // as strings.
                    _tmpHuge_size = cursor.getLong(_cursorIndexOfHugeSize);
                    final String _tmpSuper;
                    _tmpSuper = cursor.getString(_cursorIndexOfSuper);
                    final String _tmpSuperCodeType;
                    _tmpSuperCodeType = cursor.getString(_cursorIndexOfSuperCodeType);
                    final String _tmpSuper_size;
                    _tmpSuper_size = cursor.getString(_cursorIndexOfSuperSize);
                    // The nine values are passed in column order: high, high code type and high
                    // size, then the huge and super groups in the same pattern.
                    _tmpVideoUrl = new VideoUrlEntity(_tmpHigh,_tmpHighCodeType,_tmpHigh_size,_tmpHuge,_tmpHugeCodeType,_tmpHuge_size,_tmpSuper,_tmpSuperCodeType,_tmpSuper_size);
                } else  {
                    _tmpVideoUrl = null;
                }
                final BIReportInfo _tmpBiInfo;
                // BI info is built when any of its twelve columns is non-null.
                if (! (cursor.isNull(_cursorIndexOfBiVideoId) && cursor.isNull(_cursorIndexOfBiPlaylistId) && cursor.isNull(_cursorIndexOfBiName) && cursor.isNull(_cursorIndexOfBiTag) && cursor.isNull(_cursorIndexOfReportedExpose) && cursor.isNull(_cursorIndexOfReportedClick) && cursor.isNull(_cursorIndexOfReportedPlay) && cursor.isNull(_cursorIndexOfAuto) && cursor.isNull(_cursorIndexOfStartTime) && cursor.isNull(_cursorIndexOfViewTime) && cursor.isNull(_cursorIndexOfViewPauseTime) && cursor.isNull(_cursorIndexOfPauseTime))) {
                    _tmpBiInfo = new BIReportInfo();
                    _tmpBiInfo.setBiVideoId(cursor.getString(_cursorIndexOfBiVideoId));
                    _tmpBiInfo.setBiPlaylistId(cursor.getString(_cursorIndexOfBiPlaylistId));
                    _tmpBiInfo.setBiName(cursor.getString(_cursorIndexOfBiName));
                    _tmpBiInfo.setBiTag(cursor.getString(_cursorIndexOfBiTag));
                    // Flags are stored as integers: any non-zero value, such as 1, becomes true
                    // and 0 becomes false.
                    _tmpBiInfo.setReportedExpose(cursor.getInt(_cursorIndexOfReportedExpose) != 0);
                    _tmpBiInfo.setReportedClick(cursor.getInt(_cursorIndexOfReportedClick) != 0);
                    _tmpBiInfo.setReportedPlay(cursor.getInt(_cursorIndexOfReportedPlay) != 0);
                    _tmpBiInfo.setAuto(cursor.getInt(_cursorIndexOfAuto) != 0);
                    _tmpBiInfo.setStartTime(cursor.getLong(_cursorIndexOfStartTime));
                    _tmpBiInfo.setViewTime(cursor.getLong(_cursorIndexOfViewTime));
                    _tmpBiInfo.setViewPauseTime(cursor.getLong(_cursorIndexOfViewPauseTime));
                    _tmpBiInfo.setPauseTime(cursor.getLong(_cursorIndexOfPauseTime));
                } else  {
                    _tmpBiInfo = null;
                }
                // Built only inside this branch, after its nested objects, each of which may be
                // null.
                _tmpVideoEntity = new VideoEntity();
                // Video fields are copied with the cursor type each setter takes: counts as int,
                // playCount and times as long, text as String.
                _tmpVideoEntity.setFav(cursor.getInt(_cursorIndexOfFav));
                _tmpVideoEntity.setFavCount(cursor.getInt(_cursorIndexOfFavCount));
                _tmpVideoEntity.setHorv(cursor.getString(_cursorIndexOfHorv));
                _tmpVideoEntity.setPlayCount(cursor.getLong(_cursorIndexOfPlayCount));
                _tmpVideoEntity.setTags(cursor.getString(_cursorIndexOfTags));
                _tmpVideoEntity.setVideoCover(cursor.getString(_cursorIndexOfVideoCover));
                _tmpVideoEntity.setVideoDesc(cursor.getString(_cursorIndexOfVideoDesc));
                _tmpVideoEntity.setVideoDuration(cursor.getInt(_cursorIndexOfVideoDuration));
                // videoId is read again here for the entity; the same value keys the feedback map.
                _tmpVideoEntity.setVideoId(cursor.getString(_cursorIndexOfVideoId));
                _tmpVideoEntity.setVideoTitle(cursor.getString(_cursorIndexOfVideoTitle));
                _tmpVideoEntity.setVideoType(cursor.getInt(_cursorIndexOfVideoType));
                _tmpVideoEntity.setCreateAt(cursor.getLong(_cursorIndexOfCreateAt));
                // manage is a boolean held as an integer, decoded like the BI flags: non-zero
                // means true.
                _tmpVideoEntity.setManage(cursor.getInt(_cursorIndexOfManage) != 0);
                _tmpVideoEntity.setSaveTime(cursor.getLong(_cursorIndexOfSaveTime));
                _tmpVideoEntity.setPlayPosition(cursor.getInt(_cursorIndexOfPlayPosition));
                _tmpVideoEntity.setPlayListId(cursor.getString(_cursorIndexOfPlayListId));
                _tmpVideoEntity.setCommentCount(cursor.getInt(_cursorIndexOfCommentCount));
                _tmpVideoEntity.setPageId(cursor.getInt(_cursorIndexOfPageId));
                // Each nested object set here is null when all of its own columns are NULL, even
                // though the video itself is built.
                _tmpVideoEntity.setAuthor(_tmpAuthor);
                _tmpVideoEntity.setShareInfo(_tmpShareInfo);
                _tmpVideoEntity.setStat(_tmpStat);
                _tmpVideoEntity.setVideoUrl(_tmpVideoUrl);
                _tmpVideoEntity.setBiInfo(_tmpBiInfo);
            } else  {
                _tmpVideoEntity = null;
            }
            final ArrayList<FeedbackInfoEntity> _tmpFeedbackInfoCollection_1;
            // The feedback list is looked up with the same videoId key the first loop stored, so
            // it is the list that loadFeedbacks filled.
            if (!cursor.isNull(_cursorIndexOfVideoId)) {
                final String _tmpKey_1;
                _tmpKey_1 = cursor.getString(_cursorIndexOfVideoId);
                _tmpFeedbackInfoCollection_1 = _collectionFeedbackInfo.get(_tmpKey_1);
            } else  {
                // A row with a NULL videoId has no map entry.
                _tmpFeedbackInfoCollection_1 = null;
            }
            // An item is created for every row, even when its video object is null, so the page
            // keeps one entry per cursor row.
            VideoDbEntity _item;
            _item = new VideoDbEntity();
            _item.setVideoEntity(_tmpVideoEntity);
            // setFeedbackInfo always receives a list: a row without one gets a new empty list,
            // while rows sharing an id share one list instance.
            _item.setFeedbackInfo(_tmpFeedbackInfoCollection_1 == null ? new ArrayList<FeedbackInfoEntity>() : _tmpFeedbackInfoCollection_1);
            _result.add(_item);
        }
        // Items come back in cursor order, which for the query getAll passes is saveTime
        // descending.
        return _result;
    }
}
