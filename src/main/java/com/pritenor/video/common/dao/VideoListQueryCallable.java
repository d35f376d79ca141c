/*
 * Reads a video query inside a database transaction and maps each row to a VideoEntity with five
 * optional nested parts: author, share info, stat, video URLs and BI report info. Column indexes
 * are looked up once by name. Each row then builds the nested parts, each of which is null only
 * when all of its columns are NULL, and after that fills in the video's own fields. The query
 * object lives as long as the callable and is released only in finalize(). Each call() builds a
 * fresh list; nothing is cached between runs.
 */
package com.pritenor.video.common.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pritenor.video.common.data.BIReportInfo;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.ShareInfoEntity;
import com.pritenor.video.common.data.entity.StatEntity;
import com.pritenor.video.common.data.entity.VideoEntity;
import com.pritenor.video.common.data.entity.VideoUrlEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class VideoListQueryCallable implements Callable<List<VideoEntity>> {
  final VideoDaoImpl dao;

  /**
   * Held for the callable's whole lifetime, so every run of call() reuses the same SQL and bound
   * arguments.
   */
  final RoomSQLiteQuery statement;

  /**
   * The dao supplies the RoomDatabase used both for the transaction and for the query.
   */
  VideoListQueryCallable(final VideoDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Returns the query to Room's pool when the callable is garbage collected. call() never releases
   * it.
   */
  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public List<VideoEntity> call() throws Exception {
    // Unlike the playlist query, reading is wrapped here. setTransactionSuccessful() is reached only after every row is
    // built, and endTransaction() in the outer finally runs on every path, after the cursor is closed.
    dao.database.beginTransaction();
    try {
      // The cursor is opened after beginTransaction(), so every row is read within that one
      // transaction.
      final Cursor dao_1_cursor = DBUtil.query(dao.database, statement, false);
      try {
        // All column positions are resolved before the loop. If any name is absent,
        // getColumnIndexOrThrow throws, and that exception still passes through both finally
        // blocks.
        final int dao_1_vid_fav = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "fav");
        final int dao_1_vid_fav_count = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "favCount");
        final int dao_1_horv = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "horv");
        final int dao_1_vid_play_count = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "playCount");
        final int dao_1_tags = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "tags");
        final int dao_1_vid_cover = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "videoCover");
        final int dao_1_vid_desc = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "videoDesc");
        final int dao_1_vid_duration = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "videoDuration");
        final int dao_1_vid_id = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "videoId");
        // The title comes from video_title, and the page id below comes from page_id. Unlike the
        // camelCase names around them, these must match the result's column names exactly.
        final int dao_1_vid_title = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "video_title");
        final int dao_1_vid_type = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "videoType");
        // This createAt is the video's own. The author's creation time is read from
        // author_create_at, so the two stay separate in the flat row.
        final int dao_1_vid_create_at = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "createAt");
        final int dao_1_vid_manage = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "manage");
        final int dao_1_vid_save_time = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "saveTime");
        final int dao_1_vid_play_position = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "playPosition");
        final int dao_1_vid_play_list_id = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "playListId");
        final int dao_1_vid_comment_count = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "commentCount");
        final int dao_1_vid_page_id = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "page_id");
        // The author columns use the same names the playlist query reads, so both callables map an
        // author from identical columns.
        final int dao_1_author_name = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "authorName");
        final int dao_1_author_icon = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "authorIcon");
        final int dao_1_author_id = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "authorId");
        final int dao_1_author_desc = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "authorDesc");
        final int dao_1_author_video_count = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "videoCount");
        final int dao_1_author_playlist_count = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "playListCount");
        final int dao_1_author_sub_count = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "subCount");
        final int dao_1_author_sub_state = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "subState");
        final int dao_1_author_create_at = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "author_create_at");
        final int dao_1_share_status = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "shareStatus");
        final int dao_1_share_url = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "shareUrl");
        final int dao_1_share_target = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "shareTarget");
        final int dao_1_stat_eid = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "eid");
        final int dao_1_stat_trace_id = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "traceId");
        // The nine URL columns form three groups of link, code type and size: high, huge and
        // superX.
        final int dao_1_url_high = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "high");
        final int dao_1_url_high_code_type = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "highCodeType");
        final int dao_1_url_high_size = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "highSize");
        final int dao_1_url_huge = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "huge");
        final int dao_1_url_huge_code_type = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "hugeCodeType");
        final int dao_1_url_huge_size = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "hugeSize");
        final int dao_1_url_super_x = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "superX");
        final int dao_1_url_super_code_type = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "superCodeType");
        final int dao_1_url_super_size = CursorUtil.getColumnIndexOrThrow(dao_1_cursor, "superSize");
        // Twelve BI columns follow, with the same names the playlist query uses.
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
        // The list is presized from getCount(). With no rows, an empty list is still returned
        // after the transaction is marked successful.
        final List<VideoEntity> result = new ArrayList<>(dao_1_cursor.getCount());
        while (dao_1_cursor.moveToNext()) {
          final AuthorEntity _author;
          // The author is null only when all nine author columns are NULL. A row with just
          // authorId set still yields an AuthorEntity.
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
          // Share info is null only when status, URL and target are all NULL. Otherwise the three
          // values go to the constructor in that order.
          if (!(dao_1_cursor.isNull(dao_1_share_status) && dao_1_cursor.isNull(dao_1_share_url) && dao_1_cursor.isNull(dao_1_share_target))) {
            _shareInfo = new ShareInfoEntity(dao_1_cursor.getString(dao_1_share_status), dao_1_cursor.getString(dao_1_share_url), dao_1_cursor.getInt(dao_1_share_target));
          }  else  {
            _shareInfo = null;
          }
          final StatEntity _stat;
          // A stat is kept if either eid or traceId holds a value.
          if (!(dao_1_cursor.isNull(dao_1_stat_eid) && dao_1_cursor.isNull(dao_1_stat_trace_id))) {
            _stat = new StatEntity(dao_1_cursor.getString(dao_1_stat_eid), dao_1_cursor.getString(dao_1_stat_trace_id));
          }  else  {
            _stat = null;
          }
          final VideoUrlEntity _videoUrl;
          // Video URLs are null only when all nine URL columns are NULL. A single non-NULL column,
          // even just a size, is enough to build the entity.
          if (!(dao_1_cursor.isNull(dao_1_url_high) && dao_1_cursor.isNull(dao_1_url_high_code_type) && dao_1_cursor.isNull(dao_1_url_high_size) && dao_1_cursor.isNull(dao_1_url_huge) && dao_1_cursor.isNull(dao_1_url_huge_code_type) && dao_1_cursor.isNull(dao_1_url_huge_size) && dao_1_cursor.isNull(dao_1_url_super_x) && dao_1_cursor.isNull(dao_1_url_super_code_type) && dao_1_cursor.isNull(dao_1_url_super_size))) {
            // The arguments follow the column groups: the high link, code type and size, then the
            // same three for huge, then for superX. hugeSize is the only one read as a long.
            _videoUrl = new VideoUrlEntity(dao_1_cursor.getString(dao_1_url_high), dao_1_cursor.getString(dao_1_url_high_code_type), dao_1_cursor.getString(dao_1_url_high_size),dao_1_cursor.getString(dao_1_url_huge),dao_1_cursor.getString(dao_1_url_huge_code_type),dao_1_cursor.getLong(dao_1_url_huge_size),dao_1_cursor.getString(dao_1_url_super_x),dao_1_cursor.getString(dao_1_url_super_code_type),dao_1_cursor.getString(dao_1_url_super_size));
          }  else  {
            _videoUrl = null;
          }
          final BIReportInfo _biInfo;
          // BI info is null only when all twelve BI columns are NULL.
          if (!(dao_1_cursor.isNull(dao_1_bi_video_id) && dao_1_cursor.isNull(dao_1_bi_playlist_id) && dao_1_cursor.isNull(dao_1_bi_name) && dao_1_cursor.isNull(dao_1_bi_tag) && dao_1_cursor.isNull(dao_1_bi_reported_expose) && dao_1_cursor.isNull(dao_1_bi_reported_click) && dao_1_cursor.isNull(dao_1_bi_reported_play) && dao_1_cursor.isNull(dao_1_bi_auto) && dao_1_cursor.isNull(dao_1_bi_start_time) && dao_1_cursor.isNull(dao_1_bi_view_time) && dao_1_cursor.isNull(dao_1_bi_view_pause_time) && dao_1_cursor.isNull(dao_1_bi_pause_time))) {
            _biInfo = new BIReportInfo();
            _biInfo.setBiVideoId(dao_1_cursor.getString(dao_1_bi_video_id));
            _biInfo.setBiPlaylistId(dao_1_cursor.getString(dao_1_bi_playlist_id));
            _biInfo.setBiName(dao_1_cursor.getString(dao_1_bi_name));
            _biInfo.setBiTag(dao_1_cursor.getString(dao_1_bi_tag));
            final boolean _tmp;
            // Stored flags become booleans by testing for non-zero: 0 is false, and 1 or any other
            // value is true.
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
          final VideoEntity _item;
          _item = new VideoEntity();
          _item.setFav(dao_1_cursor.getInt(dao_1_vid_fav));
          _item.setFavCount(dao_1_cursor.getInt(dao_1_vid_fav_count));
          _item.setHorv(dao_1_cursor.getString(dao_1_horv));
          _item.setPlayCount(dao_1_cursor.getLong(dao_1_vid_play_count));
          _item.setTags(dao_1_cursor.getString(dao_1_tags));
          _item.setVideoCover(dao_1_cursor.getString(dao_1_vid_cover));
          _item.setVideoDesc(dao_1_cursor.getString(dao_1_vid_desc));
          _item.setVideoDuration(dao_1_cursor.getInt(dao_1_vid_duration));
          _item.setVideoId(dao_1_cursor.getString(dao_1_vid_id));
          _item.setVideoTitle(dao_1_cursor.getString(dao_1_vid_title));
          _item.setVideoType(dao_1_cursor.getInt(dao_1_vid_type));
          _item.setCreateAt(dao_1_cursor.getLong(dao_1_vid_create_at));
          final boolean _tmp_4;
          // The manage flag follows the same non-zero rule as the BI flags.
          _tmp_4 = dao_1_cursor.getInt(dao_1_vid_manage) != 0;
          _item.setManage(_tmp_4);
          _item.setSaveTime(dao_1_cursor.getLong(dao_1_vid_save_time));
          _item.setPlayPosition(dao_1_cursor.getInt(dao_1_vid_play_position));
          _item.setPlayListId(dao_1_cursor.getString(dao_1_vid_play_list_id));
          _item.setCommentCount(dao_1_cursor.getInt(dao_1_vid_comment_count));
          _item.setPageId(dao_1_cursor.getInt(dao_1_vid_page_id));
          // Nested parts are attached even when null, so consumers must expect a video with no
          // author, share info, stat, URLs or BI info.
          _item.setAuthor(_author);
          _item.setShareInfo(_shareInfo);
          _item.setStat(_stat);
          _item.setVideoUrl(_videoUrl);
          _item.setBiInfo(_biInfo);
          result.add(_item);
        }
        // Reached only when the loop finishes without throwing. A failure mid-read skips this call
        // but still reaches endTransaction().
        dao.database.setTransactionSuccessful();
        // The return value is fixed before the finally blocks run, so closing the cursor cannot
        // affect the entities already built.
        return result;
      } finally {
        dao_1_cursor.close();
      }
    } finally {
      // Any exception thrown while querying or mapping still leaves call() after this line runs.
      dao.database.endTransaction();
    }
  }
}
