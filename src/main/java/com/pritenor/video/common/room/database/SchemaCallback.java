package com.pritenor.video.common.room.database;

import a.v.a.c_2;

import androidx.room.L;
import androidx.room.RoomDatabase;
import androidx.room.d.b_2;
import androidx.room.d.f_2;

import java.util.HashMap;
import java.util.HashSet;

// Creates, drops and validates the schema of AppDatabase_Impl and forwards lifecycle events to its callbacks.
class SchemaCallback extends L.a_2 {
    final AppDatabase_Impl database;
    SchemaCallback(AppDatabase_Impl database ,int version) {
        super(version);
        this.database = database;
    }

    /**
     * Each element of database.j is cast to RoomDatabase.b_2 and handed the same db. A null list
     * means nothing is forwarded. An element of another type throws ClassCastException, and later
     * elements are then not reached.
     */
    @Override
    protected void c(c_2 db) {
        if(database.j != null){
            // The size is read once. Entries added to the list during the loop are not visited,
            // and a removal during the loop ends in IndexOutOfBoundsException.
            int size = database.j.size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.b_2)database.j.get(i)).a(db);
            }
        }
    }

    @Override
    public void d(c_2 db) {
        // Order matters here: database.c is set before database.a(db) and before any element's
        // b(db) runs, so both already find db stored there.
        database.c = db;
        database.a(db);
        // Same null rule and single read of the size as in c(). Here each element gets b(db)
        // instead of a(db).
        if(database.j != null){
            int size = database.j.size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.b_2)database.j.get(i)).b(db);
            }
        }
    }

    @Override
    public void e(c_2 db) {

    }

    @Override
    public void f(c_2 db) {
        b_2.a(db);
    }

    /**
     * Checks the nine tables in the order below. Each expected description is compared by equals
     * with what f_2.a returns for the same table name. The first table that differs throws
     * IllegalStateException, naming the table and its entity class and printing both descriptions,
     * and the tables after it are not checked. The method returns normally only when all nine
     * match.
     */
    @Override
    protected void g(c_2 db) {
        // The capacity equals the column count: 41 here, 53 for videos, 55 for favorVideos. It
        // only sizes the map, so a stale value after adding a column affects resizing and not the
        // result.
        HashMap<String, f_2.a_2> memorialsColumns = new HashMap<String, f_2.a_2>(41);
        // Each entry gives the name, the declared type, a flag that is true exactly where a()
        // writes NOT NULL, and the column's position in the primary key (0 when outside it). The
        // map key must equal the name argument. Any change to a column in a() has to be repeated
        // here with the same spelling, type, flag and position, and the reverse, so the two
        // definitions stay identical.
        memorialsColumns.put("cover", new f_2.a_2("cover", "TEXT", true, 0));
        memorialsColumns.put("createAt", new f_2.a_2("createAt", "INTEGER", true, 0));
        memorialsColumns.put("desc", new f_2.a_2("desc", "TEXT", true, 0));
        memorialsColumns.put("favCount", new f_2.a_2("favCount", "INTEGER", true, 0));
        memorialsColumns.put("fav", new f_2.a_2("fav", "INTEGER", true, 0));
        memorialsColumns.put("modifyAt", new f_2.a_2("modifyAt", "TEXT", true, 0));
        // playCount is TEXT in memorials, playlists and favorMemorials but INTEGER in videos and
        // favorVideos. Each entry must match its own table's DDL, not a sibling table's.
        memorialsColumns.put("playCount", new f_2.a_2("playCount", "TEXT", true, 0));
        // playListId is the sole primary key (position 1), matching PRIMARY KEY(`playListId`) in
        // a().
        memorialsColumns.put("playListId", new f_2.a_2("playListId", "TEXT", true, 1));
        memorialsColumns.put("title", new f_2.a_2("title", "TEXT", true, 0));
        memorialsColumns.put("titleShort", new f_2.a_2("titleShort", "TEXT", true, 0));
        memorialsColumns.put("updateAt", new f_2.a_2("updateAt", "TEXT", true, 0));
        memorialsColumns.put("video_count", new f_2.a_2("video_count", "INTEGER", true, 0));
        memorialsColumns.put("saveTime", new f_2.a_2("saveTime", "INTEGER", true, 0));
        memorialsColumns.put("commentCount", new f_2.a_2("commentCount", "INTEGER", true, 0));
        memorialsColumns.put("page_id", new f_2.a_2("page_id", "INTEGER", true, 0));
        // From authorName on, every column in this table is nullable (false), matching the columns
        // a() declares without NOT NULL.
        memorialsColumns.put("authorName", new f_2.a_2("authorName", "TEXT", false, 0));
        memorialsColumns.put("authorIcon", new f_2.a_2("authorIcon", "TEXT", false, 0));
        memorialsColumns.put("authorId", new f_2.a_2("authorId", "TEXT", false, 0));
        memorialsColumns.put("authorDesc", new f_2.a_2("authorDesc", "TEXT", false, 0));
        memorialsColumns.put("videoCount", new f_2.a_2("videoCount", "INTEGER", false, 0));
        memorialsColumns.put("playListCount", new f_2.a_2("playListCount", "INTEGER", false, 0));
        memorialsColumns.put("subCount", new f_2.a_2("subCount", "INTEGER", false, 0));
        memorialsColumns.put("subState", new f_2.a_2("subState", "INTEGER", false, 0));
        memorialsColumns.put("author_create_at", new f_2.a_2("author_create_at", "INTEGER", false, 0));
        memorialsColumns.put("shareStatus", new f_2.a_2("shareStatus", "TEXT", false, 0));
        memorialsColumns.put("shareUrl", new f_2.a_2("shareUrl", "TEXT", false, 0));
        memorialsColumns.put("shareTarget", new f_2.a_2("shareTarget", "INTEGER", false, 0));
        memorialsColumns.put("eid", new f_2.a_2("eid", "TEXT", false, 0));
        memorialsColumns.put("traceId", new f_2.a_2("traceId", "TEXT", false, 0));
        memorialsColumns.put("biVideoId", new f_2.a_2("biVideoId", "TEXT", false, 0));
        memorialsColumns.put("biPlaylistId", new f_2.a_2("biPlaylistId", "TEXT", false, 0));
        memorialsColumns.put("biName", new f_2.a_2("biName", "TEXT", false, 0));
        memorialsColumns.put("biTag", new f_2.a_2("biTag", "TEXT", false, 0));
        memorialsColumns.put("reportedExpose", new f_2.a_2("reportedExpose", "INTEGER", false, 0));
        memorialsColumns.put("reportedClick", new f_2.a_2("reportedClick", "INTEGER", false, 0));
        memorialsColumns.put("reportedPlay", new f_2.a_2("reportedPlay", "INTEGER", false, 0));
        memorialsColumns.put("auto", new f_2.a_2("auto", "INTEGER", false, 0));
        memorialsColumns.put("startTime", new f_2.a_2("startTime", "INTEGER", false, 0));
        memorialsColumns.put("viewTime", new f_2.a_2("viewTime", "INTEGER", false, 0));
        memorialsColumns.put("viewPauseTime", new f_2.a_2("viewPauseTime", "INTEGER", false, 0));
        memorialsColumns.put("pauseTime", new f_2.a_2("pauseTime", "INTEGER", false, 0));
        // Both sets are empty because a() declares no foreign keys and no indices on any table.
        // Adding one in the DDL needs the matching entry here, and the same holds for every table
        // below.
        HashSet<f_2.b_2> memorialsForeignKeys = new HashSet<f_2.b_2>(0);
        HashSet<f_2.d_2> memorialsIndices = new HashSet<f_2.d_2>(0);
        f_2 memorialsInfo = new f_2("memorials", memorialsColumns, memorialsForeignKeys, memorialsIndices);
        f_2 memorialsExisting = f_2.a(db, "memorials");
        if (!memorialsInfo.equals(memorialsExisting)) {
            throw new IllegalStateException("Migration didn't properly handle memorials(com.pritenor.video.common.data.entity.MemorialEntity).\n Expected:\n" + memorialsInfo + "\n Found:\n" + memorialsExisting);
        }
        HashMap<String, f_2.a_2> videosColumns = new HashMap<String, f_2.a_2>(53);
        videosColumns.put("fav", new f_2.a_2("fav", "INTEGER", true, 0));
        videosColumns.put("favCount", new f_2.a_2("favCount", "INTEGER", true, 0));
        videosColumns.put("horv", new f_2.a_2("horv", "TEXT", false, 0));
        videosColumns.put("playCount", new f_2.a_2("playCount", "INTEGER", true, 0));
        videosColumns.put("tags", new f_2.a_2("tags", "TEXT", false, 0));
        videosColumns.put("videoCover", new f_2.a_2("videoCover", "TEXT", false, 0));
        videosColumns.put("videoDesc", new f_2.a_2("videoDesc", "TEXT", false, 0));
        videosColumns.put("videoDuration", new f_2.a_2("videoDuration", "INTEGER", true, 0));
        // videoId is the only key column of videos. It is position 1 here but position 0 in
        // favorVideos, which copies the same columns.
        videosColumns.put("videoId", new f_2.a_2("videoId", "TEXT", true, 1));
        videosColumns.put("video_title", new f_2.a_2("video_title", "TEXT", false, 0));
        videosColumns.put("videoType", new f_2.a_2("videoType", "INTEGER", true, 0));
        videosColumns.put("createAt", new f_2.a_2("createAt", "INTEGER", true, 0));
        videosColumns.put("manage", new f_2.a_2("manage", "INTEGER", true, 0));
        videosColumns.put("saveTime", new f_2.a_2("saveTime", "INTEGER", true, 0));
        videosColumns.put("playPosition", new f_2.a_2("playPosition", "INTEGER", true, 0));
        videosColumns.put("playListId", new f_2.a_2("playListId", "TEXT", false, 0));
        videosColumns.put("commentCount", new f_2.a_2("commentCount", "INTEGER", true, 0));
        videosColumns.put("page_id", new f_2.a_2("page_id", "INTEGER", true, 0));
        videosColumns.put("authorName", new f_2.a_2("authorName", "TEXT", false, 0));
        videosColumns.put("authorIcon", new f_2.a_2("authorIcon", "TEXT", false, 0));
        videosColumns.put("authorId", new f_2.a_2("authorId", "TEXT", false, 0));
        videosColumns.put("authorDesc", new f_2.a_2("authorDesc", "TEXT", false, 0));
        videosColumns.put("videoCount", new f_2.a_2("videoCount", "INTEGER", false, 0));
        videosColumns.put("playListCount", new f_2.a_2("playListCount", "INTEGER", false, 0));
        videosColumns.put("subCount", new f_2.a_2("subCount", "INTEGER", false, 0));
        videosColumns.put("subState", new f_2.a_2("subState", "INTEGER", false, 0));
        videosColumns.put("author_create_at", new f_2.a_2("author_create_at", "INTEGER", false, 0));
        videosColumns.put("shareStatus", new f_2.a_2("shareStatus", "TEXT", false, 0));
        videosColumns.put("shareUrl", new f_2.a_2("shareUrl", "TEXT", false, 0));
        videosColumns.put("shareTarget", new f_2.a_2("shareTarget", "INTEGER", false, 0));
        videosColumns.put("eid", new f_2.a_2("eid", "TEXT", false, 0));
        videosColumns.put("traceId", new f_2.a_2("traceId", "TEXT", false, 0));
        videosColumns.put("high", new f_2.a_2("high", "TEXT", false, 0));
        videosColumns.put("highCodeType", new f_2.a_2("highCodeType", "TEXT", false, 0));
        videosColumns.put("highSize", new f_2.a_2("highSize", "TEXT", false, 0));
        videosColumns.put("huge", new f_2.a_2("huge", "TEXT", false, 0));
        videosColumns.put("hugeCodeType", new f_2.a_2("hugeCodeType", "TEXT", false, 0));
        // hugeSize is INTEGER while highSize and superSize are TEXT. The types follow a() column
        // by column and are not uniform across the three sizes.
        videosColumns.put("hugeSize", new f_2.a_2("hugeSize", "INTEGER", false, 0));
        videosColumns.put("superX", new f_2.a_2("superX", "TEXT", false, 0));
        videosColumns.put("superCodeType", new f_2.a_2("superCodeType", "TEXT", false, 0));
        videosColumns.put("superSize", new f_2.a_2("superSize", "TEXT", false, 0));
        videosColumns.put("biVideoId", new f_2.a_2("biVideoId", "TEXT", false, 0));
        videosColumns.put("biPlaylistId", new f_2.a_2("biPlaylistId", "TEXT", false, 0));
        videosColumns.put("biName", new f_2.a_2("biName", "TEXT", false, 0));
        videosColumns.put("biTag", new f_2.a_2("biTag", "TEXT", false, 0));
        videosColumns.put("reportedExpose", new f_2.a_2("reportedExpose", "INTEGER", false, 0));
        videosColumns.put("reportedClick", new f_2.a_2("reportedClick", "INTEGER", false, 0));
        videosColumns.put("reportedPlay", new f_2.a_2("reportedPlay", "INTEGER", false, 0));
        videosColumns.put("auto", new f_2.a_2("auto", "INTEGER", false, 0));
        videosColumns.put("startTime", new f_2.a_2("startTime", "INTEGER", false, 0));
        videosColumns.put("viewTime", new f_2.a_2("viewTime", "INTEGER", false, 0));
        videosColumns.put("viewPauseTime", new f_2.a_2("viewPauseTime", "INTEGER", false, 0));
        videosColumns.put("pauseTime", new f_2.a_2("pauseTime", "INTEGER", false, 0));
        HashSet<f_2.b_2> videosForeignKeys = new HashSet<f_2.b_2>(0);
        HashSet<f_2.d_2> videosIndices = new HashSet<f_2.d_2>(0);
        f_2 videosInfo = new f_2("videos", videosColumns, videosForeignKeys, videosIndices);
        f_2 videosExisting = f_2.a(db, "videos");
        if (!videosInfo.equals(videosExisting)) {
            throw new IllegalStateException("Migration didn't properly handle videos(com.pritenor.video.common.data.entity.VideoEntity).\n Expected:\n" + videosInfo + "\n Found:\n" + videosExisting);
        }
        HashMap<String, f_2.a_2> feedbackColumns = new HashMap<String, f_2.a_2>(3);
        feedbackColumns.put("code", new f_2.a_2("code", "TEXT", true, 1));
        feedbackColumns.put("text", new f_2.a_2("text", "TEXT", true, 0));
        // This is a composite key. code is position 1 and videoId is position 2, the same order as
        // PRIMARY KEY(`code`, `videoId`) in a(). Swapping the two numbers describes a different
        // key.
        feedbackColumns.put("videoId", new f_2.a_2("videoId", "TEXT", true, 2));
        HashSet<f_2.b_2> feedbackForeignKeys = new HashSet<f_2.b_2>(0);
        HashSet<f_2.d_2> feedbackIndices = new HashSet<f_2.d_2>(0);
        f_2 feedbackInfo = new f_2("feedback", feedbackColumns, feedbackForeignKeys, feedbackIndices);
        f_2 feedbackExisting = f_2.a(db, "feedback");
        if (!feedbackInfo.equals(feedbackExisting)) {
            throw new IllegalStateException("Migration didn't properly handle feedback(com.pritenor.video.common.data.entity.FeedbackInfoEntity).\n Expected:\n" + feedbackInfo + "\n Found:\n" + feedbackExisting);
        }
        // playlists has the memorials columns except page_id, hence 40 instead of 41.
        HashMap<String, f_2.a_2> playlistsColumns = new HashMap<String, f_2.a_2>(40);
        playlistsColumns.put("cover", new f_2.a_2("cover", "TEXT", true, 0));
        playlistsColumns.put("createAt", new f_2.a_2("createAt", "INTEGER", true, 0));
        playlistsColumns.put("desc", new f_2.a_2("desc", "TEXT", true, 0));
        playlistsColumns.put("favCount", new f_2.a_2("favCount", "INTEGER", true, 0));
        playlistsColumns.put("fav", new f_2.a_2("fav", "INTEGER", true, 0));
        playlistsColumns.put("modifyAt", new f_2.a_2("modifyAt", "TEXT", true, 0));
        playlistsColumns.put("playCount", new f_2.a_2("playCount", "TEXT", true, 0));
        playlistsColumns.put("playListId", new f_2.a_2("playListId", "TEXT", true, 1));
        playlistsColumns.put("title", new f_2.a_2("title", "TEXT", true, 0));
        playlistsColumns.put("titleShort", new f_2.a_2("titleShort", "TEXT", true, 0));
        playlistsColumns.put("updateAt", new f_2.a_2("updateAt", "TEXT", true, 0));
        playlistsColumns.put("video_count", new f_2.a_2("video_count", "INTEGER", true, 0));
        playlistsColumns.put("saveTime", new f_2.a_2("saveTime", "INTEGER", true, 0));
        playlistsColumns.put("commentCount", new f_2.a_2("commentCount", "INTEGER", true, 0));
        playlistsColumns.put("authorName", new f_2.a_2("authorName", "TEXT", false, 0));
        playlistsColumns.put("authorIcon", new f_2.a_2("authorIcon", "TEXT", false, 0));
        playlistsColumns.put("authorId", new f_2.a_2("authorId", "TEXT", false, 0));
        playlistsColumns.put("authorDesc", new f_2.a_2("authorDesc", "TEXT", false, 0));
        playlistsColumns.put("videoCount", new f_2.a_2("videoCount", "INTEGER", false, 0));
        playlistsColumns.put("playListCount", new f_2.a_2("playListCount", "INTEGER", false, 0));
        playlistsColumns.put("subCount", new f_2.a_2("subCount", "INTEGER", false, 0));
        playlistsColumns.put("subState", new f_2.a_2("subState", "INTEGER", false, 0));
        playlistsColumns.put("author_create_at", new f_2.a_2("author_create_at", "INTEGER", false, 0));
        playlistsColumns.put("shareStatus", new f_2.a_2("shareStatus", "TEXT", false, 0));
        playlistsColumns.put("shareUrl", new f_2.a_2("shareUrl", "TEXT", false, 0));
        playlistsColumns.put("shareTarget", new f_2.a_2("shareTarget", "INTEGER", false, 0));
        playlistsColumns.put("eid", new f_2.a_2("eid", "TEXT", false, 0));
        playlistsColumns.put("traceId", new f_2.a_2("traceId", "TEXT", false, 0));
        playlistsColumns.put("biVideoId", new f_2.a_2("biVideoId", "TEXT", false, 0));
        playlistsColumns.put("biPlaylistId", new f_2.a_2("biPlaylistId", "TEXT", false, 0));
        playlistsColumns.put("biName", new f_2.a_2("biName", "TEXT", false, 0));
        playlistsColumns.put("biTag", new f_2.a_2("biTag", "TEXT", false, 0));
        playlistsColumns.put("reportedExpose", new f_2.a_2("reportedExpose", "INTEGER", false, 0));
        playlistsColumns.put("reportedClick", new f_2.a_2("reportedClick", "INTEGER", false, 0));
        playlistsColumns.put("reportedPlay", new f_2.a_2("reportedPlay", "INTEGER", false, 0));
        playlistsColumns.put("auto", new f_2.a_2("auto", "INTEGER", false, 0));
        playlistsColumns.put("startTime", new f_2.a_2("startTime", "INTEGER", false, 0));
        playlistsColumns.put("viewTime", new f_2.a_2("viewTime", "INTEGER", false, 0));
        playlistsColumns.put("viewPauseTime", new f_2.a_2("viewPauseTime", "INTEGER", false, 0));
        playlistsColumns.put("pauseTime", new f_2.a_2("pauseTime", "INTEGER", false, 0));
        HashSet<f_2.b_2> playlistsForeignKeys = new HashSet<f_2.b_2>(0);
        HashSet<f_2.d_2> playlistsIndices = new HashSet<f_2.d_2>(0);
        f_2 playlistsInfo = new f_2("playlists", playlistsColumns, playlistsForeignKeys, playlistsIndices);
        f_2 playlistsExisting = f_2.a(db, "playlists");
        if (!playlistsInfo.equals(playlistsExisting)) {
            throw new IllegalStateException("Migration didn't properly handle playlists(com.pritenor.video.common.data.entity.MyPlayListEntity).\n Expected:\n" + playlistsInfo + "\n Found:\n" + playlistsExisting);
        }
        HashMap<String, f_2.a_2> CommentLikedEntityColumns = new HashMap<String, f_2.a_2>(3);
        // id is key position 1. In a() it is declared inline as INTEGER PRIMARY KEY AUTOINCREMENT
        // rather than in a separate PRIMARY KEY clause.
        CommentLikedEntityColumns.put("id", new f_2.a_2("id", "INTEGER", true, 1));
        CommentLikedEntityColumns.put("userId", new f_2.a_2("userId", "TEXT", true, 0));
        CommentLikedEntityColumns.put("commentId", new f_2.a_2("commentId", "TEXT", true, 0));
        HashSet<f_2.b_2> CommentLikedEntityForeignKeys = new HashSet<f_2.b_2>(0);
        HashSet<f_2.d_2> CommentLikedEntityIndices = new HashSet<f_2.d_2>(0);
        f_2 CommentLikedEntityInfo = new f_2("CommentLikedEntity", CommentLikedEntityColumns, CommentLikedEntityForeignKeys, CommentLikedEntityIndices);
        f_2 CommentLikedEntityExisting = f_2.a(db, "CommentLikedEntity");
        if (!CommentLikedEntityInfo.equals(CommentLikedEntityExisting)) {
            throw new IllegalStateException("Migration didn't properly handle CommentLikedEntity(com.pritenor.video.common.data.entity.CommentLikedEntity).\n Expected:\n" + CommentLikedEntityInfo + "\n Found:\n" + CommentLikedEntityExisting);
        }
        // favorVideos has the 53 videos columns plus favouriteId and favTime, so 53 + 2 = 55.
        HashMap<String, f_2.a_2> FavorVideoEntityColumns = new HashMap<String, f_2.a_2>(55);
        FavorVideoEntityColumns.put("favouriteId", new f_2.a_2("favouriteId", "TEXT", true, 0));
        // favTime, not videoId, is the primary key. The same videoId may appear in many rows,
        // while two rows with the same favTime collide whatever their videoId.
        FavorVideoEntityColumns.put("favTime", new f_2.a_2("favTime", "INTEGER", true, 1));
        FavorVideoEntityColumns.put("fav", new f_2.a_2("fav", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("favCount", new f_2.a_2("favCount", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("horv", new f_2.a_2("horv", "TEXT", false, 0));
        FavorVideoEntityColumns.put("playCount", new f_2.a_2("playCount", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("tags", new f_2.a_2("tags", "TEXT", false, 0));
        FavorVideoEntityColumns.put("videoCover", new f_2.a_2("videoCover", "TEXT", false, 0));
        FavorVideoEntityColumns.put("videoDesc", new f_2.a_2("videoDesc", "TEXT", false, 0));
        FavorVideoEntityColumns.put("videoDuration", new f_2.a_2("videoDuration", "INTEGER", true, 0));
        // videoId is NOT NULL here but outside the key (0), unlike in videos, where it is position
        // 1.
        FavorVideoEntityColumns.put("videoId", new f_2.a_2("videoId", "TEXT", true, 0));
        FavorVideoEntityColumns.put("video_title", new f_2.a_2("video_title", "TEXT", false, 0));
        FavorVideoEntityColumns.put("videoType", new f_2.a_2("videoType", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("createAt", new f_2.a_2("createAt", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("manage", new f_2.a_2("manage", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("saveTime", new f_2.a_2("saveTime", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("playPosition", new f_2.a_2("playPosition", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("playListId", new f_2.a_2("playListId", "TEXT", false, 0));
        FavorVideoEntityColumns.put("commentCount", new f_2.a_2("commentCount", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("page_id", new f_2.a_2("page_id", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("authorName", new f_2.a_2("authorName", "TEXT", false, 0));
        FavorVideoEntityColumns.put("authorIcon", new f_2.a_2("authorIcon", "TEXT", false, 0));
        FavorVideoEntityColumns.put("authorId", new f_2.a_2("authorId", "TEXT", false, 0));
        FavorVideoEntityColumns.put("authorDesc", new f_2.a_2("authorDesc", "TEXT", false, 0));
        FavorVideoEntityColumns.put("videoCount", new f_2.a_2("videoCount", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("playListCount", new f_2.a_2("playListCount", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("subCount", new f_2.a_2("subCount", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("subState", new f_2.a_2("subState", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("author_create_at", new f_2.a_2("author_create_at", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("shareStatus", new f_2.a_2("shareStatus", "TEXT", false, 0));
        FavorVideoEntityColumns.put("shareUrl", new f_2.a_2("shareUrl", "TEXT", false, 0));
        FavorVideoEntityColumns.put("shareTarget", new f_2.a_2("shareTarget", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("eid", new f_2.a_2("eid", "TEXT", false, 0));
        FavorVideoEntityColumns.put("traceId", new f_2.a_2("traceId", "TEXT", false, 0));
        FavorVideoEntityColumns.put("high", new f_2.a_2("high", "TEXT", false, 0));
        FavorVideoEntityColumns.put("highCodeType", new f_2.a_2("highCodeType", "TEXT", false, 0));
        FavorVideoEntityColumns.put("highSize", new f_2.a_2("highSize", "TEXT", false, 0));
        FavorVideoEntityColumns.put("huge", new f_2.a_2("huge", "TEXT", false, 0));
        FavorVideoEntityColumns.put("hugeCodeType", new f_2.a_2("hugeCodeType", "TEXT", false, 0));
        FavorVideoEntityColumns.put("hugeSize", new f_2.a_2("hugeSize", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("superX", new f_2.a_2("superX", "TEXT", false, 0));
        FavorVideoEntityColumns.put("superCodeType", new f_2.a_2("superCodeType", "TEXT", false, 0));
        FavorVideoEntityColumns.put("superSize", new f_2.a_2("superSize", "TEXT", false, 0));
        FavorVideoEntityColumns.put("biVideoId", new f_2.a_2("biVideoId", "TEXT", false, 0));
        FavorVideoEntityColumns.put("biPlaylistId", new f_2.a_2("biPlaylistId", "TEXT", false, 0));
        FavorVideoEntityColumns.put("biName", new f_2.a_2("biName", "TEXT", false, 0));
        FavorVideoEntityColumns.put("biTag", new f_2.a_2("biTag", "TEXT", false, 0));
        FavorVideoEntityColumns.put("reportedExpose", new f_2.a_2("reportedExpose", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("reportedClick", new f_2.a_2("reportedClick", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("reportedPlay", new f_2.a_2("reportedPlay", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("auto", new f_2.a_2("auto", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("startTime", new f_2.a_2("startTime", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("viewTime", new f_2.a_2("viewTime", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("viewPauseTime", new f_2.a_2("viewPauseTime", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("pauseTime", new f_2.a_2("pauseTime", "INTEGER", false, 0));
        HashSet<f_2.b_2> FavorVideoEntityForeignKeys = new HashSet<f_2.b_2>(0);
        HashSet<f_2.d_2> FavorVideoEntityIndices = new HashSet<f_2.d_2>(0);
        // The table name is "favorVideos" although the variables are named after the entity class.
        // The name must match a() and b(), not the variable names.
        f_2 FavorVideoEntityInfo = new f_2("favorVideos", FavorVideoEntityColumns, FavorVideoEntityForeignKeys, FavorVideoEntityIndices);
        f_2 FavorVideoEntityExisting = f_2.a(db, "favorVideos");
        if (!FavorVideoEntityInfo.equals(FavorVideoEntityExisting)) {
            throw new IllegalStateException("Migration didn't properly handle favorVideos(com.pritenor.video.common.data.entity.FavorVideoEntity).\n Expected:\n" + FavorVideoEntityInfo + "\n Found:\n" + FavorVideoEntityExisting);
        }
        // This table has the 41 memorials columns plus favouriteId and favTime, so 43. The key
        // moves to favTime as in favorVideos, and playListId drops to position 0.
        HashMap<String, f_2.a_2> FavorMemorialEntityColumns = new HashMap<String, f_2.a_2>(43);
        FavorMemorialEntityColumns.put("favouriteId", new f_2.a_2("favouriteId", "TEXT", true, 0));
        FavorMemorialEntityColumns.put("favTime", new f_2.a_2("favTime", "INTEGER", true, 1));
        FavorMemorialEntityColumns.put("cover", new f_2.a_2("cover", "TEXT", true, 0));
        FavorMemorialEntityColumns.put("createAt", new f_2.a_2("createAt", "INTEGER", true, 0));
        FavorMemorialEntityColumns.put("desc", new f_2.a_2("desc", "TEXT", true, 0));
        FavorMemorialEntityColumns.put("favCount", new f_2.a_2("favCount", "INTEGER", true, 0));
        FavorMemorialEntityColumns.put("fav", new f_2.a_2("fav", "INTEGER", true, 0));
        FavorMemorialEntityColumns.put("modifyAt", new f_2.a_2("modifyAt", "TEXT", true, 0));
        FavorMemorialEntityColumns.put("playCount", new f_2.a_2("playCount", "TEXT", true, 0));
        FavorMemorialEntityColumns.put("playListId", new f_2.a_2("playListId", "TEXT", true, 0));
        FavorMemorialEntityColumns.put("title", new f_2.a_2("title", "TEXT", true, 0));
        FavorMemorialEntityColumns.put("titleShort", new f_2.a_2("titleShort", "TEXT", true, 0));
        FavorMemorialEntityColumns.put("updateAt", new f_2.a_2("updateAt", "TEXT", true, 0));
        FavorMemorialEntityColumns.put("video_count", new f_2.a_2("video_count", "INTEGER", true, 0));
        FavorMemorialEntityColumns.put("saveTime", new f_2.a_2("saveTime", "INTEGER", true, 0));
        FavorMemorialEntityColumns.put("commentCount", new f_2.a_2("commentCount", "INTEGER", true, 0));
        FavorMemorialEntityColumns.put("page_id", new f_2.a_2("page_id", "INTEGER", true, 0));
        FavorMemorialEntityColumns.put("authorName", new f_2.a_2("authorName", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("authorIcon", new f_2.a_2("authorIcon", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("authorId", new f_2.a_2("authorId", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("authorDesc", new f_2.a_2("authorDesc", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("videoCount", new f_2.a_2("videoCount", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("playListCount", new f_2.a_2("playListCount", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("subCount", new f_2.a_2("subCount", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("subState", new f_2.a_2("subState", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("author_create_at", new f_2.a_2("author_create_at", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("shareStatus", new f_2.a_2("shareStatus", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("shareUrl", new f_2.a_2("shareUrl", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("shareTarget", new f_2.a_2("shareTarget", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("eid", new f_2.a_2("eid", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("traceId", new f_2.a_2("traceId", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("biVideoId", new f_2.a_2("biVideoId", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("biPlaylistId", new f_2.a_2("biPlaylistId", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("biName", new f_2.a_2("biName", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("biTag", new f_2.a_2("biTag", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("reportedExpose", new f_2.a_2("reportedExpose", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("reportedClick", new f_2.a_2("reportedClick", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("reportedPlay", new f_2.a_2("reportedPlay", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("auto", new f_2.a_2("auto", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("startTime", new f_2.a_2("startTime", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("viewTime", new f_2.a_2("viewTime", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("viewPauseTime", new f_2.a_2("viewPauseTime", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("pauseTime", new f_2.a_2("pauseTime", "INTEGER", false, 0));
        HashSet<f_2.b_2> FavorMemorialEntityForeignKeys = new HashSet<f_2.b_2>(0);
        HashSet<f_2.d_2> FavorMemorialEntityIndices = new HashSet<f_2.d_2>(0);
        // The table name is "favorMemorials". As with favorVideos, it must match the name used in
        // a() and b().
        f_2 FavorMemorialEntityInfo = new f_2("favorMemorials", FavorMemorialEntityColumns, FavorMemorialEntityForeignKeys, FavorMemorialEntityIndices);
        f_2 FavorMemorialEntityExisting = f_2.a(db, "favorMemorials");
        if (!FavorMemorialEntityInfo.equals(FavorMemorialEntityExisting)) {
            throw new IllegalStateException("Migration didn't properly handle favorMemorials(com.pritenor.video.common.data.entity.FavorMemorialEntity).\n Expected:\n" + FavorMemorialEntityInfo + "\n Found:\n" + FavorMemorialEntityExisting);
        }
        // In pageVideos, bannerList is NOT NULL while video and playList are nullable. The id
        // column is an inline autoincrement key, as in CommentLikedEntity.
        HashMap<String, f_2.a_2> pageVideosColumns = new HashMap<String, f_2.a_2>(8);
        pageVideosColumns.put("id", new f_2.a_2("id", "INTEGER", true, 1));
        pageVideosColumns.put("relevanceId", new f_2.a_2("relevanceId", "INTEGER", true, 0));
        pageVideosColumns.put("categoryId", new f_2.a_2("categoryId", "TEXT", true, 0));
        pageVideosColumns.put("cardType", new f_2.a_2("cardType", "TEXT", true, 0));
        pageVideosColumns.put("videoId", new f_2.a_2("videoId", "TEXT", true, 0));
        pageVideosColumns.put("video", new f_2.a_2("video", "TEXT", false, 0));
        pageVideosColumns.put("playList", new f_2.a_2("playList", "TEXT", false, 0));
        pageVideosColumns.put("bannerList", new f_2.a_2("bannerList", "TEXT", true, 0));
        HashSet<f_2.b_2> pageVideosForeignKeys = new HashSet<f_2.b_2>(0);
        HashSet<f_2.d_2> pageVideosIndices = new HashSet<f_2.d_2>(0);
        f_2 pageVideosInfo = new f_2("pageVideos", pageVideosColumns, pageVideosForeignKeys, pageVideosIndices);
        f_2 pageVideosExisting = f_2.a(db, "pageVideos");
        if (!pageVideosInfo.equals(pageVideosExisting)) {
            throw new IllegalStateException("Migration didn't properly handle pageVideos(com.pritenor.video.common.data.entity.PageVideoEntity).\n Expected:\n" + pageVideosInfo + "\n Found:\n" + pageVideosExisting);
        }
        // homeCategory is keyed by a TEXT id given by the caller, unlike pageVideos and
        // CommentLikedEntity, whose INTEGER id is autoincremented.
        HashMap<String, f_2.a_2> homeCategoryColumns = new HashMap<String, f_2.a_2>(2);
        homeCategoryColumns.put("id", new f_2.a_2("id", "TEXT", true, 1));
        homeCategoryColumns.put("alias", new f_2.a_2("alias", "TEXT", true, 0));
        HashSet<f_2.b_2> homeCategoryForeignKeys = new HashSet<f_2.b_2>(0);
        HashSet<f_2.d_2> homeCategoryIndices = new HashSet<f_2.d_2>(0);
        f_2 homeCategoryInfo = new f_2("homeCategory", homeCategoryColumns, homeCategoryForeignKeys, homeCategoryIndices);
        f_2 homeCategoryExisting = f_2.a(db, "homeCategory");
        if (!homeCategoryInfo.equals(homeCategoryExisting)) {
            throw new IllegalStateException("Migration didn't properly handle homeCategory(com.pritenor.video.common.data.entity.HomeCategoryEntity).\n Expected:\n" + homeCategoryInfo + "\n Found:\n" + homeCategoryExisting);
        }
    }

    /**
     * Creates all nine tables, then room_master_table. IF NOT EXISTS leaves an existing table as
     * it is even if its columns differ, so this method never reshapes a table that is already
     * present.
     */
    @Override
    public void a(c_2 db) {
        // Each statement here is the counterpart of one block in g(). Column names, types, NOT
        // NULL and the PRIMARY KEY order must agree with that block.
        db.b("CREATE TABLE IF NOT EXISTS `memorials` (`cover` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `desc` TEXT NOT NULL, `favCount` INTEGER NOT NULL, `fav` INTEGER NOT NULL, `modifyAt` TEXT NOT NULL, `playCount` TEXT NOT NULL, `playListId` TEXT NOT NULL, `title` TEXT NOT NULL, `titleShort` TEXT NOT NULL, `updateAt` TEXT NOT NULL, `video_count` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `page_id` INTEGER NOT NULL, `authorName` TEXT, `authorIcon` TEXT, `authorId` TEXT, `authorDesc` TEXT, `videoCount` INTEGER, `playListCount` INTEGER, `subCount` INTEGER, `subState` INTEGER, `author_create_at` INTEGER, `shareStatus` TEXT, `shareUrl` TEXT, `shareTarget` INTEGER, `eid` TEXT, `traceId` TEXT, `biVideoId` TEXT, `biPlaylistId` TEXT, `biName` TEXT, `biTag` TEXT, `reportedExpose` INTEGER, `reportedClick` INTEGER, `reportedPlay` INTEGER, `auto` INTEGER, `startTime` INTEGER, `viewTime` INTEGER, `viewPauseTime` INTEGER, `pauseTime` INTEGER, PRIMARY KEY(`playListId`))");
        db.b("CREATE TABLE IF NOT EXISTS `videos` (`fav` INTEGER NOT NULL, `favCount` INTEGER NOT NULL, `horv` TEXT, `playCount` INTEGER NOT NULL, `tags` TEXT, `videoCover` TEXT, `videoDesc` TEXT, `videoDuration` INTEGER NOT NULL, `videoId` TEXT NOT NULL, `video_title` TEXT, `videoType` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `manage` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `playPosition` INTEGER NOT NULL, `playListId` TEXT, `commentCount` INTEGER NOT NULL, `page_id` INTEGER NOT NULL, `authorName` TEXT, `authorIcon` TEXT, `authorId` TEXT, `authorDesc` TEXT, `videoCount` INTEGER, `playListCount` INTEGER, `subCount` INTEGER, `subState` INTEGER, `author_create_at` INTEGER, `shareStatus` TEXT, `shareUrl` TEXT, `shareTarget` INTEGER, `eid` TEXT, `traceId` TEXT, `high` TEXT, `highCodeType` TEXT, `highSize` TEXT, `huge` TEXT, `hugeCodeType` TEXT, `hugeSize` INTEGER, `superX` TEXT, `superCodeType` TEXT, `superSize` TEXT, `biVideoId` TEXT, `biPlaylistId` TEXT, `biName` TEXT, `biTag` TEXT, `reportedExpose` INTEGER, `reportedClick` INTEGER, `reportedPlay` INTEGER, `auto` INTEGER, `startTime` INTEGER, `viewTime` INTEGER, `viewPauseTime` INTEGER, `pauseTime` INTEGER, PRIMARY KEY(`videoId`))");
        db.b("CREATE TABLE IF NOT EXISTS `feedback` (`code` TEXT NOT NULL, `text` TEXT NOT NULL, `videoId` TEXT NOT NULL, PRIMARY KEY(`code`, `videoId`))");
        db.b("CREATE TABLE IF NOT EXISTS `playlists` (`cover` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `desc` TEXT NOT NULL, `favCount` INTEGER NOT NULL, `fav` INTEGER NOT NULL, `modifyAt` TEXT NOT NULL, `playCount` TEXT NOT NULL, `playListId` TEXT NOT NULL, `title` TEXT NOT NULL, `titleShort` TEXT NOT NULL, `updateAt` TEXT NOT NULL, `video_count` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `authorName` TEXT, `authorIcon` TEXT, `authorId` TEXT, `authorDesc` TEXT, `videoCount` INTEGER, `playListCount` INTEGER, `subCount` INTEGER, `subState` INTEGER, `author_create_at` INTEGER, `shareStatus` TEXT, `shareUrl` TEXT, `shareTarget` INTEGER, `eid` TEXT, `traceId` TEXT, `biVideoId` TEXT, `biPlaylistId` TEXT, `biName` TEXT, `biTag` TEXT, `reportedExpose` INTEGER, `reportedClick` INTEGER, `reportedPlay` INTEGER, `auto` INTEGER, `startTime` INTEGER, `viewTime` INTEGER, `viewPauseTime` INTEGER, `pauseTime` INTEGER, PRIMARY KEY(`playListId`))");
        db.b("CREATE TABLE IF NOT EXISTS `CommentLikedEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `commentId` TEXT NOT NULL)");
        // favorVideos and favorMemorials use PRIMARY KEY(`favTime`), so in these tables videoId
        // and playListId do not identify a row.
        db.b("CREATE TABLE IF NOT EXISTS `favorVideos` (`favouriteId` TEXT NOT NULL, `favTime` INTEGER NOT NULL, `fav` INTEGER NOT NULL, `favCount` INTEGER NOT NULL, `horv` TEXT, `playCount` INTEGER NOT NULL, `tags` TEXT, `videoCover` TEXT, `videoDesc` TEXT, `videoDuration` INTEGER NOT NULL, `videoId` TEXT NOT NULL, `video_title` TEXT, `videoType` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `manage` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `playPosition` INTEGER NOT NULL, `playListId` TEXT, `commentCount` INTEGER NOT NULL, `page_id` INTEGER NOT NULL, `authorName` TEXT, `authorIcon` TEXT, `authorId` TEXT, `authorDesc` TEXT, `videoCount` INTEGER, `playListCount` INTEGER, `subCount` INTEGER, `subState` INTEGER, `author_create_at` INTEGER, `shareStatus` TEXT, `shareUrl` TEXT, `shareTarget` INTEGER, `eid` TEXT, `traceId` TEXT, `high` TEXT, `highCodeType` TEXT, `highSize` TEXT, `huge` TEXT, `hugeCodeType` TEXT, `hugeSize` INTEGER, `superX` TEXT, `superCodeType` TEXT, `superSize` TEXT, `biVideoId` TEXT, `biPlaylistId` TEXT, `biName` TEXT, `biTag` TEXT, `reportedExpose` INTEGER, `reportedClick` INTEGER, `reportedPlay` INTEGER, `auto` INTEGER, `startTime` INTEGER, `viewTime` INTEGER, `viewPauseTime` INTEGER, `pauseTime` INTEGER, PRIMARY KEY(`favTime`))");
        db.b("CREATE TABLE IF NOT EXISTS `favorMemorials` (`favouriteId` TEXT NOT NULL, `favTime` INTEGER NOT NULL, `cover` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `desc` TEXT NOT NULL, `favCount` INTEGER NOT NULL, `fav` INTEGER NOT NULL, `modifyAt` TEXT NOT NULL, `playCount` TEXT NOT NULL, `playListId` TEXT NOT NULL, `title` TEXT NOT NULL, `titleShort` TEXT NOT NULL, `updateAt` TEXT NOT NULL, `video_count` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `page_id` INTEGER NOT NULL, `authorName` TEXT, `authorIcon` TEXT, `authorId` TEXT, `authorDesc` TEXT, `videoCount` INTEGER, `playListCount` INTEGER, `subCount` INTEGER, `subState` INTEGER, `author_create_at` INTEGER, `shareStatus` TEXT, `shareUrl` TEXT, `shareTarget` INTEGER, `eid` TEXT, `traceId` TEXT, `biVideoId` TEXT, `biPlaylistId` TEXT, `biName` TEXT, `biTag` TEXT, `reportedExpose` INTEGER, `reportedClick` INTEGER, `reportedPlay` INTEGER, `auto` INTEGER, `startTime` INTEGER, `viewTime` INTEGER, `viewPauseTime` INTEGER, `pauseTime` INTEGER, PRIMARY KEY(`favTime`))");
        db.b("CREATE TABLE IF NOT EXISTS `pageVideos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `relevanceId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `cardType` TEXT NOT NULL, `videoId` TEXT NOT NULL, `video` TEXT, `playList` TEXT, `bannerList` TEXT NOT NULL)");
        db.b("CREATE TABLE IF NOT EXISTS `homeCategory` (`id` TEXT NOT NULL, `alias` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is created here but b() never drops it, so its row outlives the nine
        // data tables.
        db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE replaces the row with id 42 instead of failing on the existing key, so
        // repeated runs leave exactly one row there.
        db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a853ff9ce73e37478fcf37446aaaad0')");
    }

    /**
     * Drops exactly the nine tables a() creates. IF EXISTS lets this run on a database where some
     * or none of them exist. No table has foreign keys, so the order of the drops does not matter.
     */
    @Override
    public void b(c_2 db) {
        db.b("DROP TABLE IF EXISTS `memorials`");
        db.b("DROP TABLE IF EXISTS `videos`");
        db.b("DROP TABLE IF EXISTS `feedback`");
        db.b("DROP TABLE IF EXISTS `playlists`");
        db.b("DROP TABLE IF EXISTS `CommentLikedEntity`");
        db.b("DROP TABLE IF EXISTS `favorVideos`");
        db.b("DROP TABLE IF EXISTS `favorMemorials`");
        db.b("DROP TABLE IF EXISTS `pageVideos`");
        db.b("DROP TABLE IF EXISTS `homeCategory`");
    }
}
