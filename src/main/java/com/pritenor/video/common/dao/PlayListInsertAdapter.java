package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;

import com.pritenor.video.common.data.BIReportInfo;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.MyPlayListEntity;
import com.pritenor.video.common.data.entity.ShareInfoEntity;
import com.pritenor.video.common.data.entity.StatEntity;

import a.v.a.h_2;

// Inserts playlists, ignoring rows that already exist.
class PlayListInsertAdapter extends androidx.room.j<MyPlayListEntity> {
    final PlayListDaoImpl playListDao;

    PlayListInsertAdapter(PlayListDaoImpl srcDao, RoomDatabase database) {
        super(database);
        playListDao = srcDao;
    }

    /**
     * The column order here fixes the slot numbers used in a(). Slot 1 is cover and slot 40 is
     * pauseTime. Adding or reordering a column means renumbering every later slot. If a row
     * conflicts with a stored one, SQLite skips it, so inserting a known playlist again leaves the
     * stored copy unchanged.
     */
    @Override
    public String c() {
        return "INSERT OR IGNORE INTO `playlists`(`cover`,`createAt`,`desc`,`favCount`,`fav`,`modifyAt`,`playCount`,`playListId`,`title`,`titleShort`,`updateAt`,`video_count`,`saveTime`,`commentCount`,`authorName`,`authorIcon`,`authorId`,`authorDesc`,`videoCount`,`playListCount`,`subCount`,`subState`,`author_create_at`,`shareStatus`,`shareUrl`,`shareTarget`,`eid`,`traceId`,`biVideoId`,`biPlaylistId`,`biName`,`biTag`,`reportedExpose`,`reportedClick`,`reportedPlay`,`auto`,`startTime`,`viewTime`,`viewPauseTime`,`pauseTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Fills all 40 slots in the column order of c(). Object fields that can be null go through d
     * when null. The author, share, stat and BI objects are flattened into the same row, each in a
     * fixed slot range, and every range is covered whether or not its object exists.
     */
    @Override
    public void a(h_2 statement, MyPlayListEntity entity) {
        if (entity.getCover() == null) {
            statement.d(1);
        } else {
            statement.a(1, entity.getCover());
        }
        // createAt, favCount and fav (slots 2, 4, 5) have no null check, and neither do slots 12
        // to 14. Their getter values are passed straight through.
        statement.a(2, entity.getCreateAt());
        if (entity.getDesc() == null) {
            statement.d(3);
        } else {
            statement.a(3, entity.getDesc());
        }
        statement.a(4, entity.getFavCount());
        statement.a(5, entity.getFav());
        if (entity.getModifyAt() == null) {
            statement.d(6);
        } else {
            statement.a(6, entity.getModifyAt());
        }
        if (entity.getPlayCount() == null) {
            statement.d(7);
        } else {
            statement.a(7, entity.getPlayCount());
        }
        if (entity.getPlayListId() == null) {
            statement.d(8);
        } else {
            statement.a(8, entity.getPlayListId());
        }
        if (entity.getTitle() == null) {
            statement.d(9);
        } else {
            statement.a(9, entity.getTitle());
        }
        if (entity.getTitleShort() == null) {
            statement.d(10);
        } else {
            statement.a(10, entity.getTitleShort());
        }
        if (entity.getUpdateAt() == null) {
            statement.d(11);
        } else {
            statement.a(11, entity.getUpdateAt());
        }
        statement.a(12, entity.getVideoCount());
        statement.a(13, entity.getSaveTime());
        statement.a(14, entity.getCommentCount());
        // Author columns are slots 15 to 23, from authorName to author_create_at. author_create_at
        // takes the author's createAt, not the playlist's.
        AuthorEntity authorModel = entity.getAuthor();
        if (authorModel != null) {
            if (authorModel.getAuthorName() == null) {
                statement.d(15);
            } else {
                statement.a(15, authorModel.getAuthorName());
            }
            if (authorModel.getAuthorIcon() == null) {
                statement.d(16);
            } else {
                statement.a(16, authorModel.getAuthorIcon());
            }
            if (authorModel.getAuthorId() == null) {
                statement.d(17);
            } else {
                statement.a(17, authorModel.getAuthorId());
            }
            if (authorModel.getAuthorDesc() == null) {
                statement.d(18);
            } else {
                statement.a(18, authorModel.getAuthorDesc());
            }
            statement.a(19, authorModel.getVideoCount());
            statement.a(20, authorModel.getPlayListCount());
            statement.a(21, authorModel.getSubCount());
            statement.a(22, authorModel.getSubState());
            statement.a(23, authorModel.getCreateAt());
        } else {
            // With no author, all nine author slots go through d, as the null branches above do.
            // This includes the numeric ones that take getter values when an author exists.
            statement.d(15);
            statement.d(16);
            statement.d(17);
            statement.d(18);
            statement.d(19);
            statement.d(20);
            statement.d(21);
            statement.d(22);
            statement.d(23);
        }
        // Share columns are slots 24 to 26. Without a share object, all three go through d.
        ShareInfoEntity shareInfoModel = entity.getShareInfo();
        if (shareInfoModel != null) {
            if (shareInfoModel.getShareStatus() == null) {
                statement.d(24);
            } else {
                statement.a(24, shareInfoModel.getShareStatus());
            }
            if (shareInfoModel.getShareUrl() == null) {
                statement.d(25);
            } else {
                statement.a(25, shareInfoModel.getShareUrl());
            }
            statement.a(26, shareInfoModel.getShareTarget());
        } else {
            statement.d(24);
            statement.d(25);
            statement.d(26);
        }
        // Stat columns are slots 27 and 28 (eid, traceId).
        StatEntity statModel = entity.getStat();
        if (statModel != null) {
            if (statModel.getEid() == null) {
                statement.d(27);
            } else {
                statement.a(27, statModel.getEid());
            }
            if (statModel.getTraceId() == null) {
                statement.d(28);
            } else {
                statement.a(28, statModel.getTraceId());
            }
        } else {
            statement.d(27);
            statement.d(28);
        }
        // BI columns are slots 29 to 40. The fallback after this block handles a null biInfo.
        BIReportInfo biReportInfo = entity.getBiInfo();
        if (biReportInfo != null) {
            if (biReportInfo.getBiVideoId() == null) {
                statement.d(29);
            } else {
                statement.a(29, biReportInfo.getBiVideoId());
            }
            if (biReportInfo.getBiPlaylistId() == null) {
                statement.d(30);
            } else {
                statement.a(30, biReportInfo.getBiPlaylistId());
            }
            if (biReportInfo.getBiName() == null) {
                statement.d(31);
            } else {
                statement.a(31, biReportInfo.getBiName());
            }
            if (biReportInfo.getBiTag() == null) {
                statement.d(32);
            } else {
                statement.a(32, biReportInfo.getBiTag());
            }
            // Booleans are stored as 1 or 0 longs. For example, reportedExpose true is stored as
            // 1.
            statement.a(33, (long) (biReportInfo.getReportedExpose() ? 1 : 0));
            statement.a(34, (long) (biReportInfo.getReportedClick() ? 1 : 0));
            statement.a(35, (long) (biReportInfo.getReportedPlay() ? 1 : 0));
            statement.a(36, (long) (biReportInfo.getAuto() ? 1 : 0));
            statement.a(37, biReportInfo.getStartTime());
            statement.a(38, biReportInfo.getViewTime());
            statement.a(39, biReportInfo.getViewPauseTime());
            statement.a(40, biReportInfo.getPauseTime());
            // This return keeps the fallback below from running. The fallback runs only when
            // biInfo is null.
            return;
        }
        // All twelve BI slots, 29 to 40, go through d.
        statement.d(29);
        statement.d(30);
        statement.d(31);
        statement.d(32);
        statement.d(33);
        statement.d(34);
        statement.d(35);
        statement.d(36);
        statement.d(37);
        statement.d(38);
        statement.d(39);
        statement.d(40);
    }
}
