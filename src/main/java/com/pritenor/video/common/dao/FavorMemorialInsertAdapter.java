/*
 * Binds one FavorMemorialEntity into a 43-placeholder INSERT OR REPLACE on favorMemorials. It
 * flattens the entity's playlist, and the author, share, stat and BI objects nested inside that
 * playlist, into the columns of a single row. Slots follow the column list in order: 1-2 come from
 * the entity itself, 3-17 from the playlist, 18-26 from its author, 27-29 from its share info,
 * 30-31 from its stat and 32-43 from its BI info. A missing nested object turns its whole slot
 * range into NULLs.
 */
package com.pritenor.video.common.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.pritenor.video.common.data.BIReportInfo;
import com.pritenor.video.common.data.entity.AuthorEntity;
import com.pritenor.video.common.data.entity.FavorMemorialEntity;
import com.pritenor.video.common.data.entity.MemorialEntity;
import com.pritenor.video.common.data.entity.ShareInfoEntity;
import com.pritenor.video.common.data.entity.StatEntity;

class FavorMemorialInsertAdapter extends EntityInsertionAdapter<FavorMemorialEntity> {
    final FavorMemorialDaoImpl dao;

    FavorMemorialInsertAdapter(FavorMemorialDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // The column list, the placeholder count and bind() must stay in step: a new column needs
        // a new ? and a bind at the matching position, or every later slot shifts by one. OR
        // REPLACE removes an existing row that conflicts on a unique key before this one is
        // inserted.
        return "INSERT OR REPLACE INTO `favorMemorials`(`favouriteId`,`favTime`,`cover`,`createAt`,`desc`,`favCount`,`fav`,`modifyAt`,`playCount`,`playListId`,`title`,`titleShort`,`updateAt`,`video_count`,`saveTime`,`commentCount`,`page_id`,`authorName`,`authorIcon`,`authorId`,`authorDesc`,`videoCount`,`playListCount`,`subCount`,`subState`,`author_create_at`,`shareStatus`,`shareUrl`,`shareTarget`,`eid`,`traceId`,`biVideoId`,`biPlaylistId`,`biName`,`biTag`,`reportedExpose`,`reportedClick`,`reportedPlay`,`auto`,`startTime`,`viewTime`,`viewPauseTime`,`pauseTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, FavorMemorialEntity value) {
        // Each nullable string is checked first and bound with bindNull() instead of being passed
        // to bindString(). Numeric getters go straight to bindLong() with no null check.
        if (value.getFavouriteId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getFavouriteId());
        }

        // favTime is bound as a plain long in slot 2, and it is the same value the delete adapter
        // in this package matches on.
        stmt.bindLong(2, value.getFavTime());
        // The playlist is read once into a local, and every column from 3 to 43 depends on it,
        // including the author, share, stat and BI groups, which are reached only through it.
        MemorialEntity _tmp = value.getPlayList();


        if (_tmp != null) {
            if (_tmp.getCover() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, _tmp.getCover());
            }

            // The playlist's createAt fills slot 4, while the author's createAt later fills slot
            // 26, the separate author_create_at column.
            stmt.bindLong(4, _tmp.getCreateAt());

            if (_tmp.getDesc() == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, _tmp.getDesc());
            }

            stmt.bindLong(6, _tmp.getFavCount());
            stmt.bindLong(7, _tmp.getFav());

            if (_tmp.getModifyAt() == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindString(8, _tmp.getModifyAt());
            }

            if (_tmp.getPlayCount() == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindString(9, _tmp.getPlayCount());
            }

            if (_tmp.getPlayListId() == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, _tmp.getPlayListId());
            }

            if (_tmp.getTitle() == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11,_tmp.getTitle());
            }

            if (_tmp.getTitleShort() == null) {
                stmt.bindNull(12);
            } else {
                stmt.bindString(12, _tmp.getTitleShort());
            }

            if (_tmp.getUpdateAt() == null) {
                stmt.bindNull(13);
            } else {
                stmt.bindString(13, _tmp.getUpdateAt());
            }

            // Slot 14 is the playlist's video_count column. The author's videoCount column is slot
            // 22, a different column with a similar name.
            stmt.bindLong(14, _tmp.getVideoCount());
            stmt.bindLong(15, _tmp.getSaveTime());
            stmt.bindLong(16, _tmp.getCommentCount());
            // getPageId() goes into the page_id column, slot 17, the last slot owned by the
            // playlist itself.
            stmt.bindLong(17, _tmp.getPageId());
            AuthorEntity _tmp_1 = _tmp.getAuthor();


            // With an author, its four strings fill slots 18-21 and its five numbers fill 22-26.
            // Without one, all nine slots become NULL.
            if (_tmp_1 != null) {
                if (_tmp_1.getAuthorName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_1.getAuthorName());
                }

                if (_tmp_1.getAuthorIcon() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_1.getAuthorIcon());
                }

                if (_tmp_1.getAuthorId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_1.getAuthorId());
                }

                if (_tmp_1.getAuthorDesc() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_1.getAuthorDesc());
                }

                stmt.bindLong(22, _tmp_1.getVideoCount());
                stmt.bindLong(23, _tmp_1.getPlayListCount());
                stmt.bindLong(24, _tmp_1.getSubCount());
                stmt.bindLong(25, _tmp_1.getSubState());
                stmt.bindLong(26, _tmp_1.getCreateAt());
            } else {
                // Binding NULL to each of slots 18-26 keeps the author columns empty for a
                // playlist without an author, instead of leaving those slots unset.
                stmt.bindNull(18);
                stmt.bindNull(19);
                stmt.bindNull(20);
                stmt.bindNull(21);
                stmt.bindNull(22);
                stmt.bindNull(23);
                stmt.bindNull(24);
                stmt.bindNull(25);
                stmt.bindNull(26);
            }

            ShareInfoEntity _tmp_2 = _tmp.getShareInfo();


            // Share status and URL are nullable strings in slots 27-28, and shareTarget in slot 29
            // is bound as a number.
            if (_tmp_2 != null) {
                if (_tmp_2.getShareStatus() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, _tmp_2.getShareStatus());
                }

                if (_tmp_2.getShareUrl() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, _tmp_2.getShareUrl());
                }

                stmt.bindLong(29, _tmp_2.getShareTarget());
            } else {
                stmt.bindNull(27);
                stmt.bindNull(28);
                stmt.bindNull(29);
            }

            StatEntity _tmp_3 = _tmp.getStat();


            // The stat object contributes only eid and traceId, in slots 30-31.
            if (_tmp_3 != null) {
                if (_tmp_3.getEid() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp_3.getEid());
                }

                if (_tmp_3.getTraceId() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmp_3.getTraceId());
                }
            } else {
                stmt.bindNull(30);
                stmt.bindNull(31);
            }

            BIReportInfo _tmp_4 = _tmp.getBiInfo();


            // BI info fills slots 32-43 with four nullable strings, four flags and four times.
            if (_tmp_4 != null) {
                if (_tmp_4.getBiVideoId() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, _tmp_4.getBiVideoId());
                }

                if (_tmp_4.getBiPlaylistId() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, _tmp_4.getBiPlaylistId());
                }

                if (_tmp_4.getBiName() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, _tmp_4.getBiName());
                }

                if (_tmp_4.getBiTag() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, _tmp_4.getBiTag());
                }

                // The four flags are stored as integers, true as 1 and false as 0. For example, a
                // reported click binds 1 to slot 37.
                stmt.bindLong(36, (long) (_tmp_4.getReportedExpose() ? 1 : 0));
                stmt.bindLong(37, (long) (_tmp_4.getReportedClick() ? 1 : 0));
                stmt.bindLong(38, (long) (_tmp_4.getReportedPlay() ? 1 : 0));
                stmt.bindLong(39, (long) (_tmp_4.getAuto() ? 1 : 0));
                // Slots 40-43 take the start, view, view-pause and pause times as longs, in that
                // order.
                stmt.bindLong(40, _tmp_4.getStartTime());
                stmt.bindLong(41, _tmp_4.getViewTime());
                stmt.bindLong(42, _tmp_4.getViewPauseTime());
                stmt.bindLong(43, _tmp_4.getPauseTime());
            } else {
                stmt.bindNull(32);
                stmt.bindNull(33);
                stmt.bindNull(34);
                stmt.bindNull(35);
                stmt.bindNull(36);
                stmt.bindNull(37);
                stmt.bindNull(38);
                stmt.bindNull(39);
                stmt.bindNull(40);
                stmt.bindNull(41);
                stmt.bindNull(42);
                stmt.bindNull(43);
            }
        } else {
            // With no playlist, slots 3-43 are all NULL, so only favouriteId and favTime carry
            // data. favTime is still bound as a number.
            stmt.bindNull(3);
            stmt.bindNull(4);
            stmt.bindNull(5);
            stmt.bindNull(6);
            stmt.bindNull(7);
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
        }
    }
}
