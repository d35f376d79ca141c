/*
 * Turns one MyPlayListEntity into a single 40-column playlists row for Room's insert path. Room's
 * EntityInsertionAdapter compiles createQuery() and calls bind() once per entity before executing
 * the insert, so the column list and the slot numbers in bind() must match exactly. bind() writes
 * the playlist's own fourteen fields into slots 1 to 14, then flattens the nested author, share,
 * stat and BI objects. Unlike the favourite-video insert, no outer object can blank the whole row;
 * only each nested group can be absent.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;

import com.pritenor.video.common.data.BIReportInfo;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.MyPlayListEntity;
import com.pritenor.video.common.data.entity.ShareInfoEntity;
import com.pritenor.video.common.data.entity.StatEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

// Inserts playlists, ignoring rows that already exist.
class PlayListInsertAdapter extends androidx.room.EntityInsertionAdapter<MyPlayListEntity> {
    final PlayListDaoImpl playListDao;

    PlayListInsertAdapter(PlayListDaoImpl srcDao, RoomDatabase database) {
        super(database);
        playListDao = srcDao;
    }

    /**
     * The column order here fixes the slot numbers used in bind(). Slot 1 is cover and slot 40 is
     * pauseTime. Adding or reordering a column means renumbering every later slot. If a row
     * conflicts with a stored one, SQLite skips it, so inserting a known playlist again leaves the
     * stored copy unchanged.
     */
    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `playlists`(`cover`,`createAt`,`desc`,`favCount`,`fav`,`modifyAt`,`playCount`,`playListId`,`title`,`titleShort`,`updateAt`,`video_count`,`saveTime`,`commentCount`,`authorName`,`authorIcon`,`authorId`,`authorDesc`,`videoCount`,`playListCount`,`subCount`,`subState`,`author_create_at`,`shareStatus`,`shareUrl`,`shareTarget`,`eid`,`traceId`,`biVideoId`,`biPlaylistId`,`biName`,`biTag`,`reportedExpose`,`reportedClick`,`reportedPlay`,`auto`,`startTime`,`viewTime`,`viewPauseTime`,`pauseTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Fills all 40 slots in the column order of createQuery(). Object fields that can be null go through bindNull
     * when null. The author, share, stat and BI objects are flattened into the same row, each in a
     * fixed slot range, and every range is covered whether or not its object exists.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, MyPlayListEntity entity) {
        // cover takes slot 1 because it comes first in the column list, and bindString does not
        // accept null, hence the check.
        if (entity.getCover() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getCover());
        }
        // createAt is numeric here, but modifyAt (slot 6) and updateAt (slot 11) are bound as
        // nullable strings.
        statement.bindLong(2, entity.getCreateAt());
        if (entity.getDesc() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getDesc());
        }
        // favCount comes before fav here, matching the column list; the favourite-video insert
        // binds them in the opposite order (fav 3, favCount 4).
        statement.bindLong(4, entity.getFavCount());
        statement.bindLong(5, entity.getFav());
        if (entity.getModifyAt() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getModifyAt());
        }
        // playCount is a nullable string in this table, unlike the favourite-video row, which
        // binds playCount with bindLong.
        if (entity.getPlayCount() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getPlayCount());
        }
        // playListId goes to slot 8 as a nullable string.
        if (entity.getPlayListId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getPlayListId());
        }
        if (entity.getTitle() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getTitle());
        }
        if (entity.getTitleShort() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getTitleShort());
        }
        if (entity.getUpdateAt() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getUpdateAt());
        }
        // getVideoCount fills the video_count column. The author's videoCount is a different
        // column, slot 19.
        statement.bindLong(12, entity.getVideoCount());
        statement.bindLong(13, entity.getSaveTime());
        statement.bindLong(14, entity.getCommentCount());
        // Author fields occupy slots 15 to 23, four strings then five numbers.
        AuthorEntity authorModel = entity.getAuthor();
        if (authorModel != null) {
            if (authorModel.getAuthorName() == null) {
                statement.bindNull(15);
            } else {
                statement.bindString(15, authorModel.getAuthorName());
            }
            if (authorModel.getAuthorIcon() == null) {
                statement.bindNull(16);
            } else {
                statement.bindString(16, authorModel.getAuthorIcon());
            }
            if (authorModel.getAuthorId() == null) {
                statement.bindNull(17);
            } else {
                statement.bindString(17, authorModel.getAuthorId());
            }
            if (authorModel.getAuthorDesc() == null) {
                statement.bindNull(18);
            } else {
                statement.bindString(18, authorModel.getAuthorDesc());
            }
            statement.bindLong(19, authorModel.getVideoCount());
            statement.bindLong(20, authorModel.getPlayListCount());
            statement.bindLong(21, authorModel.getSubCount());
            statement.bindLong(22, authorModel.getSubState());
            // The author's createAt goes to author_create_at so that it does not collide with the
            // playlist's own createAt in slot 2.
            statement.bindLong(23, authorModel.getCreateAt());
        } else {
            // With no author, all nine author slots go through bindNull, as the null branches above do.
            // This includes the numeric ones that take getter values when an author exists.
            statement.bindNull(15);
            statement.bindNull(16);
            statement.bindNull(17);
            statement.bindNull(18);
            statement.bindNull(19);
            statement.bindNull(20);
            statement.bindNull(21);
            statement.bindNull(22);
            statement.bindNull(23);
        }
        // Share columns are slots 24 to 26. Without a share object, all three go through bindNull.
        ShareInfoEntity shareInfoModel = entity.getShareInfo();
        if (shareInfoModel != null) {
            if (shareInfoModel.getShareStatus() == null) {
                statement.bindNull(24);
            } else {
                statement.bindString(24, shareInfoModel.getShareStatus());
            }
            if (shareInfoModel.getShareUrl() == null) {
                statement.bindNull(25);
            } else {
                statement.bindString(25, shareInfoModel.getShareUrl());
            }
            // shareTarget has no null check; it is NULL only when the whole share object is
            // missing.
            statement.bindLong(26, shareInfoModel.getShareTarget());
        } else {
            statement.bindNull(24);
            statement.bindNull(25);
            statement.bindNull(26);
        }
        // Stat occupies slots 27 and 28, both nullable strings.
        StatEntity statModel = entity.getStat();
        if (statModel != null) {
            if (statModel.getEid() == null) {
                statement.bindNull(27);
            } else {
                statement.bindString(27, statModel.getEid());
            }
            if (statModel.getTraceId() == null) {
                statement.bindNull(28);
            } else {
                statement.bindString(28, statModel.getTraceId());
            }
        } else {
            statement.bindNull(27);
            statement.bindNull(28);
        }
        // BI info occupies the final twelve slots, 29 to 40: four strings, four flags, then four
        // long values.
        BIReportInfo biReportInfo = entity.getBiInfo();
        if (biReportInfo != null) {
            if (biReportInfo.getBiVideoId() == null) {
                statement.bindNull(29);
            } else {
                statement.bindString(29, biReportInfo.getBiVideoId());
            }
            if (biReportInfo.getBiPlaylistId() == null) {
                statement.bindNull(30);
            } else {
                statement.bindString(30, biReportInfo.getBiPlaylistId());
            }
            if (biReportInfo.getBiName() == null) {
                statement.bindNull(31);
            } else {
                statement.bindString(31, biReportInfo.getBiName());
            }
            if (biReportInfo.getBiTag() == null) {
                statement.bindNull(32);
            } else {
                statement.bindString(32, biReportInfo.getBiTag());
            }
            // Each flag is stored as 1 for true and 0 for false.
            statement.bindLong(33, (long) (biReportInfo.getReportedExpose() ? 1 : 0));
            statement.bindLong(34, (long) (biReportInfo.getReportedClick() ? 1 : 0));
            statement.bindLong(35, (long) (biReportInfo.getReportedPlay() ? 1 : 0));
            statement.bindLong(36, (long) (biReportInfo.getAuto() ? 1 : 0));
            statement.bindLong(37, biReportInfo.getStartTime());
            statement.bindLong(38, biReportInfo.getViewTime());
            statement.bindLong(39, biReportInfo.getViewPauseTime());
            statement.bindLong(40, biReportInfo.getPauseTime());
            // Returning here keeps the BI null-fill below from overwriting slots 29 to 40.
            return;
        }
        // All twelve BI slots, 29 to 40, go through bindNull.
        statement.bindNull(29);
        statement.bindNull(30);
        statement.bindNull(31);
        statement.bindNull(32);
        statement.bindNull(33);
        statement.bindNull(34);
        statement.bindNull(35);
        statement.bindNull(36);
        statement.bindNull(37);
        statement.bindNull(38);
        statement.bindNull(39);
        statement.bindNull(40);
    }
}
