/*
 * Writes a whole VideoEntity back onto its existing row in the videos table, matched by videoId.
 * createQuery lists 53 SET columns plus the WHERE key, and bind fills all 54 placeholders in that
 * order. Top-level fields come first, then the flattened author, share, stat, video URL and BI
 * report objects. A null embedded object binds NULL to every one of its columns, numeric ones
 * included, so the stored values are cleared rather than kept.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;

import com.pritenor.video.common.data.BIReportInfo;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.ShareInfoEntity;
import com.pritenor.video.common.data.entity.StatEntity;
import com.pritenor.video.common.data.entity.VideoEntity;
import com.pritenor.video.common.data.entity.VideoUrlEntity;

class VideoUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<VideoEntity> {
  VideoUpdateAdapter(VideoDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // UPDATE OR ABORT stops this statement with a constraint error if the change breaks a
    // constraint. Column order here must match the bind indexes exactly; for example, video_title
    // is placeholder 10 and authorName is 19.
    return "UPDATE OR ABORT `videos` SET `fav` = ?,`favCount` = ?,`horv` = ?,`playCount` = ?,`tags` = ?,`videoCover` = ?,`videoDesc` = ?,`videoDuration` = ?,`videoId` = ?,`video_title` = ?,`videoType` = ?,`createAt` = ?,`manage` = ?,`saveTime` = ?,`playPosition` = ?,`playListId` = ?,`commentCount` = ?,`page_id` = ?,`authorName` = ?,`authorIcon` = ?,`authorId` = ?,`authorDesc` = ?,`videoCount` = ?,`playListCount` = ?,`subCount` = ?,`subState` = ?,`author_create_at` = ?,`shareStatus` = ?,`shareUrl` = ?,`shareTarget` = ?,`eid` = ?,`traceId` = ?,`high` = ?,`highCodeType` = ?,`highSize` = ?,`huge` = ?,`hugeCodeType` = ?,`hugeSize` = ?,`superX` = ?,`superCodeType` = ?,`superSize` = ?,`biVideoId` = ?,`biPlaylistId` = ?,`biName` = ?,`biTag` = ?,`reportedExpose` = ?,`reportedClick` = ?,`reportedPlay` = ?,`auto` = ?,`startTime` = ?,`viewTime` = ?,`viewPauseTime` = ?,`pauseTime` = ? WHERE `videoId` = ?";
  }

  @Override
  public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, VideoEntity entity) {
    // Numeric getters bind directly with bindLong and get no null check; string fields below bind
    // NULL when absent.
    stmt.bindLong(1, entity.getFav());
    stmt.bindLong(2, entity.getFavCount());
    if (entity.getHorv() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getHorv());
    }
    stmt.bindLong(4, entity.getPlayCount());
    if (entity.getTags() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, entity.getTags());
    }
    if (entity.getVideoCover() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, entity.getVideoCover());
    }
    if (entity.getVideoDesc() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, entity.getVideoDesc());
    }
    stmt.bindLong(8, entity.getVideoDuration());
    if (entity.getVideoId() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, entity.getVideoId());
    }
    if (entity.getVideoTitle() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, entity.getVideoTitle());
    }
    stmt.bindLong(11, entity.getVideoType());
    stmt.bindLong(12, entity.getCreateAt());
    // SQLite has no boolean type, so manage is stored as 1 for true and 0 for false; the BI flags
    // at placeholders 46–49 follow the same rule.
    stmt.bindLong(13, entity.getManage() ? 1 : 0);
    stmt.bindLong(14, entity.getSaveTime());
    stmt.bindLong(15, entity.getPlayPosition());
    if (entity.getPlayListId() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, entity.getPlayListId());
    }
    stmt.bindLong(17, entity.getCommentCount());
    stmt.bindLong(18, entity.getPageId());
    // Author fields are flattened into placeholders 19–27; videoCount, playListCount, subCount,
    // subState and createAt bind as longs when an author is present.
    final AuthorEntity tmpAuthor = entity.getAuthor();
    if (tmpAuthor != null) {
      if (tmpAuthor.getAuthorName() == null) {
        stmt.bindNull(19);
      } else {
        stmt.bindString(19, tmpAuthor.getAuthorName());
      }
      if (tmpAuthor.getAuthorIcon() == null) {
        stmt.bindNull(20);
      } else {
        stmt.bindString(20, tmpAuthor.getAuthorIcon());
      }
      if (tmpAuthor.getAuthorId() == null) {
        stmt.bindNull(21);
      } else {
        stmt.bindString(21, tmpAuthor.getAuthorId());
      }
      if (tmpAuthor.getAuthorDesc() == null) {
        stmt.bindNull(22);
      } else {
        stmt.bindString(22, tmpAuthor.getAuthorDesc());
      }
      stmt.bindLong(23, tmpAuthor.getVideoCount());
      stmt.bindLong(24, tmpAuthor.getPlayListCount());
      stmt.bindLong(25, tmpAuthor.getSubCount());
      stmt.bindLong(26, tmpAuthor.getSubState());
      stmt.bindLong(27, tmpAuthor.getCreateAt());
    } else {
      // Without an author all nine author columns become NULL, including the counts that are longs
      // otherwise.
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
    // Share info fills placeholders 28–30, with shareTarget as a long and the two strings
    // null-checked.
    final ShareInfoEntity tmpShareInfo = entity.getShareInfo();
    if (tmpShareInfo != null) {
      if (tmpShareInfo.getShareStatus() == null) {
        stmt.bindNull(28);
      } else {
        stmt.bindString(28, tmpShareInfo.getShareStatus());
      }
      if (tmpShareInfo.getShareUrl() == null) {
        stmt.bindNull(29);
      } else {
        stmt.bindString(29, tmpShareInfo.getShareUrl());
      }
      stmt.bindLong(30, tmpShareInfo.getShareTarget());
    } else {
      stmt.bindNull(28);
      stmt.bindNull(29);
      stmt.bindNull(30);
    }
    // Stat fills only eid and traceId at placeholders 31 and 32; both go NULL when the stat object
    // is absent.
    final StatEntity tmpStat = entity.getStat();
    if (tmpStat != null) {
      if (tmpStat.getEid() == null) {
        stmt.bindNull(31);
      } else {
        stmt.bindString(31, tmpStat.getEid());
      }
      if (tmpStat.getTraceId() == null) {
        stmt.bindNull(32);
      } else {
        stmt.bindString(32, tmpStat.getTraceId());
      }
    } else {
      stmt.bindNull(31);
      stmt.bindNull(32);
    }
    // Video URL fields fill placeholders 33–41. hugeSize is read as a number and bound with
    // bindLong, while highSize and superSize are strings, so changing the type of any size field
    // means changing its bind call here too.
    final VideoUrlEntity tmpVideoUrl = entity.getVideoUrl();
    if (tmpVideoUrl != null) {
      if (tmpVideoUrl.getHigh() == null) {
        stmt.bindNull(33);
      } else {
        stmt.bindString(33, tmpVideoUrl.getHigh());
      }
      if (tmpVideoUrl.getHighCodeType() == null) {
        stmt.bindNull(34);
      } else {
        stmt.bindString(34, tmpVideoUrl.getHighCodeType());
      }
      if (tmpVideoUrl.getHighSize() == null) {
        stmt.bindNull(35);
      } else {
        stmt.bindString(35, tmpVideoUrl.getHighSize());
      }
      if (tmpVideoUrl.getHuge() == null) {
        stmt.bindNull(36);
      } else {
        stmt.bindString(36, tmpVideoUrl.getHuge());
      }
      if (tmpVideoUrl.getHugeCodeType() == null) {
        stmt.bindNull(37);
      } else {
        stmt.bindString(37, tmpVideoUrl.getHugeCodeType());
      }
      stmt.bindLong(38, tmpVideoUrl.getHugeSize());
      if (tmpVideoUrl.getSuperX() == null) {
        stmt.bindNull(39);
      } else {
        stmt.bindString(39, tmpVideoUrl.getSuperX());
      }
      if (tmpVideoUrl.getSuperCodeType() == null) {
        stmt.bindNull(40);
      } else {
        stmt.bindString(40, tmpVideoUrl.getSuperCodeType());
      }
      if (tmpVideoUrl.getSuperSize() == null) {
        stmt.bindNull(41);
      } else {
        stmt.bindString(41, tmpVideoUrl.getSuperSize());
      }
    } else {
      // A missing video URL clears all nine columns, hugeSize included.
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
    // BI report info fills the last twelve SET placeholders, 42–53: four strings, then four flags
    // stored as 1 or 0, then the four time values as longs.
    final BIReportInfo tmpBiInfo = entity.getBiInfo();
    if (tmpBiInfo != null) {
      if (tmpBiInfo.getBiVideoId() == null) {
        stmt.bindNull(42);
      } else {
        stmt.bindString(42, tmpBiInfo.getBiVideoId());
      }
      if (tmpBiInfo.getBiPlaylistId() == null) {
        stmt.bindNull(43);
      } else {
        stmt.bindString(43, tmpBiInfo.getBiPlaylistId());
      }
      if (tmpBiInfo.getBiName() == null) {
        stmt.bindNull(44);
      } else {
        stmt.bindString(44, tmpBiInfo.getBiName());
      }
      if (tmpBiInfo.getBiTag() == null) {
        stmt.bindNull(45);
      } else {
        stmt.bindString(45, tmpBiInfo.getBiTag());
      }
      stmt.bindLong(46, tmpBiInfo.getReportedExpose() ? 1 : 0);
      stmt.bindLong(47, tmpBiInfo.getReportedClick() ? 1 : 0);
      stmt.bindLong(48, tmpBiInfo.getReportedPlay() ? 1 : 0);
      stmt.bindLong(49, tmpBiInfo.getAuto() ? 1 : 0);
      stmt.bindLong(50, tmpBiInfo.getStartTime());
      stmt.bindLong(51, tmpBiInfo.getViewTime());
      stmt.bindLong(52, tmpBiInfo.getViewPauseTime());
      stmt.bindLong(53, tmpBiInfo.getPauseTime());
    } else {
      // With no BI info every one of the twelve columns is set to NULL, so the reported flags read
      // back as NULL rather than 0.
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
    // WHERE clause key
    if (entity.getVideoId() == null) {
      // Placeholder 54 repeats the videoId bound at 9, so the key column is rewritten with its own
      // value. A null videoId binds NULL here, and because `= NULL` never matches in SQL, no row
      // is updated.
      stmt.bindNull(54);
    } else {
      stmt.bindString(54, entity.getVideoId());
    }
  }

  final VideoDaoImpl dao;
}
