/*
 * Room insert adapter that writes one VideoEntity as a full videos row. The entity's top-level
 * fields and its five embedded objects (author, share info, stat, video URL and BI info) are
 * flattened into 53 positional parameters. Nullable strings go through bindNull and booleans
 * become 1 or 0. A null embedded object sets every one of its columns to NULL. VideoRowQuery reads
 * rows back by the same column names and the same null rules, so the two must change together.
 */
package com.pritenor.video.common.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritenor.video.common.data.BIReportInfo;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.ShareInfoEntity;
import com.pritenor.video.common.data.entity.StatEntity;
import com.pritenor.video.common.data.entity.VideoEntity;
import com.pritenor.video.common.data.entity.VideoUrlEntity;

/**
 * Insert-or-replace adapter for rows of the {@code videos} table.
 */
class VideoInsertAdapter extends EntityInsertionAdapter<VideoEntity> {

  final VideoDaoImpl dao;

  VideoInsertAdapter(final VideoDaoImpl dao, final RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // There are 53 columns and 53 placeholders, and parameter n fills the nth column listed. A new
    // column therefore needs the column list, the placeholder list and every later bind index
    // updated in step. OR REPLACE means an insert that clashes with an existing row on a unique
    // constraint deletes that row and writes the new one instead of failing.
    return "INSERT OR REPLACE INTO `videos`(`fav`,`favCount`,`horv`,`playCount`,`tags`,`videoCover`,`videoDesc`,`videoDuration`,`videoId`,`video_title`,`videoType`,`createAt`,`manage`,`saveTime`,`playPosition`,`playListId`,`commentCount`,`page_id`,`authorName`,`authorIcon`,`authorId`,`authorDesc`,`videoCount`,`playListCount`,`subCount`,`subState`,`author_create_at`,`shareStatus`,`shareUrl`,`shareTarget`,`eid`,`traceId`,`high`,`highCodeType`,`highSize`,`huge`,`hugeCodeType`,`hugeSize`,`superX`,`superCodeType`,`superSize`,`biVideoId`,`biPlaylistId`,`biName`,`biTag`,`reportedExpose`,`reportedClick`,`reportedPlay`,`auto`,`startTime`,`viewTime`,`viewPauseTime`,`pauseTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final VideoEntity value) {
    // Parameters 1 to 18 hold the entity's own fields. Primitive getters are bound directly with
    // bindLong.
    stmt.bindLong(1, value.getFav());
    stmt.bindLong(2, value.getFavCount());
    // Passing a null string to bindString is not allowed, so each nullable string is checked and
    // null goes through bindNull instead.
    if (value.getHorv() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getHorv());
    }
    stmt.bindLong(4, value.getPlayCount());
    if (value.getTags() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getTags());
    }
    if (value.getVideoCover() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getVideoCover());
    }
    if (value.getVideoDesc() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getVideoDesc());
    }
    stmt.bindLong(8, value.getVideoDuration());
    if (value.getVideoId() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getVideoId());
    }
    if (value.getVideoTitle() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getVideoTitle());
    }
    stmt.bindLong(11, value.getVideoType());
    stmt.bindLong(12, value.getCreateAt());
    final int _tmp;
    // The boolean is stored as an integer, so true binds 1 and false binds 0. VideoRowQuery reads
    // any non-zero value back as true.
    _tmp = value.getManage() ? 1 : 0;
    stmt.bindLong(13, _tmp);
    stmt.bindLong(14, value.getSaveTime());
    stmt.bindLong(15, value.getPlayPosition());
    if (value.getPlayListId() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getPlayListId());
    }
    stmt.bindLong(17, value.getCommentCount());
    stmt.bindLong(18, value.getPageId());
    // Author fields fill parameters 19 to 27: four strings, then five numbers, with createAt bound
    // as a long.
    final AuthorEntity _tmpAuthor = value.getAuthor();
    if (_tmpAuthor != null) {
      if (_tmpAuthor.getAuthorName() == null) {
        stmt.bindNull(19);
      } else {
        stmt.bindString(19, _tmpAuthor.getAuthorName());
      }
      if (_tmpAuthor.getAuthorIcon() == null) {
        stmt.bindNull(20);
      } else {
        stmt.bindString(20, _tmpAuthor.getAuthorIcon());
      }
      if (_tmpAuthor.getAuthorId() == null) {
        stmt.bindNull(21);
      } else {
        stmt.bindString(21, _tmpAuthor.getAuthorId());
      }
      if (_tmpAuthor.getAuthorDesc() == null) {
        stmt.bindNull(22);
      } else {
        stmt.bindString(22, _tmpAuthor.getAuthorDesc());
      }
      stmt.bindLong(23, _tmpAuthor.getVideoCount());
      stmt.bindLong(24, _tmpAuthor.getPlayListCount());
      stmt.bindLong(25, _tmpAuthor.getSubCount());
      stmt.bindLong(26, _tmpAuthor.getSubState());
      stmt.bindLong(27, _tmpAuthor.getCreateAt());
    } else {
      // A missing author leaves all nine columns NULL, including the numeric ones. VideoRowQuery
      // rebuilds an author only when at least one of these columns is non-null, so a null author
      // reads back as null. A present author always has non-null values in 23 to 27, so it reads
      // back as non-null.
      stmt.bindNull(19);
      stmt.bindNull(20);
      stmt.bindNull(21);
      stmt.bindNull(22);
      stmt.bindNull(23);
      stmt.bindNull(24);
      stmt.bindNull(25);
      stmt.bindNull(26);
      stmt.bindNull(27);
    }
    // Share info fills parameters 28 to 30. The target is numeric; the status and URL are strings.
    final ShareInfoEntity _tmpShareInfo = value.getShareInfo();
    if (_tmpShareInfo != null) {
      if (_tmpShareInfo.getShareStatus() == null) {
        stmt.bindNull(28);
      } else {
        stmt.bindString(28, _tmpShareInfo.getShareStatus());
      }
      if (_tmpShareInfo.getShareUrl() == null) {
        stmt.bindNull(29);
      } else {
        stmt.bindString(29, _tmpShareInfo.getShareUrl());
      }
      // The target is bound as a number whenever share info exists. Only a null share info puts
      // NULL in this column.
      stmt.bindLong(30, _tmpShareInfo.getShareTarget());
    } else {
      stmt.bindNull(28);
      stmt.bindNull(29);
      stmt.bindNull(30);
    }
    // Stat fills parameters 31 and 32, both strings. A stat whose two strings are both null writes
    // the same NULLs as a missing stat, so VideoRowQuery reads it back as null.
    final StatEntity _tmpStat = value.getStat();
    if (_tmpStat != null) {
      if (_tmpStat.getEid() == null) {
        stmt.bindNull(31);
      } else {
        stmt.bindString(31, _tmpStat.getEid());
      }
      if (_tmpStat.getTraceId() == null) {
        stmt.bindNull(32);
      } else {
        stmt.bindString(32, _tmpStat.getTraceId());
      }
    } else {
      stmt.bindNull(31);
      stmt.bindNull(32);
    }
    // Video URL fields fill parameters 33 to 41 in three groups of three: high, huge and superX.
    final VideoUrlEntity _tmpVideoUrl = value.getVideoUrl();
    if (_tmpVideoUrl != null) {
      if (_tmpVideoUrl.getHigh() == null) {
        stmt.bindNull(33);
      } else {
        stmt.bindString(33, _tmpVideoUrl.getHigh());
      }
      if (_tmpVideoUrl.getHighCodeType() == null) {
        stmt.bindNull(34);
      } else {
        stmt.bindString(34, _tmpVideoUrl.getHighCodeType());
      }
      if (_tmpVideoUrl.getHighSize() == null) {
        stmt.bindNull(35);
      } else {
        stmt.bindString(35, _tmpVideoUrl.getHighSize());
      }
      if (_tmpVideoUrl.getHuge() == null) {
        stmt.bindNull(36);
      } else {
        stmt.bindString(36, _tmpVideoUrl.getHuge());
      }
      if (_tmpVideoUrl.getHugeCodeType() == null) {
        stmt.bindNull(37);
      } else {
        stmt.bindString(37, _tmpVideoUrl.getHugeCodeType());
      }
      // hugeSize is the only numeric field in this group; every other URL field, including
      // highSize and superSize, is a string.
      stmt.bindLong(38, _tmpVideoUrl.getHugeSize());
      if (_tmpVideoUrl.getSuperX() == null) {
        stmt.bindNull(39);
      } else {
        stmt.bindString(39, _tmpVideoUrl.getSuperX());
      }
      if (_tmpVideoUrl.getSuperCodeType() == null) {
        stmt.bindNull(40);
      } else {
        stmt.bindString(40, _tmpVideoUrl.getSuperCodeType());
      }
      if (_tmpVideoUrl.getSuperSize() == null) {
        stmt.bindNull(41);
      } else {
        stmt.bindString(41, _tmpVideoUrl.getSuperSize());
      }
    } else {
      // All nine URL columns become NULL, including hugeSize, which otherwise always holds a
      // number.
      stmt.bindNull(33);
      stmt.bindNull(34);
      stmt.bindNull(35);
      stmt.bindNull(36);
      stmt.bindNull(37);
      stmt.bindNull(38);
      stmt.bindNull(39);
      stmt.bindNull(40);
      stmt.bindNull(41);
    }
    // BI info fills parameters 42 to 53: four strings, then four booleans as 1 or 0 at 46 to 49,
    // then four longs at 50 to 53.
    final BIReportInfo _tmpBiInfo = value.getBiInfo();
    if (_tmpBiInfo != null) {
      if (_tmpBiInfo.getBiVideoId() == null) {
        stmt.bindNull(42);
      } else {
        stmt.bindString(42, _tmpBiInfo.getBiVideoId());
      }
      if (_tmpBiInfo.getBiPlaylistId() == null) {
        stmt.bindNull(43);
      } else {
        stmt.bindString(43, _tmpBiInfo.getBiPlaylistId());
      }
      if (_tmpBiInfo.getBiName() == null) {
        stmt.bindNull(44);
      } else {
        stmt.bindString(44, _tmpBiInfo.getBiName());
      }
      if (_tmpBiInfo.getBiTag() == null) {
        stmt.bindNull(45);
      } else {
        stmt.bindString(45, _tmpBiInfo.getBiTag());
      }
      final int _tmp_1;
      // For example, getReportedExpose() returning true binds 1 at parameter 46.
      _tmp_1 = _tmpBiInfo.getReportedExpose() ? 1 : 0;
      stmt.bindLong(46, _tmp_1);
      final int _tmp_2;
      _tmp_2 = _tmpBiInfo.getReportedClick() ? 1 : 0;
      stmt.bindLong(47, _tmp_2);
      final int _tmp_3;
      _tmp_3 = _tmpBiInfo.getReportedPlay() ? 1 : 0;
      stmt.bindLong(48, _tmp_3);
      final int _tmp_4;
      _tmp_4 = _tmpBiInfo.getAuto() ? 1 : 0;
      stmt.bindLong(49, _tmp_4);
      stmt.bindLong(50, _tmpBiInfo.getStartTime());
      stmt.bindLong(51, _tmpBiInfo.getViewTime());
      stmt.bindLong(52, _tmpBiInfo.getViewPauseTime());
      stmt.bindLong(53, _tmpBiInfo.getPauseTime());
    } else {
      // All twelve BI columns become NULL. A present BI object always writes numbers into 46 to
      // 53, so VideoRowQuery can tell the two cases apart.
      stmt.bindNull(42);
      stmt.bindNull(43);
      stmt.bindNull(44);
      stmt.bindNull(45);
      stmt.bindNull(46);
      stmt.bindNull(47);
      stmt.bindNull(48);
      stmt.bindNull(49);
      stmt.bindNull(50);
      stmt.bindNull(51);
      stmt.bindNull(52);
      stmt.bindNull(53);
    }
  }
}
