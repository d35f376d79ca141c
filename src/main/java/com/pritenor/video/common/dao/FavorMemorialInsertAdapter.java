package com.pritenor.video.common.dao;

import a.v.a.h_2;

import androidx.room.RoomDatabase;
import androidx.room.j;

import com.pritenor.video.common.data.BIReportInfo;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.FavorMemorialEntity;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.data.entity.ShareInfoEntity;
import com.pritenor.video.common.data.entity.StatEntity;

/**
 * Flattens a favourite and its nested play list, author, share info, stat and report info into one
 * 43-column row.
 */
class FavorMemorialInsertAdapter extends j<FavorMemorialEntity> {
    final FavorMemorialDaoImpl dao;

    FavorMemorialInsertAdapter(FavorMemorialDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public String c() {
        // Slot n is the nth column listed here: 1–2 the favourite, 3–17 the play list, 18–26 the
        // author, 27–29 share info, 30–31 stat, 32–43 report info. Adding a column shifts every
        // later slot. A row colliding on a unique key is replaced.
        return "INSERT OR REPLACE INTO `favorMemorials`(`favouriteId`,`favTime`,`cover`,`createAt`,`desc`,`favCount`,`fav`,`modifyAt`,`playCount`,`playListId`,`title`,`titleShort`,`updateAt`,`video_count`,`saveTime`,`commentCount`,`page_id`,`authorName`,`authorIcon`,`authorId`,`authorDesc`,`videoCount`,`playListCount`,`subCount`,`subState`,`author_create_at`,`shareStatus`,`shareUrl`,`shareTarget`,`eid`,`traceId`,`biVideoId`,`biPlaylistId`,`biName`,`biTag`,`reportedExpose`,`reportedClick`,`reportedPlay`,`auto`,`startTime`,`viewTime`,`viewPauseTime`,`pauseTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void a(h_2 stmt, FavorMemorialEntity value) {
        if (value.getFavouriteId() == null) {
            stmt.d(1);
        } else {
            stmt.a(1, value.getFavouriteId());
        }

        stmt.a(2, value.getFavTime());
        // A null nested object binds NULL to all of its columns, so every one of the 43 slots is
        // bound on each path.
        MemorialEntity _tmp = value.getPlayList();


        if (_tmp != null) {
            if (_tmp.getCover() == null) {
                stmt.d(3);
            } else {
                stmt.a(3, _tmp.getCover());
            }

            // createAt, favCount, fav, videoCount, saveTime, commentCount and pageId go in without
            // a null check.
            stmt.a(4, _tmp.getCreateAt());

            if (_tmp.getDesc() == null) {
                stmt.d(5);
            } else {
                stmt.a(5, _tmp.getDesc());
            }

            stmt.a(6, _tmp.getFavCount());
            stmt.a(7, _tmp.getFav());

            if (_tmp.getModifyAt() == null) {
                stmt.d(8);
            } else {
                stmt.a(8, _tmp.getModifyAt());
            }

            if (_tmp.getPlayCount() == null) {
                stmt.d(9);
            } else {
                stmt.a(9, _tmp.getPlayCount());
            }

            if (_tmp.getPlayListId() == null) {
                stmt.d(10);
            } else {
                stmt.a(10, _tmp.getPlayListId());
            }

            if (_tmp.getTitle() == null) {
                stmt.d(11);
            } else {
                stmt.a(11,_tmp.getTitle());
            }

            if (_tmp.getTitleShort() == null) {
                stmt.d(12);
            } else {
                stmt.a(12, _tmp.getTitleShort());
            }

            if (_tmp.getUpdateAt() == null) {
                stmt.d(13);
            } else {
                stmt.a(13, _tmp.getUpdateAt());
            }

            // The play list's video count goes to `video_count` (slot 14), while the author's goes
            // to `videoCount` (slot 22). Likewise createAt (slot 4) is separate from
            // author_create_at (slot 26).
            stmt.a(14, _tmp.getVideoCount());
            stmt.a(15, _tmp.getSaveTime());
            stmt.a(16, _tmp.getCommentCount());
            stmt.a(17, _tmp.getPageId());
            AuthorEntity _tmp_1 = _tmp.getAuthor();


            if (_tmp_1 != null) {
                if (_tmp_1.getAuthorName() == null) {
                    stmt.d(18);
                } else {
                    stmt.a(18, _tmp_1.getAuthorName());
                }

                if (_tmp_1.getAuthorIcon() == null) {
                    stmt.d(19);
                } else {
                    stmt.a(19, _tmp_1.getAuthorIcon());
                }

                if (_tmp_1.getAuthorId() == null) {
                    stmt.d(20);
                } else {
                    stmt.a(20, _tmp_1.getAuthorId());
                }

                if (_tmp_1.getAuthorDesc() == null) {
                    stmt.d(21);
                } else {
                    stmt.a(21, _tmp_1.getAuthorDesc());
                }

                stmt.a(22, _tmp_1.getVideoCount());
                stmt.a(23, _tmp_1.getPlayListCount());
                stmt.a(24, _tmp_1.getSubCount());
                stmt.a(25, _tmp_1.getSubState());
                stmt.a(26, _tmp_1.getCreateAt());
            } else {
                // No author: slots 18–26 are all NULL.
                stmt.d(18);
                stmt.d(19);
                stmt.d(20);
                stmt.d(21);
                stmt.d(22);
                stmt.d(23);
                stmt.d(24);
                stmt.d(25);
                stmt.d(26);
            }

            ShareInfoEntity _tmp_2 = _tmp.getShareInfo();


            if (_tmp_2 != null) {
                if (_tmp_2.getShareStatus() == null) {
                    stmt.d(27);
                } else {
                    stmt.a(27, _tmp_2.getShareStatus());
                }

                if (_tmp_2.getShareUrl() == null) {
                    stmt.d(28);
                } else {
                    stmt.a(28, _tmp_2.getShareUrl());
                }

                stmt.a(29, _tmp_2.getShareTarget());
            } else {
                // No share info: slots 27–29 are all NULL.
                stmt.d(27);
                stmt.d(28);
                stmt.d(29);
            }

            StatEntity _tmp_3 = _tmp.getStat();


            if (_tmp_3 != null) {
                if (_tmp_3.getEid() == null) {
                    stmt.d(30);
                } else {
                    stmt.a(30, _tmp_3.getEid());
                }

                if (_tmp_3.getTraceId() == null) {
                    stmt.d(31);
                } else {
                    stmt.a(31, _tmp_3.getTraceId());
                }
            } else {
                stmt.d(30);
                stmt.d(31);
            }

            BIReportInfo _tmp_4 = _tmp.getBiInfo();


            if (_tmp_4 != null) {
                if (_tmp_4.getBiVideoId() == null) {
                    stmt.d(32);
                } else {
                    stmt.a(32, _tmp_4.getBiVideoId());
                }

                if (_tmp_4.getBiPlaylistId() == null) {
                    stmt.d(33);
                } else {
                    stmt.a(33, _tmp_4.getBiPlaylistId());
                }

                if (_tmp_4.getBiName() == null) {
                    stmt.d(34);
                } else {
                    stmt.a(34, _tmp_4.getBiName());
                }

                if (_tmp_4.getBiTag() == null) {
                    stmt.d(35);
                } else {
                    stmt.a(35, _tmp_4.getBiTag());
                }

                // Booleans are stored as 1 or 0.
                stmt.a(36, (long) (_tmp_4.getReportedExpose() ? 1 : 0));
                stmt.a(37, (long) (_tmp_4.getReportedClick() ? 1 : 0));
                stmt.a(38, (long) (_tmp_4.getReportedPlay() ? 1 : 0));
                stmt.a(39, (long) (_tmp_4.getAuto() ? 1 : 0));
                stmt.a(40, _tmp_4.getStartTime());
                stmt.a(41, _tmp_4.getViewTime());
                stmt.a(42, _tmp_4.getViewPauseTime());
                stmt.a(43, _tmp_4.getPauseTime());
            } else {
                // No report info: slots 32–43 are all NULL, including the four flags.
                stmt.d(32);
                stmt.d(33);
                stmt.d(34);
                stmt.d(35);
                stmt.d(36);
                stmt.d(37);
                stmt.d(38);
                stmt.d(39);
                stmt.d(40);
                stmt.d(41);
                stmt.d(42);
                stmt.d(43);
            }
        } else {
            // No play list: slots 3–43 are all NULL, including the author, share, stat and report
            // columns nested under it.
            stmt.d(3);
            stmt.d(4);
            stmt.d(5);
            stmt.d(6);
            stmt.d(7);
            stmt.d(8);
            stmt.d(9);
            stmt.d(10);
            stmt.d(11);
            stmt.d(12);
            stmt.d(13);
            stmt.d(14);
            stmt.d(15);
            stmt.d(16);
            stmt.d(17);
            stmt.d(18);
            stmt.d(19);
            stmt.d(20);
            stmt.d(21);
            stmt.d(22);
            stmt.d(23);
            stmt.d(24);
            stmt.d(25);
            stmt.d(26);
            stmt.d(27);
            stmt.d(28);
            stmt.d(29);
            stmt.d(30);
            stmt.d(31);
            stmt.d(32);
            stmt.d(33);
            stmt.d(34);
            stmt.d(35);
            stmt.d(36);
            stmt.d(37);
            stmt.d(38);
            stmt.d(39);
            stmt.d(40);
            stmt.d(41);
            stmt.d(42);
            stmt.d(43);
        }
    }
}
