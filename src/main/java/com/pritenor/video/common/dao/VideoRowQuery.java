/*
 * Callable that runs a videos query and maps only its first row into a VideoEntity. It runs its
 * statement on the owning DAO's database. It first looks up all 53 column indexes by name, then
 * builds each embedded object only when at least one of its columns is non-null. After that it
 * fills the top-level fields. An empty result throws EmptyResultSetException. The cursor is closed
 * in every case, but the statement is released only when the object is finalized, so call may run
 * more than once on the same statement.
 */
package com.pritenor.video.common.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pritenor.video.common.data.BIReportInfo;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.ShareInfoEntity;
import com.pritenor.video.common.data.entity.StatEntity;
import com.pritenor.video.common.data.entity.VideoEntity;
import com.pritenor.video.common.data.entity.VideoUrlEntity;

import java.util.concurrent.Callable;

/**
 * {@link Callable} that reads the first row of a {@code videos} query into a {@link VideoEntity}
 * and fails with {@link EmptyResultSetException} when there is none.
 */
class VideoRowQuery implements Callable<VideoEntity> {

  /**
   * The statement comes prepared by the caller with any bind arguments set. This object keeps it
   * for its whole lifetime.
   */
  final RoomSQLiteQuery statement;

  final VideoDaoImpl dao;

  VideoRowQuery(final VideoDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Release is deferred to finalize, not done after call, so the statement stays usable for
   * repeated calls. RoomSQLiteQuery.release returns it to Room's shared statement pool.
   */
  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public VideoEntity call() throws Exception {
    // The cursor is opened here and closed only in the finally block below.
    final Cursor cursor = DBUtil.query(dao.database, statement, false);
    try {
      // getColumnIndexOrThrow throws when a column is absent. A query that does not select every
      // one of these columns fails here, before any row is read and even when the result is empty.
      final int fav = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
      final int favCount = CursorUtil.getColumnIndexOrThrow(cursor, "favCount");
      final int horv = CursorUtil.getColumnIndexOrThrow(cursor, "horv");
      final int playCount = CursorUtil.getColumnIndexOrThrow(cursor, "playCount");
      final int tags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
      final int videoCover = CursorUtil.getColumnIndexOrThrow(cursor, "videoCover");
      final int videoDesc = CursorUtil.getColumnIndexOrThrow(cursor, "videoDesc");
      final int videoDuration = CursorUtil.getColumnIndexOrThrow(cursor, "videoDuration");
      final int videoId = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
      // Several column names differ from the field names, such as video_title, page_id and
      // author_create_at. They must match the names VideoInsertAdapter writes.
      final int videoTitle = CursorUtil.getColumnIndexOrThrow(cursor, "video_title");
      final int videoType = CursorUtil.getColumnIndexOrThrow(cursor, "videoType");
      final int createAt = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
      final int manage = CursorUtil.getColumnIndexOrThrow(cursor, "manage");
      final int saveTime = CursorUtil.getColumnIndexOrThrow(cursor, "saveTime");
      final int playPosition = CursorUtil.getColumnIndexOrThrow(cursor, "playPosition");
      final int playListId = CursorUtil.getColumnIndexOrThrow(cursor, "playListId");
      final int commentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
      final int pageId = CursorUtil.getColumnIndexOrThrow(cursor, "page_id");
      final int authorName = CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
      final int authorIcon = CursorUtil.getColumnIndexOrThrow(cursor, "authorIcon");
      final int authorId = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
      final int authorDesc = CursorUtil.getColumnIndexOrThrow(cursor, "authorDesc");
      // The author's numeric columns have no author prefix in the table. Only the local variable
      // names carry it.
      final int authorVideoCount = CursorUtil.getColumnIndexOrThrow(cursor, "videoCount");
      final int authorPlayListCount = CursorUtil.getColumnIndexOrThrow(cursor, "playListCount");
      final int authorSubCount = CursorUtil.getColumnIndexOrThrow(cursor, "subCount");
      final int authorSubState = CursorUtil.getColumnIndexOrThrow(cursor, "subState");
      final int authorCreateAt = CursorUtil.getColumnIndexOrThrow(cursor, "author_create_at");
      final int shareStatus = CursorUtil.getColumnIndexOrThrow(cursor, "shareStatus");
      final int shareUrl = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
      final int shareTarget = CursorUtil.getColumnIndexOrThrow(cursor, "shareTarget");
      final int eid = CursorUtil.getColumnIndexOrThrow(cursor, "eid");
      final int traceId = CursorUtil.getColumnIndexOrThrow(cursor, "traceId");
      final int high = CursorUtil.getColumnIndexOrThrow(cursor, "high");
      final int highCodeType = CursorUtil.getColumnIndexOrThrow(cursor, "highCodeType");
      final int highSize = CursorUtil.getColumnIndexOrThrow(cursor, "highSize");
      final int huge = CursorUtil.getColumnIndexOrThrow(cursor, "huge");
      final int hugeCodeType = CursorUtil.getColumnIndexOrThrow(cursor, "hugeCodeType");
      final int hugeSize = CursorUtil.getColumnIndexOrThrow(cursor, "hugeSize");
      final int superX = CursorUtil.getColumnIndexOrThrow(cursor, "superX");
      final int superCodeType = CursorUtil.getColumnIndexOrThrow(cursor, "superCodeType");
      final int superSize = CursorUtil.getColumnIndexOrThrow(cursor, "superSize");
      final int biVideoId = CursorUtil.getColumnIndexOrThrow(cursor, "biVideoId");
      final int biPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "biPlaylistId");
      final int biName = CursorUtil.getColumnIndexOrThrow(cursor, "biName");
      final int biTag = CursorUtil.getColumnIndexOrThrow(cursor, "biTag");
      final int reportedExpose = CursorUtil.getColumnIndexOrThrow(cursor, "reportedExpose");
      final int reportedClick = CursorUtil.getColumnIndexOrThrow(cursor, "reportedClick");
      final int reportedPlay = CursorUtil.getColumnIndexOrThrow(cursor, "reportedPlay");
      final int auto = CursorUtil.getColumnIndexOrThrow(cursor, "auto");
      final int startTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
      final int viewTime = CursorUtil.getColumnIndexOrThrow(cursor, "viewTime");
      final int viewPauseTime = CursorUtil.getColumnIndexOrThrow(cursor, "viewPauseTime");
      final int pauseTime = CursorUtil.getColumnIndexOrThrow(cursor, "pauseTime");
      // Stays null unless a row is read. The null check further down turns that into the
      // empty-result exception.
      VideoEntity _result = null;
      // Only the first row is used; any further rows the query returns are ignored.
      if (cursor.moveToFirst()) {
        final AuthorEntity _author;
        // The author is built if any of its nine columns is non-null, and is null only when all
        // nine are NULL. This mirrors the insert adapter, which writes all NULLs for a null
        // author.
        if (!(cursor.isNull(authorName) && cursor.isNull(authorIcon) && cursor.isNull(authorId) && cursor.isNull(authorDesc) && cursor.isNull(authorVideoCount) && cursor.isNull(authorPlayListCount) && cursor.isNull(authorSubCount) && cursor.isNull(authorSubState) && cursor.isNull(authorCreateAt))) {
          _author = new AuthorEntity();
          _author.setAuthorName(cursor.getString(authorName));
          _author.setAuthorIcon(cursor.getString(authorIcon));
          _author.setAuthorId(cursor.getString(authorId));
          _author.setAuthorDesc(cursor.getString(authorDesc));
          _author.setVideoCount(cursor.getInt(authorVideoCount));
          _author.setPlayListCount(cursor.getInt(authorPlayListCount));
          _author.setSubCount(cursor.getInt(authorSubCount));
          _author.setSubState(cursor.getInt(authorSubState));
          _author.setCreateAt(cursor.getLong(authorCreateAt));
        }  else  {
          _author = null;
        }
        final ShareInfoEntity _shareInfo;
        // Share info is built through its constructor rather than setters, following the same
        // rule: all three columns NULL gives a null object.
        if (!(cursor.isNull(shareStatus) && cursor.isNull(shareUrl) && cursor.isNull(shareTarget))) {
          final String _shareStatus;
          _shareStatus = cursor.getString(shareStatus);
          final String _shareUrl;
          _shareUrl = cursor.getString(shareUrl);
          final int _shareTarget;
          _shareTarget = cursor.getInt(shareTarget);
          _shareInfo = new ShareInfoEntity(_shareStatus,_shareUrl,_shareTarget);
        }  else  {
          _shareInfo = null;
        }
        final StatEntity _stat;
        // With eid and traceId both NULL the stat is null. A stat whose two strings were null
        // therefore comes back as null rather than as an empty object.
        if (!(cursor.isNull(eid) && cursor.isNull(traceId))) {
          final String _eid;
          _eid = cursor.getString(eid);
          final String _traceId;
          _traceId = cursor.getString(traceId);
          _stat = new StatEntity(_eid,_traceId);
        }  else  {
          _stat = null;
        }
        final VideoUrlEntity _videoUrl;
        // Nine URL columns are checked. hugeSize is read with getLong and the rest with getString,
        // matching how the insert adapter binds them.
        if (!(cursor.isNull(high) && cursor.isNull(highCodeType) && cursor.isNull(highSize) && cursor.isNull(huge) && cursor.isNull(hugeCodeType) && cursor.isNull(hugeSize) && cursor.isNull(superX) && cursor.isNull(superCodeType) && cursor.isNull(superSize))) {
          final String _high;
          _high = cursor.getString(high);
          final String _highCodeType;
          _highCodeType = cursor.getString(highCodeType);
          final String _highSize;
          _highSize = cursor.getString(highSize);
          final String _huge;
          _huge = cursor.getString(huge);
          final String _hugeCodeType;
          _hugeCodeType = cursor.getString(hugeCodeType);
          final long _hugeSize;
          _hugeSize = cursor.getLong(hugeSize);
          final String _superXUrl;
          _superXUrl = cursor.getString(superX);
          final String _superCodeType;
          _superCodeType = cursor.getString(superCodeType);
          final String _superSize;
          _superSize = cursor.getString(superSize);
          _videoUrl = new VideoUrlEntity(_high,_highCodeType,_highSize,_huge,_hugeCodeType,_hugeSize,_superXUrl,_superCodeType,_superSize);
        }  else  {
          _videoUrl = null;
        }
        final BIReportInfo _bIInfo;
        // BI info is null only when all twelve columns are NULL. A row written with a BI object
        // always has numbers in the boolean and time columns, so it is rebuilt.
        if (!(cursor.isNull(biVideoId) && cursor.isNull(biPlaylistId) && cursor.isNull(biName) && cursor.isNull(biTag) && cursor.isNull(reportedExpose) && cursor.isNull(reportedClick) && cursor.isNull(reportedPlay) && cursor.isNull(auto) && cursor.isNull(startTime) && cursor.isNull(viewTime) && cursor.isNull(viewPauseTime) && cursor.isNull(pauseTime))) {
          _bIInfo = new BIReportInfo();
          _bIInfo.setBiVideoId(cursor.getString(biVideoId));
          _bIInfo.setBiPlaylistId(cursor.getString(biPlaylistId));
          _bIInfo.setBiName(cursor.getString(biName));
          _bIInfo.setBiTag(cursor.getString(biTag));
          // Stored integers map back to booleans by a non-zero test, so 1 gives true and 0 gives
          // false.
          _bIInfo.setReportedExpose(cursor.getInt(reportedExpose) != 0);
          _bIInfo.setReportedClick(cursor.getInt(reportedClick) != 0);
          _bIInfo.setReportedPlay(cursor.getInt(reportedPlay) != 0);
          _bIInfo.setAuto(cursor.getInt(auto) != 0);
          _bIInfo.setStartTime(cursor.getLong(startTime));
          _bIInfo.setViewTime(cursor.getLong(viewTime));
          _bIInfo.setViewPauseTime(cursor.getLong(viewPauseTime));
          _bIInfo.setPauseTime(cursor.getLong(pauseTime));
        }  else  {
          _bIInfo = null;
        }
        // The top-level entity is filled after the embedded objects, which are then attached as
        // built, null or not.
        _result = new VideoEntity();
        _result.setFav(cursor.getInt(fav));
        _result.setFavCount(cursor.getInt(favCount));
        _result.setHorv(cursor.getString(horv));
        _result.setPlayCount(cursor.getLong(playCount));
        _result.setTags(cursor.getString(tags));
        _result.setVideoCover(cursor.getString(videoCover));
        _result.setVideoDesc(cursor.getString(videoDesc));
        _result.setVideoDuration(cursor.getInt(videoDuration));
        _result.setVideoId(cursor.getString(videoId));
        _result.setVideoTitle(cursor.getString(videoTitle));
        _result.setVideoType(cursor.getInt(videoType));
        _result.setCreateAt(cursor.getLong(createAt));
        // Any non-zero value reads as true, matching the 1 or 0 that VideoInsertAdapter writes for
        // manage.
        _result.setManage(cursor.getInt(manage) != 0);
        _result.setSaveTime(cursor.getLong(saveTime));
        _result.setPlayPosition(cursor.getInt(playPosition));
        _result.setPlayListId(cursor.getString(playListId));
        _result.setCommentCount(cursor.getInt(commentCount));
        _result.setPageId(cursor.getInt(pageId));
        _result.setAuthor(_author);
        _result.setShareInfo(_shareInfo);
        _result.setStat(_stat);
        _result.setVideoUrl(_videoUrl);
        _result.setBiInfo(_bIInfo);
      }
      // With no row to read the callable throws instead of returning null. The message carries the
      // SQL text to show which query came back empty.
      if (_result == null) {
        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
      }
      return _result;
    } finally {
      // Runs on success and on any exception from the column lookups, the mapping or the
      // empty-result check.
      cursor.close();
    }
  }
}
