/*
 * Turns each row of a playlist query into a MyPlayListEntity, with four optional nested parts
 * (author, share info, stat and BI report info) read from the same flat row. Column positions are
 * looked up once by name before iterating. Each row builds the nested parts first and then
 * attaches them to the item. The query object is held for the callable's whole lifetime, because
 * PlayListDaoImpl.getAll() hands this callable to RxRoom, which can run call() again after table
 * changes; the query is released only in finalize().
 */
package com.pritenor.video.common.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pritenor.video.common.data.BIReportInfo;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.MyPlayListEntity;
import com.pritenor.video.common.data.entity.ShareInfoEntity;
import com.pritenor.video.common.data.entity.StatEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class PlayListsQueryCallable implements Callable<List<MyPlayListEntity>> {
  final PlayListDaoImpl dao;

  /**
   * Owned by this callable and reused by every run of call(), so it must stay unreleased while
   * runs can still happen.
   */
  final RoomSQLiteQuery statement;

  /**
   * Both arguments come from PlayListDaoImpl.getAll(). The DAO supplies the database the query
   * runs against, and statement holds the SQL that getAll() built.
   */
  PlayListsQueryCallable(final PlayListDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Returns the query to Room's pool only when the callable is garbage collected, since call()
   * itself never releases it.
   */
  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public List<MyPlayListEntity> call() throws Exception {
    // Whether or not mapping succeeds, the finally block below closes this cursor.
    final Cursor dao_1_cursor = DBUtil.query(dao.database, statement, false);
    try {
      // Every index is resolved by name before the first row is read. getColumnIndexOrThrow fails
      // at once if the result lacks a column, so a schema mismatch shows up before any entity is
      // built.
      final int dao_1_cover = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "cover");
      final int dao_1_create_at = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "createAt");
      final int dao_1_desc = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "desc");
      final int dao_1_fav_count = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "favCount");
      final int dao_1_fav = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "fav");
      final int dao_1_modify_at = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "modifyAt");
      final int dao_1_play_count = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "playCount");
      final int dao_1_play_list_id = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "playListId");
      final int dao_1_title = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "title");
      final int dao_1_title_short = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "titleShort");
      final int dao_1_update_at = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "updateAt");
      // The playlist's own count is read from video_count, while the author's count is read from
      // videoCount, which keeps the two apart in one row.
      final int dao_1_video_count = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "video_count");
      final int dao_1_save_time = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "saveTime");
      final int dao_1_comment_count = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "commentCount");
      final int dao_1_author_name = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "authorName");
      final int dao_1_author_icon = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "authorIcon");
      final int dao_1_author_id = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "authorId");
      final int dao_1_author_desc = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "authorDesc");
      final int dao_1_author_video_count = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "videoCount");
      final int dao_1_author_playlist_count = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "playListCount");
      final int dao_1_author_sub_count = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "subCount");
      final int dao_1_author_sub_state = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "subState");
      // The author's creation time comes from author_create_at, so it does not collide with the
      // playlist's own createAt column.
      final int dao_1_author_create_at = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "author_create_at");
      final int dao_1_share_status = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "shareStatus");
      final int dao_1_share_url = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "shareUrl");
      final int dao_1_share_target = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "shareTarget");
      final int dao_1_stat_eid = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "eid");
      final int dao_1_stat_trace_id = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "traceId");
      final int dao_1_bi_video_id = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "biVideoId");
      final int dao_1_bi_playlist_id = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "biPlaylistId");
      final int dao_1_bi_name = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "biName");
      final int dao_1_bi_tag = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "biTag");
      final int dao_1_bi_reported_expose = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "reportedExpose");
      final int dao_1_bi_reported_click = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "reportedClick");
      final int dao_1_bi_reported_play = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "reportedPlay");
      final int dao_1_bi_auto = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "auto");
      final int dao_1_bi_start_time = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "startTime");
      final int dao_1_bi_view_time = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "viewTime");
      final int dao_1_bi_view_pause_time = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "viewPauseTime");
      final int dao_1_bi_pause_time = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "pauseTime");
      // The list is presized to the row count. An empty result yields an empty list, never null.
      final List<MyPlayListEntity> result = new ArrayList<>(dao_1_cursor.getCount());
      // moveToNext() starts before the first row, so each pass handles exactly one row and the
      // loop ends after the last one.
      while (dao_1_cursor.moveToNext()) {
        final AuthorEntity _author;
        // An AuthorEntity is built unless all nine author columns are NULL. For example, a row
        // with only authorName set still produces an author, and its other setters receive
        // whatever the cursor returns for the NULL columns.
        if (!(dao_1_cursor.isNull(dao_1_author_name) && dao_1_cursor.isNull(dao_1_author_icon) && dao_1_cursor.isNull(dao_1_author_id) && dao_1_cursor.isNull(dao_1_author_desc) && dao_1_cursor.isNull(dao_1_author_video_count) && dao_1_cursor.isNull(dao_1_author_playlist_count) && dao_1_cursor.isNull(dao_1_author_sub_count) && dao_1_cursor.isNull(dao_1_author_sub_state) && dao_1_cursor.isNull(dao_1_author_create_at))) {
          _author = new AuthorEntity();
          _author.setAuthorName(dao_1_cursor.getString(dao_1_author_name));
          _author.setAuthorIcon(dao_1_cursor.getString(dao_1_author_icon));
          _author.setAuthorId(dao_1_cursor.getString(dao_1_author_id));
          _author.setAuthorDesc(dao_1_cursor.getString(dao_1_author_desc));
          _author.setVideoCount(dao_1_cursor.getInt(dao_1_author_video_count));
          _author.setPlayListCount(dao_1_cursor.getInt(dao_1_author_playlist_count));
          _author.setSubCount(dao_1_cursor.getInt(dao_1_author_sub_count));
          _author.setSubState(dao_1_cursor.getInt(dao_1_author_sub_state));
          _author.setCreateAt(dao_1_cursor.getLong(dao_1_author_create_at));
        }  else  {
          _author = null;
        }
        final ShareInfoEntity _shareInfo;
        // Share info follows the same rule: it is null only when status, URL and target are all
        // NULL.
        if (!(dao_1_cursor.isNull(dao_1_share_status) && dao_1_cursor.isNull(dao_1_share_url) && dao_1_cursor.isNull(dao_1_share_target))) {
          // Status and URL are read as strings and the target as an int, passed in the
          // constructor's order.
          _shareInfo = new ShareInfoEntity(dao_1_cursor.getString(dao_1_share_status), dao_1_cursor.getString(dao_1_share_url), dao_1_cursor.getInt(dao_1_share_target));
        }  else  {
          _shareInfo = null;
        }
        final StatEntity _stat;
        // A stat is kept if either eid or traceId is non-NULL.
        if (!(dao_1_cursor.isNull(dao_1_stat_eid) && dao_1_cursor.isNull(dao_1_stat_trace_id))) {
          _stat = new StatEntity(dao_1_cursor.getString(dao_1_stat_eid), dao_1_cursor.getString(dao_1_stat_trace_id));
        }  else  {
          _stat = null;
        }
        final BIReportInfo _biInfo;
        // BI info is dropped only when all twelve of its columns are NULL.
        if (!(dao_1_cursor.isNull(dao_1_bi_video_id) && dao_1_cursor.isNull(dao_1_bi_playlist_id) && dao_1_cursor.isNull(dao_1_bi_name) && dao_1_cursor.isNull(dao_1_bi_tag) && dao_1_cursor.isNull(dao_1_bi_reported_expose) && dao_1_cursor.isNull(dao_1_bi_reported_click) && dao_1_cursor.isNull(dao_1_bi_reported_play) && dao_1_cursor.isNull(dao_1_bi_auto) && dao_1_cursor.isNull(dao_1_bi_start_time) && dao_1_cursor.isNull(dao_1_bi_view_time) && dao_1_cursor.isNull(dao_1_bi_view_pause_time) && dao_1_cursor.isNull(dao_1_bi_pause_time))) {
          _biInfo = new BIReportInfo();
          _biInfo.setBiVideoId(dao_1_cursor.getString(dao_1_bi_video_id));
          _biInfo.setBiPlaylistId(dao_1_cursor.getString(dao_1_bi_playlist_id));
          _biInfo.setBiName(dao_1_cursor.getString(dao_1_bi_name));
          _biInfo.setBiTag(dao_1_cursor.getString(dao_1_bi_tag));
          final boolean _tmp;
          // Flags are stored as integers, and any non-zero value maps to true. So 0 gives false,
          // while 1 or 2 both give true.
          _tmp = dao_1_cursor.getInt(dao_1_bi_reported_expose) != 0;
          _biInfo.setReportedExpose(_tmp);
          final boolean _tmp_1;
          _tmp_1 = dao_1_cursor.getInt(dao_1_bi_reported_click) != 0;
          _biInfo.setReportedClick(_tmp_1);
          final boolean _tmp_2;
          _tmp_2 = dao_1_cursor.getInt(dao_1_bi_reported_play) != 0;
          _biInfo.setReportedPlay(_tmp_2);
          final boolean _tmp_3;
          _tmp_3 = dao_1_cursor.getInt(dao_1_bi_auto) != 0;
          _biInfo.setAuto(_tmp_3);
          _biInfo.setStartTime(dao_1_cursor.getLong(dao_1_bi_start_time));
          _biInfo.setViewTime(dao_1_cursor.getLong(dao_1_bi_view_time));
          _biInfo.setViewPauseTime(dao_1_cursor.getLong(dao_1_bi_view_pause_time));
          _biInfo.setPauseTime(dao_1_cursor.getLong(dao_1_bi_pause_time));
        }  else  {
          _biInfo = null;
        }
        final MyPlayListEntity _item;
        _item = new MyPlayListEntity();
        // The playlist's own fields are read after the nested parts are built. The order does not
        // matter, because the cursor stays on the current row until the next moveToNext().
        _item.setCover(dao_1_cursor.getString(dao_1_cover));
        _item.setCreateAt(dao_1_cursor.getLong(dao_1_create_at));
        _item.setDesc(dao_1_cursor.getString(dao_1_desc));
        _item.setFavCount(dao_1_cursor.getLong(dao_1_fav_count));
        _item.setFav(dao_1_cursor.getInt(dao_1_fav));
        _item.setModifyAt(dao_1_cursor.getString(dao_1_modify_at));
        _item.setPlayCount(dao_1_cursor.getString(dao_1_play_count));
        _item.setPlayListId(dao_1_cursor.getString(dao_1_play_list_id));
        _item.setTitle(dao_1_cursor.getString(dao_1_title));
        _item.setTitleShort(dao_1_cursor.getString(dao_1_title_short));
        _item.setUpdateAt(dao_1_cursor.getString(dao_1_update_at));
        _item.setVideoCount(dao_1_cursor.getInt(dao_1_video_count));
        _item.setSaveTime(dao_1_cursor.getLong(dao_1_save_time));
        _item.setCommentCount(dao_1_cursor.getInt(dao_1_comment_count));
        // Null parts are passed through unchanged, so callers must handle an item with no author,
        // share info, stat or BI info.
        _item.setAuthor(_author);
        _item.setShareInfo(_shareInfo);
        _item.setStat(_stat);
        _item.setBiInfo(_biInfo);
        result.add(_item);
      }
      // The list is complete before the finally block closes the cursor.
      return result;
    } finally {
      dao_1_cursor.close();
    }
  }
}
