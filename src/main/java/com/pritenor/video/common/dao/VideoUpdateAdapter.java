package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;

import com.pritenor.video.common.data.BIReportInfo;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.ShareInfoEntity;
import com.pritenor.video.common.data.entity.StatEntity;
import com.pritenor.video.common.data.entity.VideoEntity;
import com.pritenor.video.common.data.entity.VideoUrlEntity;

/**
 * Writes one VideoEntity into the UPDATE below. Each placeholder number must match the position of
 * its column in that SQL text.
 */
class VideoUpdateAdapter extends androidx.room.i_2<VideoEntity> {
  VideoUpdateAdapter(VideoDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // There are 53 SET columns plus the WHERE key, making 54 placeholders. OR ABORT stops the
    // statement on a constraint conflict and undoes its changes.
    return "UPDATE OR ABORT `videos` SET `fav` = ?,`favCount` = ?,`horv` = ?,`playCount` = ?,`tags` = ?,`videoCover` = ?,`videoDesc` = ?,`videoDuration` = ?,`videoId` = ?,`video_title` = ?,`videoType` = ?,`createAt` = ?,`manage` = ?,`saveTime` = ?,`playPosition` = ?,`playListId` = ?,`commentCount` = ?,`page_id` = ?,`authorName` = ?,`authorIcon` = ?,`authorId` = ?,`authorDesc` = ?,`videoCount` = ?,`playListCount` = ?,`subCount` = ?,`subState` = ?,`author_create_at` = ?,`shareStatus` = ?,`shareUrl` = ?,`shareTarget` = ?,`eid` = ?,`traceId` = ?,`high` = ?,`highCodeType` = ?,`highSize` = ?,`huge` = ?,`hugeCodeType` = ?,`hugeSize` = ?,`superX` = ?,`superCodeType` = ?,`superSize` = ?,`biVideoId` = ?,`biPlaylistId` = ?,`biName` = ?,`biTag` = ?,`reportedExpose` = ?,`reportedClick` = ?,`reportedPlay` = ?,`auto` = ?,`startTime` = ?,`viewTime` = ?,`viewPauseTime` = ?,`pauseTime` = ? WHERE `videoId` = ?";
  }

  @Override
  public void a(a.v.a.h_2 stmt, VideoEntity entity) {
    // Positions 1 to 18 are the entity's own fields. Positions 19 to 53 flatten the nested author,
    // share, stat, url and BI objects in SQL column order.
    stmt.a(1, entity.getFav());
    stmt.a(2, entity.getFavCount());
    if (entity.getHorv() == null) {
      stmt.d(3);
    } else {
      stmt.a(3, entity.getHorv());
    }
    stmt.a(4, entity.getPlayCount());
    if (entity.getTags() == null) {
      stmt.d(5);
    } else {
      stmt.a(5, entity.getTags());
    }
    if (entity.getVideoCover() == null) {
      stmt.d(6);
    } else {
      stmt.a(6, entity.getVideoCover());
    }
    if (entity.getVideoDesc() == null) {
      stmt.d(7);
    } else {
      stmt.a(7, entity.getVideoDesc());
    }
    stmt.a(8, entity.getVideoDuration());
    // The videoId is written to itself here and read again at 54 as the WHERE key, so an update
    // never moves a row to another id.
    if (entity.getVideoId() == null) {
      stmt.d(9);
    } else {
      stmt.a(9, entity.getVideoId());
    }
    if (entity.getVideoTitle() == null) {
      stmt.d(10);
    } else {
      stmt.a(10, entity.getVideoTitle());
    }
    stmt.a(11, entity.getVideoType());
    stmt.a(12, entity.getCreateAt());
    // Booleans are stored as the integers 1 and 0.
    stmt.a(13, entity.getManage() ? 1 : 0);
    stmt.a(14, entity.getSaveTime());
    stmt.a(15, entity.getPlayPosition());
    if (entity.getPlayListId() == null) {
      stmt.d(16);
    } else {
      stmt.a(16, entity.getPlayListId());
    }
    stmt.a(17, entity.getCommentCount());
    stmt.a(18, entity.getPageId());
    // When author is null, all nine positions from 19 to 27 still go through the null-field call,
    // so every placeholder is covered whether or not the object exists.
    final AuthorEntity tmpAuthor = entity.getAuthor();
    if (tmpAuthor != null) {
      if (tmpAuthor.getAuthorName() == null) {
        stmt.d(19);
      } else {
        stmt.a(19, tmpAuthor.getAuthorName());
      }
      if (tmpAuthor.getAuthorIcon() == null) {
        stmt.d(20);
      } else {
        stmt.a(20, tmpAuthor.getAuthorIcon());
      }
      if (tmpAuthor.getAuthorId() == null) {
        stmt.d(21);
      } else {
        stmt.a(21, tmpAuthor.getAuthorId());
      }
      if (tmpAuthor.getAuthorDesc() == null) {
        stmt.d(22);
      } else {
        stmt.a(22, tmpAuthor.getAuthorDesc());
      }
      stmt.a(23, tmpAuthor.getVideoCount());
      stmt.a(24, tmpAuthor.getPlayListCount());
      stmt.a(25, tmpAuthor.getSubCount());
      stmt.a(26, tmpAuthor.getSubState());
      // The author's createAt fills author_create_at, separate from the video's createAt at
      // position 12.
      stmt.a(27, tmpAuthor.getCreateAt());
    } else {
      stmt.d(19);
      stmt.d(20);
      stmt.d(21);
      stmt.d(22);
      stmt.d(23);
      stmt.d(24);
      stmt.d(25);
      stmt.d(26);
      stmt.d(27);
    }
    // Share fields occupy positions 28 to 30, and a null share object covers all three.
    final ShareInfoEntity tmpShareInfo = entity.getShareInfo();
    if (tmpShareInfo != null) {
      if (tmpShareInfo.getShareStatus() == null) {
        stmt.d(28);
      } else {
        stmt.a(28, tmpShareInfo.getShareStatus());
      }
      if (tmpShareInfo.getShareUrl() == null) {
        stmt.d(29);
      } else {
        stmt.a(29, tmpShareInfo.getShareUrl());
      }
      stmt.a(30, tmpShareInfo.getShareTarget());
    } else {
      stmt.d(28);
      stmt.d(29);
      stmt.d(30);
    }
    // Stat covers only positions 31 and 32.
    final StatEntity tmpStat = entity.getStat();
    if (tmpStat != null) {
      if (tmpStat.getEid() == null) {
        stmt.d(31);
      } else {
        stmt.a(31, tmpStat.getEid());
      }
      if (tmpStat.getTraceId() == null) {
        stmt.d(32);
      } else {
        stmt.a(32, tmpStat.getTraceId());
      }
    } else {
      stmt.d(31);
      stmt.d(32);
    }
    // Url fields take positions 33 to 41, three per quality: link, code type and size.
    final VideoUrlEntity tmpVideoUrl = entity.getVideoUrl();
    if (tmpVideoUrl != null) {
      if (tmpVideoUrl.getHigh() == null) {
        stmt.d(33);
      } else {
        stmt.a(33, tmpVideoUrl.getHigh());
      }
      if (tmpVideoUrl.getHighCodeType() == null) {
        stmt.d(34);
      } else {
        stmt.a(34, tmpVideoUrl.getHighCodeType());
      }
      if (tmpVideoUrl.getHighSize() == null) {
        stmt.d(35);
      } else {
        stmt.a(35, tmpVideoUrl.getHighSize());
      }
      if (tmpVideoUrl.getHuge() == null) {
        stmt.d(36);
      } else {
        stmt.a(36, tmpVideoUrl.getHuge());
      }
      if (tmpVideoUrl.getHugeCodeType() == null) {
        stmt.d(37);
      } else {
        stmt.a(37, tmpVideoUrl.getHugeCodeType());
      }
      stmt.a(38, tmpVideoUrl.getHugeSize());
      if (tmpVideoUrl.getSuperX() == null) {
        stmt.d(39);
      } else {
        stmt.a(39, tmpVideoUrl.getSuperX());
      }
      if (tmpVideoUrl.getSuperCodeType() == null) {
        stmt.d(40);
      } else {
        stmt.a(40, tmpVideoUrl.getSuperCodeType());
      }
      if (tmpVideoUrl.getSuperSize() == null) {
        stmt.d(41);
      } else {
        stmt.a(41, tmpVideoUrl.getSuperSize());
      }
    } else {
      stmt.d(33);
      stmt.d(34);
      stmt.d(35);
      stmt.d(36);
      stmt.d(37);
      stmt.d(38);
      stmt.d(39);
      stmt.d(40);
      stmt.d(41);
    }
    // BI fields fill the last twelve SET positions, 42 to 53. The flags at 46 to 49 use 1 and 0.
    final BIReportInfo tmpBiInfo = entity.getBiInfo();
    if (tmpBiInfo != null) {
      if (tmpBiInfo.getBiVideoId() == null) {
        stmt.d(42);
      } else {
        stmt.a(42, tmpBiInfo.getBiVideoId());
      }
      if (tmpBiInfo.getBiPlaylistId() == null) {
        stmt.d(43);
      } else {
        stmt.a(43, tmpBiInfo.getBiPlaylistId());
      }
      if (tmpBiInfo.getBiName() == null) {
        stmt.d(44);
      } else {
        stmt.a(44, tmpBiInfo.getBiName());
      }
      if (tmpBiInfo.getBiTag() == null) {
        stmt.d(45);
      } else {
        stmt.a(45, tmpBiInfo.getBiTag());
      }
      stmt.a(46, tmpBiInfo.getReportedExpose() ? 1 : 0);
      stmt.a(47, tmpBiInfo.getReportedClick() ? 1 : 0);
      stmt.a(48, tmpBiInfo.getReportedPlay() ? 1 : 0);
      stmt.a(49, tmpBiInfo.getAuto() ? 1 : 0);
      stmt.a(50, tmpBiInfo.getStartTime());
      stmt.a(51, tmpBiInfo.getViewTime());
      stmt.a(52, tmpBiInfo.getViewPauseTime());
      stmt.a(53, tmpBiInfo.getPauseTime());
    } else {
      stmt.d(42);
      stmt.d(43);
      stmt.d(44);
      stmt.d(45);
      stmt.d(46);
      stmt.d(47);
      stmt.d(48);
      stmt.d(49);
      stmt.d(50);
      stmt.d(51);
      stmt.d(52);
      stmt.d(53);
    }
    // WHERE clause key
    if (entity.getVideoId() == null) {
      stmt.d(54);
    } else {
      stmt.a(54, entity.getVideoId());
    }
  }

  final VideoDaoImpl dao;
}
