/*
 * Flattens one FavorVideoEntity and the VideoEntity it carries into a single 55-column favorVideos
 * row for Room's insert path. Room's EntityInsertionAdapter takes the SQL text from createQuery()
 * and, for each entity it inserts, calls bind() on the compiled statement before executing it.
 * bind() writes the entity's own favouriteId and favTime, then the video's fields, then five
 * nested objects (author, share info, stat, video URL and BI report info), each into its own fixed
 * slot range. Every slot from 1 to 55 is written on every path, with bindNull covering any absent
 * object or null field.
 */
package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;

import com.pritenor.video.common.data.BIReportInfo;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.FavorVideoEntity;
import com.pritenor.video.common.data.entity.ShareInfoEntity;
import com.pritenor.video.common.data.entity.StatEntity;
import com.pritenor.video.common.data.entity.VideoEntity;
import com.pritenor.video.common.data.entity.VideoUrlEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

// Inserts favourite videos, replacing rows that already exist.
class FavorVideoInsertAdapter extends androidx.room.EntityInsertionAdapter<FavorVideoEntity> {
    final FavorVideoDaoImpl favorVideoDao;

    /**
     * super(database) gives Room's base class the database it compiles createQuery() against when
     * a statement is acquired.
     */
    FavorVideoInsertAdapter(FavorVideoDaoImpl dao, RoomDatabase database) {
        super(database);
        favorVideoDao = dao;
    }

    /**
     * The column order fixes the slot numbers in bind(): 55 columns, with favouriteId at 1 and
     * pauseTime at 55. On a conflict, SQLite deletes the stored row and inserts this one. Saving a
     * favourite again therefore overwrites it, unlike the playlist insert, which keeps the old
     * row.
     */
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `favorVideos`(`favouriteId`,`favTime`,`fav`,`favCount`,`horv`,`playCount`,`tags`,`videoCover`,`videoDesc`,`videoDuration`,`videoId`,`video_title`,`videoType`,`createAt`,`manage`,`saveTime`,`playPosition`,`playListId`,`commentCount`,`page_id`,`authorName`,`authorIcon`,`authorId`,`authorDesc`,`videoCount`,`playListCount`,`subCount`,`subState`,`author_create_at`,`shareStatus`,`shareUrl`,`shareTarget`,`eid`,`traceId`,`high`,`highCodeType`,`highSize`,`huge`,`hugeCodeType`,`hugeSize`,`superX`,`superCodeType`,`superSize`,`biVideoId`,`biPlaylistId`,`biName`,`biTag`,`reportedExpose`,`reportedClick`,`reportedPlay`,`auto`,`startTime`,`viewTime`,`viewPauseTime`,`pauseTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Fills the 55 placeholders of createQuery() in column order. Object fields that can be null
     * go through bindNull. Fields bound without a null check use bindLong directly, and booleans
     * become 1 or 0. For example, an entity with a null favouriteId, favTime 42 and no videoDetail
     * binds NULL, then 42, then 53 NULLs.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, FavorVideoEntity entity) {
        // bindString does not accept null, so a missing favouriteId is stored as SQL NULL through
        // this check.
        if (entity.getFavouriteId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getFavouriteId());
        }
        // favTime is bound on every path, including when videoDetail is null. It is also the only
        // column FavorVideoDeleteAdapter matches on when deleting.
        statement.bindLong(2, entity.getFavTime());
        // Without videoDetail, the block at the end sends every slot from 3 to 55 through bindNull. That
        // includes the nested groups, because there is no video to read them from.
        VideoEntity videoModel = entity.getVideoDetail();
        if (videoModel != null) {
            // Slots 3 to 20 come straight from the video itself; the nested objects start at slot
            // 21.
            statement.bindLong(3, videoModel.getFav());
            statement.bindLong(4, videoModel.getFavCount());
            if (videoModel.getHorv() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, videoModel.getHorv());
            }
            // playCount, like videoDuration, videoType, createAt, saveTime, playPosition and
            // commentCount below, is bound with bindLong and no null check.
            statement.bindLong(6, videoModel.getPlayCount());
            if (videoModel.getTags() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, videoModel.getTags());
            }
            if (videoModel.getVideoCover() == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, videoModel.getVideoCover());
            }
            if (videoModel.getVideoDesc() == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, videoModel.getVideoDesc());
            }
            statement.bindLong(10, videoModel.getVideoDuration());
            if (videoModel.getVideoId() == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, videoModel.getVideoId());
            }
            // getVideoTitle feeds the video_title column and getPageId feeds page_id in slot 20.
            // The column names differ from the getters, so the slot order is the only link between
            // them.
            if (videoModel.getVideoTitle() == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, videoModel.getVideoTitle());
            }
            statement.bindLong(13, videoModel.getVideoType());
            statement.bindLong(14, videoModel.getCreateAt());
            // manage is a boolean stored as an integer: true binds 1 and false binds 0.
            statement.bindLong(15, (long) (videoModel.getManage() ? 1 : 0));
            statement.bindLong(16, videoModel.getSaveTime());
            statement.bindLong(17, videoModel.getPlayPosition());
            if (videoModel.getPlayListId() == null) {
                statement.bindNull(18);
            } else {
                statement.bindString(18, videoModel.getPlayListId());
            }
            statement.bindLong(19, videoModel.getCommentCount());
            statement.bindLong(20, videoModel.getPageId());
            // Author fields take slots 21 to 29: four nullable strings, then five numbers.
            AuthorEntity authorModel = videoModel.getAuthor();
            if (authorModel != null) {
                if (authorModel.getAuthorName() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, authorModel.getAuthorName());
                }
                if (authorModel.getAuthorIcon() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, authorModel.getAuthorIcon());
                }
                if (authorModel.getAuthorId() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, authorModel.getAuthorId());
                }
                if (authorModel.getAuthorDesc() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, authorModel.getAuthorDesc());
                }
                statement.bindLong(25, authorModel.getVideoCount());
                statement.bindLong(26, authorModel.getPlayListCount());
                statement.bindLong(27, authorModel.getSubCount());
                statement.bindLong(28, authorModel.getSubState());
                // The author's createAt goes to author_create_at, kept apart from the video's own
                // createAt in slot 14.
                statement.bindLong(29, authorModel.getCreateAt());
            } else {
                // With no author, all nine author slots go through bindNull.
                statement.bindNull(21);
                statement.bindNull(22);
                statement.bindNull(23);
                statement.bindNull(24);
                statement.bindNull(25);
                statement.bindNull(26);
                statement.bindNull(27);
                statement.bindNull(28);
                statement.bindNull(29);
            }
            // Share info takes slots 30 to 32. shareStatus and shareUrl are nullable strings, and
            // shareTarget is numeric.
            ShareInfoEntity shareInfoModel = videoModel.getShareInfo();
            if (shareInfoModel != null) {
                if (shareInfoModel.getShareStatus() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, shareInfoModel.getShareStatus());
                }
                if (shareInfoModel.getShareUrl() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, shareInfoModel.getShareUrl());
                }
                statement.bindLong(32, shareInfoModel.getShareTarget());
            } else {
                // Without share info, all three share slots are NULL, including the numeric
                // shareTarget, rather than 0.
                statement.bindNull(30);
                statement.bindNull(31);
                statement.bindNull(32);
            }
            // Stat takes slots 33 and 34, both nullable strings.
            StatEntity statModel = videoModel.getStat();
            if (statModel != null) {
                if (statModel.getEid() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, statModel.getEid());
                }
                if (statModel.getTraceId() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, statModel.getTraceId());
                }
            } else {
                statement.bindNull(33);
                statement.bindNull(34);
            }
            // Video URL fields take slots 35 to 43, three per prefix (high, huge, superX), in the
            // order link, code type, size.
            VideoUrlEntity viedoUrlModel = videoModel.getVideoUrl();
            if (viedoUrlModel != null) {
                if (viedoUrlModel.getHigh() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, viedoUrlModel.getHigh());
                }
                if (viedoUrlModel.getHighCodeType() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, viedoUrlModel.getHighCodeType());
                }
                if (viedoUrlModel.getHighSize() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, viedoUrlModel.getHighSize());
                }
                if (viedoUrlModel.getHuge() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, viedoUrlModel.getHuge());
                }
                if (viedoUrlModel.getHugeCodeType() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, viedoUrlModel.getHugeCodeType());
                }
                // hugeSize is bound with bindLong and no null check, unlike highSize and
                // superSize, which are nullable strings.
                statement.bindLong(40, viedoUrlModel.getHugeSize());
                if (viedoUrlModel.getSuperX() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, viedoUrlModel.getSuperX());
                }
                if (viedoUrlModel.getSuperCodeType() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, viedoUrlModel.getSuperCodeType());
                }
                if (viedoUrlModel.getSuperSize() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, viedoUrlModel.getSuperSize());
                }
            } else {
                // With no URL object, all nine URL slots go through bindNull.
                statement.bindNull(35);
                statement.bindNull(36);
                statement.bindNull(37);
                statement.bindNull(38);
                statement.bindNull(39);
                statement.bindNull(40);
                statement.bindNull(41);
                statement.bindNull(42);
                statement.bindNull(43);
            }
            // BI report info fills the last twelve slots, 44 to 55: four nullable strings, four
            // booleans stored as 1 or 0, then four long values.
            BIReportInfo biReportInfo = videoModel.getBiInfo();
            if (biReportInfo != null) {
                if (biReportInfo.getBiVideoId() == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindString(44, biReportInfo.getBiVideoId());
                }
                if (biReportInfo.getBiPlaylistId() == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindString(45, biReportInfo.getBiPlaylistId());
                }
                if (biReportInfo.getBiName() == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindString(46, biReportInfo.getBiName());
                }
                if (biReportInfo.getBiTag() == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindString(47, biReportInfo.getBiTag());
                }
                statement.bindLong(48, (long) (biReportInfo.getReportedExpose() ? 1 : 0));
                statement.bindLong(49, (long) (biReportInfo.getReportedClick() ? 1 : 0));
                statement.bindLong(50, (long) (biReportInfo.getReportedPlay() ? 1 : 0));
                statement.bindLong(51, (long) (biReportInfo.getAuto() ? 1 : 0));
                statement.bindLong(52, biReportInfo.getStartTime());
                statement.bindLong(53, biReportInfo.getViewTime());
                statement.bindLong(54, biReportInfo.getViewPauseTime());
                statement.bindLong(55, biReportInfo.getPauseTime());
                // Returning here skips the BI null-fill below. With BI info present, slot 55 is
                // the last slot written.
                return;
            }
            // Reached when the video exists but has no BI info. Slots 44 to 55 become NULL, so the
            // four flags are stored as NULL, not 0.
            statement.bindNull(44);
            statement.bindNull(45);
            statement.bindNull(46);
            statement.bindNull(47);
            statement.bindNull(48);
            statement.bindNull(49);
            statement.bindNull(50);
            statement.bindNull(51);
            statement.bindNull(52);
            statement.bindNull(53);
            statement.bindNull(54);
            statement.bindNull(55);
            // This return keeps execution out of the block that follows for a null videoDetail,
            // which would otherwise overwrite slots 3 to 55 with NULL.
            return;
        }
        // Reached only when videoDetail is null. All 53 slots from 3 to 55 go through bindNull. Slots 1
        // and 2 were filled above.
        statement.bindNull(3);
        statement.bindNull(4);
        statement.bindNull(5);
        statement.bindNull(6);
        statement.bindNull(7);
        statement.bindNull(8);
        statement.bindNull(9);
        statement.bindNull(10);
        statement.bindNull(11);
        statement.bindNull(12);
        statement.bindNull(13);
        statement.bindNull(14);
        statement.bindNull(15);
        statement.bindNull(16);
        statement.bindNull(17);
        statement.bindNull(18);
        statement.bindNull(19);
        statement.bindNull(20);
        statement.bindNull(21);
        statement.bindNull(22);
        statement.bindNull(23);
        statement.bindNull(24);
        statement.bindNull(25);
        statement.bindNull(26);
        statement.bindNull(27);
        statement.bindNull(28);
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
        statement.bindNull(41);
        statement.bindNull(42);
        statement.bindNull(43);
        statement.bindNull(44);
        statement.bindNull(45);
        statement.bindNull(46);
        statement.bindNull(47);
        statement.bindNull(48);
        statement.bindNull(49);
        statement.bindNull(50);
        statement.bindNull(51);
        statement.bindNull(52);
        statement.bindNull(53);
        statement.bindNull(54);
        statement.bindNull(55);
    }
}
