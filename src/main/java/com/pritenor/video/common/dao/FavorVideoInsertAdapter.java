package com.pritenor.video.common.dao;

import androidx.room.RoomDatabase;

import com.pritenor.video.common.data.BIReportInfo;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.FavorVideoEntity;
import com.pritenor.video.common.data.entity.ShareInfoEntity;
import com.pritenor.video.common.data.entity.StatEntity;
import com.pritenor.video.common.data.entity.VideoEntity;
import com.pritenor.video.common.data.entity.VideoUrlEntity;

import a.v.a.h_2;

// Inserts favourite videos, replacing rows that already exist.
class FavorVideoInsertAdapter extends androidx.room.j<FavorVideoEntity> {
    final FavorVideoDaoImpl favorVideoDao;

    FavorVideoInsertAdapter(FavorVideoDaoImpl dao, RoomDatabase database) {
        super(database);
        favorVideoDao = dao;
    }

    /**
     * The column order fixes the slot numbers in a(): 55 columns, with favouriteId at 1 and
     * pauseTime at 55. On a conflict, SQLite deletes the stored row and inserts this one. Saving a
     * favourite again therefore overwrites it, unlike the playlist insert, which keeps the old
     * row.
     */
    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `favorVideos`(`favouriteId`,`favTime`,`fav`,`favCount`,`horv`,`playCount`,`tags`,`videoCover`,`videoDesc`,`videoDuration`,`videoId`,`video_title`,`videoType`,`createAt`,`manage`,`saveTime`,`playPosition`,`playListId`,`commentCount`,`page_id`,`authorName`,`authorIcon`,`authorId`,`authorDesc`,`videoCount`,`playListCount`,`subCount`,`subState`,`author_create_at`,`shareStatus`,`shareUrl`,`shareTarget`,`eid`,`traceId`,`high`,`highCodeType`,`highSize`,`huge`,`hugeCodeType`,`hugeSize`,`superX`,`superCodeType`,`superSize`,`biVideoId`,`biPlaylistId`,`biName`,`biTag`,`reportedExpose`,`reportedClick`,`reportedPlay`,`auto`,`startTime`,`viewTime`,`viewPauseTime`,`pauseTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Only slots 1 and 2 come from the entity itself. Slots 3 to 55 all come from videoDetail and
     * its nested author, share, stat, URL and BI objects.
     */
    @Override
    public void a(h_2 statement, FavorVideoEntity entity) {
        if (entity.getFavouriteId() == null) {
            statement.d(1);
        } else {
            statement.a(1, entity.getFavouriteId());
        }
        statement.a(2, entity.getFavTime());
        // Without videoDetail, the block at the end sends every slot from 3 to 55 through d. That
        // includes the nested groups, because there is no video to read them from.
        VideoEntity videoModel = entity.getVideoDetail();
        if (videoModel != null) {
            statement.a(3, videoModel.getFav());
            statement.a(4, videoModel.getFavCount());
            if (videoModel.getHorv() == null) {
                statement.d(5);
            } else {
                statement.a(5, videoModel.getHorv());
            }
            statement.a(6, videoModel.getPlayCount());
            if (videoModel.getTags() == null) {
                statement.d(7);
            } else {
                statement.a(7, videoModel.getTags());
            }
            if (videoModel.getVideoCover() == null) {
                statement.d(8);
            } else {
                statement.a(8, videoModel.getVideoCover());
            }
            if (videoModel.getVideoDesc() == null) {
                statement.d(9);
            } else {
                statement.a(9, videoModel.getVideoDesc());
            }
            statement.a(10, videoModel.getVideoDuration());
            if (videoModel.getVideoId() == null) {
                statement.d(11);
            } else {
                statement.a(11, videoModel.getVideoId());
            }
            if (videoModel.getVideoTitle() == null) {
                statement.d(12);
            } else {
                statement.a(12, videoModel.getVideoTitle());
            }
            statement.a(13, videoModel.getVideoType());
            statement.a(14, videoModel.getCreateAt());
            // manage is stored as 1 or 0.
            statement.a(15, (long) (videoModel.getManage() ? 1 : 0));
            statement.a(16, videoModel.getSaveTime());
            statement.a(17, videoModel.getPlayPosition());
            if (videoModel.getPlayListId() == null) {
                statement.d(18);
            } else {
                statement.a(18, videoModel.getPlayListId());
            }
            statement.a(19, videoModel.getCommentCount());
            statement.a(20, videoModel.getPageId());
            // Author columns are slots 21 to 29. author_create_at takes the author's createAt, not
            // the video's createAt in slot 14.
            AuthorEntity authorModel = videoModel.getAuthor();
            if (authorModel != null) {
                if (authorModel.getAuthorName() == null) {
                    statement.d(21);
                } else {
                    statement.a(21, authorModel.getAuthorName());
                }
                if (authorModel.getAuthorIcon() == null) {
                    statement.d(22);
                } else {
                    statement.a(22, authorModel.getAuthorIcon());
                }
                if (authorModel.getAuthorId() == null) {
                    statement.d(23);
                } else {
                    statement.a(23, authorModel.getAuthorId());
                }
                if (authorModel.getAuthorDesc() == null) {
                    statement.d(24);
                } else {
                    statement.a(24, authorModel.getAuthorDesc());
                }
                statement.a(25, authorModel.getVideoCount());
                statement.a(26, authorModel.getPlayListCount());
                statement.a(27, authorModel.getSubCount());
                statement.a(28, authorModel.getSubState());
                statement.a(29, authorModel.getCreateAt());
            } else {
                // With no author, all nine author slots go through d.
                statement.d(21);
                statement.d(22);
                statement.d(23);
                statement.d(24);
                statement.d(25);
                statement.d(26);
                statement.d(27);
                statement.d(28);
                statement.d(29);
            }
            // Share columns are slots 30 to 32.
            ShareInfoEntity shareInfoModel = videoModel.getShareInfo();
            if (shareInfoModel != null) {
                if (shareInfoModel.getShareStatus() == null) {
                    statement.d(30);
                } else {
                    statement.a(30, shareInfoModel.getShareStatus());
                }
                if (shareInfoModel.getShareUrl() == null) {
                    statement.d(31);
                } else {
                    statement.a(31, shareInfoModel.getShareUrl());
                }
                statement.a(32, shareInfoModel.getShareTarget());
            } else {
                statement.d(30);
                statement.d(31);
                statement.d(32);
            }
            // Stat columns are slots 33 and 34.
            StatEntity statModel = videoModel.getStat();
            if (statModel != null) {
                if (statModel.getEid() == null) {
                    statement.d(33);
                } else {
                    statement.a(33, statModel.getEid());
                }
                if (statModel.getTraceId() == null) {
                    statement.d(34);
                } else {
                    statement.a(34, statModel.getTraceId());
                }
            } else {
                statement.d(33);
                statement.d(34);
            }
            // Video URL columns are slots 35 to 43, three per quality level: URL, code type and
            // size.
            VideoUrlEntity viedoUrlModel = videoModel.getVideoUrl();
            if (viedoUrlModel != null) {
                if (viedoUrlModel.getHigh() == null) {
                    statement.d(35);
                } else {
                    statement.a(35, viedoUrlModel.getHigh());
                }
                if (viedoUrlModel.getHighCodeType() == null) {
                    statement.d(36);
                } else {
                    statement.a(36, viedoUrlModel.getHighCodeType());
                }
                if (viedoUrlModel.getHighSize() == null) {
                    statement.d(37);
                } else {
                    statement.a(37, viedoUrlModel.getHighSize());
                }
                if (viedoUrlModel.getHuge() == null) {
                    statement.d(38);
                } else {
                    statement.a(38, viedoUrlModel.getHuge());
                }
                if (viedoUrlModel.getHugeCodeType() == null) {
                    statement.d(39);
                } else {
                    statement.a(39, viedoUrlModel.getHugeCodeType());
                }
                statement.a(40, viedoUrlModel.getHugeSize());
                if (viedoUrlModel.getSuperX() == null) {
                    statement.d(41);
                } else {
                    statement.a(41, viedoUrlModel.getSuperX());
                }
                if (viedoUrlModel.getSuperCodeType() == null) {
                    statement.d(42);
                } else {
                    statement.a(42, viedoUrlModel.getSuperCodeType());
                }
                if (viedoUrlModel.getSuperSize() == null) {
                    statement.d(43);
                } else {
                    statement.a(43, viedoUrlModel.getSuperSize());
                }
            } else {
                // With no URL object, all nine URL slots go through d.
                statement.d(35);
                statement.d(36);
                statement.d(37);
                statement.d(38);
                statement.d(39);
                statement.d(40);
                statement.d(41);
                statement.d(42);
                statement.d(43);
            }
            // BI columns are slots 44 to 55. The fallback after this block handles a null biInfo.
            BIReportInfo biReportInfo = videoModel.getBiInfo();
            if (biReportInfo != null) {
                if (biReportInfo.getBiVideoId() == null) {
                    statement.d(44);
                } else {
                    statement.a(44, biReportInfo.getBiVideoId());
                }
                if (biReportInfo.getBiPlaylistId() == null) {
                    statement.d(45);
                } else {
                    statement.a(45, biReportInfo.getBiPlaylistId());
                }
                if (biReportInfo.getBiName() == null) {
                    statement.d(46);
                } else {
                    statement.a(46, biReportInfo.getBiName());
                }
                if (biReportInfo.getBiTag() == null) {
                    statement.d(47);
                } else {
                    statement.a(47, biReportInfo.getBiTag());
                }
                // Booleans are stored as 1 or 0 longs.
                statement.a(48, (long) (biReportInfo.getReportedExpose() ? 1 : 0));
                statement.a(49, (long) (biReportInfo.getReportedClick() ? 1 : 0));
                statement.a(50, (long) (biReportInfo.getReportedPlay() ? 1 : 0));
                statement.a(51, (long) (biReportInfo.getAuto() ? 1 : 0));
                statement.a(52, biReportInfo.getStartTime());
                statement.a(53, biReportInfo.getViewTime());
                statement.a(54, biReportInfo.getViewPauseTime());
                statement.a(55, biReportInfo.getPauseTime());
                // This return skips both fallbacks below. Every slot has already been filled.
                return;
            }
            // Reached only when videoDetail exists but biInfo is null.
            statement.d(44);
            statement.d(45);
            statement.d(46);
            statement.d(47);
            statement.d(48);
            statement.d(49);
            statement.d(50);
            statement.d(51);
            statement.d(52);
            statement.d(53);
            statement.d(54);
            statement.d(55);
            // This return keeps the video-less block below from running again over slots that are
            // already filled.
            return;
        }
        // Reached only when videoDetail is null. All 53 slots from 3 to 55 go through d. Slots 1
        // and 2 were filled above.
        statement.d(3);
        statement.d(4);
        statement.d(5);
        statement.d(6);
        statement.d(7);
        statement.d(8);
        statement.d(9);
        statement.d(10);
        statement.d(11);
        statement.d(12);
        statement.d(13);
        statement.d(14);
        statement.d(15);
        statement.d(16);
        statement.d(17);
        statement.d(18);
        statement.d(19);
        statement.d(20);
        statement.d(21);
        statement.d(22);
        statement.d(23);
        statement.d(24);
        statement.d(25);
        statement.d(26);
        statement.d(27);
        statement.d(28);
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
        statement.d(41);
        statement.d(42);
        statement.d(43);
        statement.d(44);
        statement.d(45);
        statement.d(46);
        statement.d(47);
        statement.d(48);
        statement.d(49);
        statement.d(50);
        statement.d(51);
        statement.d(52);
        statement.d(53);
        statement.d(54);
        statement.d(55);
    }
}
