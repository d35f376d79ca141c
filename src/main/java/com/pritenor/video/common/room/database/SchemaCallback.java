/*
 * Builds, removes and checks a nine-table SQLite schema for AppDatabase_Impl on behalf of
 * RoomOpenHelper, and passes open and create events on to the database's callback list.
 * createAllTables() runs one CREATE TABLE IF NOT EXISTS per table and writes a row into
 * room_master_table. dropAllTables() removes the nine data tables. validateMigration() rebuilds,
 * in code, the description each CREATE statement should produce and compares it with the live
 * table read through TableInfo.read, so both places must be changed together. The only state kept
 * is the database reference given at construction; the version number goes straight to the
 * superclass.
 */
package com.pritenor.video.common.room.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

// Creates, drops and validates the schema of AppDatabase_Impl and forwards lifecycle events to its callbacks.
class SchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * Final and set once in the constructor, so this delegate stays bound to one database object.
     * onCreate and onOpen read its callbacks() list through it, and onOpen also hands it the
     * opened db. No other method here touches it.
     */
    final AppDatabase_Impl database;
    /**
     * The version argument is passed to RoomOpenHelper.Delegate and not stored in this class. The
     * reference is assigned after super(version) because Java requires the superclass constructor
     * to run first.
     */
    SchemaCallback(AppDatabase_Impl database ,int version) {
        super(version);
        this.database = database;
    }

    /**
     * Each element of database.callbacks() is cast to RoomDatabase.Callback and handed the same db. A null list
     * means nothing is forwarded. An element of another type throws ClassCastException, and later
     * elements are then not reached.
     */
    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        // callbacks() is called again for the size and for every element, so the loop relies on
        // each call returning the same list. The null test guards only this first call.
        if(database.callbacks() != null){
            // The size is read once before the loop. With size 3 the loop visits indexes 0, 1 and
            // 2 in list order. A list that shrank while a callback ran would throw
            // IndexOutOfBoundsException at get(i). Elements added during the loop are not reached.
            int size = database.callbacks().size();
            // When the list is empty, size is 0 and the body never runs, so nothing is forwarded
            // even though the list is not null.
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback)database.callbacks().get(i)).onCreate(db);
            }
        }
    }

    /**
     * Any exception thrown by a callback's onOpen propagates out of this method after
     * database.onDatabaseOpened(db) has already taken effect. Callbacks later in the list then do
     * not receive onOpen.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Order matters here: the database is stored and the invalidation tracker set up before any
        // element's onOpen(db) runs, so they already find db stored there.
        database.onDatabaseOpened(db);
        // Same null rule and single read of the size as in onCreate(). Here each element gets onOpen(db)
        // instead of onCreate(db).
        if(database.callbacks() != null){
            int size = database.callbacks().size();
            // The cast follows the same rule as in onCreate(): an element that is not a
            // RoomDatabase.Callback throws ClassCastException here and stops the loop.
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback)database.callbacks().get(i)).onOpen(db);
            }
        }
    }

    /**
     * The body is empty, so nothing runs at this point of a migration and no state on the database
     * object is changed.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {

    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Library call that removes FTS content-sync triggers before migration steps run. Every
        // table created in createAllTables() is an ordinary table with no FTS, so this schema
        // itself defines no such triggers.
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Checks the nine tables in the order below. Each expected description is compared by equals
     * with what TableInfo.read returns for the same table name. The first table that differs throws
     * IllegalStateException, naming the table and its entity class and printing both descriptions,
     * and the tables after it are not checked. The method returns normally only when all nine
     * match.
     */
    @Override
    protected void validateMigration(SupportSQLiteDatabase db) {
        // The capacity of 41 equals the number of put calls below, so the map does not resize
        // while it is filled. Capacity is only a sizing hint and has no effect on the later equals
        // comparison.
        HashMap<String, TableInfo.Column> memorialsColumns = new HashMap<String, TableInfo.Column>(41);
        // Each entry gives the name, the declared type, a flag that is true exactly where createAllTables()
        // writes NOT NULL, and the column's position in the primary key (0 when outside it). The
        // map key must equal the name argument. Any change to a column in createAllTables() has to be repeated
        // here with the same spelling, type, flag and position, and the reverse, so the two
        // definitions stay identical.
        memorialsColumns.put("cover", new TableInfo.Column("cover", "TEXT", true, 0));
        // createAt and saveTime are INTEGER, while modifyAt and updateAt a few lines down are
        // TEXT. Each type follows its own column in the DDL. Turning one into the other on only
        // one side makes the descriptions differ and validation throw.
        memorialsColumns.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0));
        memorialsColumns.put("desc", new TableInfo.Column("desc", "TEXT", true, 0));
        memorialsColumns.put("favCount", new TableInfo.Column("favCount", "INTEGER", true, 0));
        memorialsColumns.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0));
        memorialsColumns.put("modifyAt", new TableInfo.Column("modifyAt", "TEXT", true, 0));
        // playCount is TEXT here and in playlists and favorMemorials, but INTEGER in videos and
        // favorVideos. Each table block must copy its own DDL rather than a sibling table's.
        memorialsColumns.put("playCount", new TableInfo.Column("playCount", "TEXT", true, 0));
        // playListId is the sole primary key (position 1), matching PRIMARY KEY(`playListId`) in
        // createAllTables().
        memorialsColumns.put("playListId", new TableInfo.Column("playListId", "TEXT", true, 1));
        memorialsColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        memorialsColumns.put("titleShort", new TableInfo.Column("titleShort", "TEXT", true, 0));
        memorialsColumns.put("updateAt", new TableInfo.Column("updateAt", "TEXT", true, 0));
        // video_count (NOT NULL) and videoCount further down (nullable) are two separate columns.
        // Their names differ only by the underscore and letter case, so each must be spelled
        // exactly as in the DDL.
        memorialsColumns.put("video_count", new TableInfo.Column("video_count", "INTEGER", true, 0));
        memorialsColumns.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", true, 0));
        memorialsColumns.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0));
        // page_id is NOT NULL here, as in videos, favorVideos and favorMemorials. The playlists
        // block has no page_id column at all.
        memorialsColumns.put("page_id", new TableInfo.Column("page_id", "INTEGER", true, 0));
        // From authorName on, every column in this table is nullable (false), matching the columns
        // createAllTables() declares without NOT NULL.
        memorialsColumns.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0));
        memorialsColumns.put("authorIcon", new TableInfo.Column("authorIcon", "TEXT", false, 0));
        memorialsColumns.put("authorId", new TableInfo.Column("authorId", "TEXT", false, 0));
        memorialsColumns.put("authorDesc", new TableInfo.Column("authorDesc", "TEXT", false, 0));
        memorialsColumns.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", false, 0));
        memorialsColumns.put("playListCount", new TableInfo.Column("playListCount", "INTEGER", false, 0));
        memorialsColumns.put("subCount", new TableInfo.Column("subCount", "INTEGER", false, 0));
        memorialsColumns.put("subState", new TableInfo.Column("subState", "INTEGER", false, 0));
        // author_create_at uses underscores while its neighbours are camel case. The map key and
        // the name argument must both keep that spelling for the lookup against the live table to
        // line up.
        memorialsColumns.put("author_create_at", new TableInfo.Column("author_create_at", "INTEGER", false, 0));
        memorialsColumns.put("shareStatus", new TableInfo.Column("shareStatus", "TEXT", false, 0));
        memorialsColumns.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0));
        memorialsColumns.put("shareTarget", new TableInfo.Column("shareTarget", "INTEGER", false, 0));
        memorialsColumns.put("eid", new TableInfo.Column("eid", "TEXT", false, 0));
        memorialsColumns.put("traceId", new TableInfo.Column("traceId", "TEXT", false, 0));
        memorialsColumns.put("biVideoId", new TableInfo.Column("biVideoId", "TEXT", false, 0));
        memorialsColumns.put("biPlaylistId", new TableInfo.Column("biPlaylistId", "TEXT", false, 0));
        memorialsColumns.put("biName", new TableInfo.Column("biName", "TEXT", false, 0));
        memorialsColumns.put("biTag", new TableInfo.Column("biTag", "TEXT", false, 0));
        memorialsColumns.put("reportedExpose", new TableInfo.Column("reportedExpose", "INTEGER", false, 0));
        memorialsColumns.put("reportedClick", new TableInfo.Column("reportedClick", "INTEGER", false, 0));
        memorialsColumns.put("reportedPlay", new TableInfo.Column("reportedPlay", "INTEGER", false, 0));
        memorialsColumns.put("auto", new TableInfo.Column("auto", "INTEGER", false, 0));
        memorialsColumns.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0));
        memorialsColumns.put("viewTime", new TableInfo.Column("viewTime", "INTEGER", false, 0));
        memorialsColumns.put("viewPauseTime", new TableInfo.Column("viewPauseTime", "INTEGER", false, 0));
        memorialsColumns.put("pauseTime", new TableInfo.Column("pauseTime", "INTEGER", false, 0));
        // Both sets are empty because createAllTables() declares no foreign keys and no indices on any table.
        // Adding one in the DDL needs the matching entry here, and the same holds for every table
        // below.
        HashSet<TableInfo.ForeignKey> memorialsForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> memorialsIndices = new HashSet<TableInfo.Index>(0);
        // The expected description pairs the table name with the column map and the two empty
        // sets. TableInfo.read builds an object of the same shape from the live table, which is
        // what makes the equals comparison on the next lines possible.
        TableInfo memorialsInfo = new TableInfo("memorials", memorialsColumns, memorialsForeignKeys, memorialsIndices);
        // Reads the table as it stands in db at this moment. A table that does not exist comes
        // back with no columns, so a missing memorials table also fails the check below.
        TableInfo memorialsExisting = TableInfo.read(db, "memorials");
        // Any single difference in columns, foreign keys or indices fails the whole table. There
        // is no partial acceptance or repair step; the check either passes completely or throws.
        if (!memorialsInfo.equals(memorialsExisting)) {
            // Expected and Found are the toString forms of both TableInfo objects. Printing both
            // lets the differing column be spotted by comparing the two lists.
            throw new IllegalStateException("Migration didn't properly handle memorials(com.pritenor.video.common.data.entity.MemorialEntity).\n Expected:\n" + memorialsInfo + "\n Found:\n" + memorialsExisting);
        }
        // 53 entries follow, twelve more than memorials, because this table carries per-video
        // columns such as videoDuration, playPosition and the high, huge and super groups.
        HashMap<String, TableInfo.Column> videosColumns = new HashMap<String, TableInfo.Column>(53);
        videosColumns.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0));
        videosColumns.put("favCount", new TableInfo.Column("favCount", "INTEGER", true, 0));
        // horv, tags, videoCover, videoDesc and video_title are nullable here (false), matching
        // the DDL columns declared without NOT NULL, while the surrounding counters are NOT NULL.
        videosColumns.put("horv", new TableInfo.Column("horv", "TEXT", false, 0));
        videosColumns.put("playCount", new TableInfo.Column("playCount", "INTEGER", true, 0));
        videosColumns.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
        videosColumns.put("videoCover", new TableInfo.Column("videoCover", "TEXT", false, 0));
        videosColumns.put("videoDesc", new TableInfo.Column("videoDesc", "TEXT", false, 0));
        videosColumns.put("videoDuration", new TableInfo.Column("videoDuration", "INTEGER", true, 0));
        // videoId is the single key here (position 1), matching PRIMARY KEY(`videoId`). In
        // favorVideos the same column has position 0 because that table is keyed on favTime.
        videosColumns.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1));
        videosColumns.put("video_title", new TableInfo.Column("video_title", "TEXT", false, 0));
        videosColumns.put("videoType", new TableInfo.Column("videoType", "INTEGER", true, 0));
        videosColumns.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0));
        videosColumns.put("manage", new TableInfo.Column("manage", "INTEGER", true, 0));
        videosColumns.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", true, 0));
        videosColumns.put("playPosition", new TableInfo.Column("playPosition", "INTEGER", true, 0));
        // playListId is nullable in this table, while in memorials and playlists it is NOT NULL
        // and the primary key.
        videosColumns.put("playListId", new TableInfo.Column("playListId", "TEXT", false, 0));
        videosColumns.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0));
        videosColumns.put("page_id", new TableInfo.Column("page_id", "INTEGER", true, 0));
        videosColumns.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0));
        videosColumns.put("authorIcon", new TableInfo.Column("authorIcon", "TEXT", false, 0));
        videosColumns.put("authorId", new TableInfo.Column("authorId", "TEXT", false, 0));
        videosColumns.put("authorDesc", new TableInfo.Column("authorDesc", "TEXT", false, 0));
        videosColumns.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", false, 0));
        videosColumns.put("playListCount", new TableInfo.Column("playListCount", "INTEGER", false, 0));
        videosColumns.put("subCount", new TableInfo.Column("subCount", "INTEGER", false, 0));
        videosColumns.put("subState", new TableInfo.Column("subState", "INTEGER", false, 0));
        videosColumns.put("author_create_at", new TableInfo.Column("author_create_at", "INTEGER", false, 0));
        videosColumns.put("shareStatus", new TableInfo.Column("shareStatus", "TEXT", false, 0));
        videosColumns.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0));
        videosColumns.put("shareTarget", new TableInfo.Column("shareTarget", "INTEGER", false, 0));
        videosColumns.put("eid", new TableInfo.Column("eid", "TEXT", false, 0));
        videosColumns.put("traceId", new TableInfo.Column("traceId", "TEXT", false, 0));
        // high, highCodeType and highSize form the first of three parallel groups. huge and superX
        // follow with the same three-part pattern, all nullable.
        videosColumns.put("high", new TableInfo.Column("high", "TEXT", false, 0));
        videosColumns.put("highCodeType", new TableInfo.Column("highCodeType", "TEXT", false, 0));
        videosColumns.put("highSize", new TableInfo.Column("highSize", "TEXT", false, 0));
        videosColumns.put("huge", new TableInfo.Column("huge", "TEXT", false, 0));
        videosColumns.put("hugeCodeType", new TableInfo.Column("hugeCodeType", "TEXT", false, 0));
        // hugeSize is INTEGER while highSize and superSize are TEXT. The types follow createAllTables() column
        // by column and are not uniform across the three sizes.
        videosColumns.put("hugeSize", new TableInfo.Column("hugeSize", "INTEGER", false, 0));
        // The column is named superX in both places. The map key, the name argument and the DDL
        // must all use exactly that spelling.
        videosColumns.put("superX", new TableInfo.Column("superX", "TEXT", false, 0));
        videosColumns.put("superCodeType", new TableInfo.Column("superCodeType", "TEXT", false, 0));
        videosColumns.put("superSize", new TableInfo.Column("superSize", "TEXT", false, 0));
        videosColumns.put("biVideoId", new TableInfo.Column("biVideoId", "TEXT", false, 0));
        videosColumns.put("biPlaylistId", new TableInfo.Column("biPlaylistId", "TEXT", false, 0));
        videosColumns.put("biName", new TableInfo.Column("biName", "TEXT", false, 0));
        videosColumns.put("biTag", new TableInfo.Column("biTag", "TEXT", false, 0));
        videosColumns.put("reportedExpose", new TableInfo.Column("reportedExpose", "INTEGER", false, 0));
        videosColumns.put("reportedClick", new TableInfo.Column("reportedClick", "INTEGER", false, 0));
        videosColumns.put("reportedPlay", new TableInfo.Column("reportedPlay", "INTEGER", false, 0));
        videosColumns.put("auto", new TableInfo.Column("auto", "INTEGER", false, 0));
        videosColumns.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0));
        videosColumns.put("viewTime", new TableInfo.Column("viewTime", "INTEGER", false, 0));
        videosColumns.put("viewPauseTime", new TableInfo.Column("viewPauseTime", "INTEGER", false, 0));
        // pauseTime closes the 53 entries, the same final column as in every other wide table
        // here. The last entry of each block mirrors the last column before the PRIMARY KEY
        // clause.
        videosColumns.put("pauseTime", new TableInfo.Column("pauseTime", "INTEGER", false, 0));
        HashSet<TableInfo.ForeignKey> videosForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> videosIndices = new HashSet<TableInfo.Index>(0);
        TableInfo videosInfo = new TableInfo("videos", videosColumns, videosForeignKeys, videosIndices);
        // Reads the live videos table. This check runs only if memorials already matched, since a
        // mismatch there has already thrown.
        TableInfo videosExisting = TableInfo.read(db, "videos");
        // The same all-or-nothing equals test as for memorials, now over 53 columns.
        if (!videosInfo.equals(videosExisting)) {
            throw new IllegalStateException("Migration didn't properly handle videos(com.pritenor.video.common.data.entity.VideoEntity).\n Expected:\n" + videosInfo + "\n Found:\n" + videosExisting);
        }
        // Capacity 3 for three columns, all of them NOT NULL. Two of the three together form the
        // key.
        HashMap<String, TableInfo.Column> feedbackColumns = new HashMap<String, TableInfo.Column>(3);
        feedbackColumns.put("code", new TableInfo.Column("code", "TEXT", true, 1));
        // text is NOT NULL but outside the key (0), so two rows with the same code and videoId
        // conflict even when their text differs.
        feedbackColumns.put("text", new TableInfo.Column("text", "TEXT", true, 0));
        // This is a composite key. code is position 1 and videoId is position 2, the same order as
        // PRIMARY KEY(`code`, `videoId`) in createAllTables(). Swapping the two numbers describes a different
        // key.
        feedbackColumns.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 2));
        HashSet<TableInfo.ForeignKey> feedbackForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> feedbackIndices = new HashSet<TableInfo.Index>(0);
        TableInfo feedbackInfo = new TableInfo("feedback", feedbackColumns, feedbackForeignKeys, feedbackIndices);
        // A missing feedback table reads back with no columns and fails here.
        TableInfo feedbackExisting = TableInfo.read(db, "feedback");
        if (!feedbackInfo.equals(feedbackExisting)) {
            throw new IllegalStateException("Migration didn't properly handle feedback(com.pritenor.video.common.data.entity.FeedbackInfoEntity).\n Expected:\n" + feedbackInfo + "\n Found:\n" + feedbackExisting);
        }
        // 40 entries: the same leading columns as memorials minus page_id, which this table does
        // not declare. The nullable block from authorName on matches memorials column for column.
        HashMap<String, TableInfo.Column> playlistsColumns = new HashMap<String, TableInfo.Column>(40);
        playlistsColumns.put("cover", new TableInfo.Column("cover", "TEXT", true, 0));
        playlistsColumns.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0));
        playlistsColumns.put("desc", new TableInfo.Column("desc", "TEXT", true, 0));
        playlistsColumns.put("favCount", new TableInfo.Column("favCount", "INTEGER", true, 0));
        playlistsColumns.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0));
        playlistsColumns.put("modifyAt", new TableInfo.Column("modifyAt", "TEXT", true, 0));
        playlistsColumns.put("playCount", new TableInfo.Column("playCount", "TEXT", true, 0));
        // playListId is the single key (position 1), as in memorials, matching PRIMARY
        // KEY(`playListId`) in the playlists DDL.
        playlistsColumns.put("playListId", new TableInfo.Column("playListId", "TEXT", true, 1));
        playlistsColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        playlistsColumns.put("titleShort", new TableInfo.Column("titleShort", "TEXT", true, 0));
        playlistsColumns.put("updateAt", new TableInfo.Column("updateAt", "TEXT", true, 0));
        playlistsColumns.put("video_count", new TableInfo.Column("video_count", "INTEGER", true, 0));
        playlistsColumns.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", true, 0));
        // commentCount is followed directly by authorName here. In memorials, page_id sits between
        // these two.
        playlistsColumns.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0));
        playlistsColumns.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0));
        playlistsColumns.put("authorIcon", new TableInfo.Column("authorIcon", "TEXT", false, 0));
        playlistsColumns.put("authorId", new TableInfo.Column("authorId", "TEXT", false, 0));
        playlistsColumns.put("authorDesc", new TableInfo.Column("authorDesc", "TEXT", false, 0));
        playlistsColumns.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", false, 0));
        playlistsColumns.put("playListCount", new TableInfo.Column("playListCount", "INTEGER", false, 0));
        playlistsColumns.put("subCount", new TableInfo.Column("subCount", "INTEGER", false, 0));
        playlistsColumns.put("subState", new TableInfo.Column("subState", "INTEGER", false, 0));
        playlistsColumns.put("author_create_at", new TableInfo.Column("author_create_at", "INTEGER", false, 0));
        playlistsColumns.put("shareStatus", new TableInfo.Column("shareStatus", "TEXT", false, 0));
        playlistsColumns.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0));
        playlistsColumns.put("shareTarget", new TableInfo.Column("shareTarget", "INTEGER", false, 0));
        playlistsColumns.put("eid", new TableInfo.Column("eid", "TEXT", false, 0));
        playlistsColumns.put("traceId", new TableInfo.Column("traceId", "TEXT", false, 0));
        playlistsColumns.put("biVideoId", new TableInfo.Column("biVideoId", "TEXT", false, 0));
        playlistsColumns.put("biPlaylistId", new TableInfo.Column("biPlaylistId", "TEXT", false, 0));
        playlistsColumns.put("biName", new TableInfo.Column("biName", "TEXT", false, 0));
        playlistsColumns.put("biTag", new TableInfo.Column("biTag", "TEXT", false, 0));
        playlistsColumns.put("reportedExpose", new TableInfo.Column("reportedExpose", "INTEGER", false, 0));
        playlistsColumns.put("reportedClick", new TableInfo.Column("reportedClick", "INTEGER", false, 0));
        playlistsColumns.put("reportedPlay", new TableInfo.Column("reportedPlay", "INTEGER", false, 0));
        playlistsColumns.put("auto", new TableInfo.Column("auto", "INTEGER", false, 0));
        playlistsColumns.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0));
        playlistsColumns.put("viewTime", new TableInfo.Column("viewTime", "INTEGER", false, 0));
        playlistsColumns.put("viewPauseTime", new TableInfo.Column("viewPauseTime", "INTEGER", false, 0));
        playlistsColumns.put("pauseTime", new TableInfo.Column("pauseTime", "INTEGER", false, 0));
        HashSet<TableInfo.ForeignKey> playlistsForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> playlistsIndices = new HashSet<TableInfo.Index>(0);
        TableInfo playlistsInfo = new TableInfo("playlists", playlistsColumns, playlistsForeignKeys, playlistsIndices);
        // Reads the live playlists table for comparison with the 40-column description.
        TableInfo playlistsExisting = TableInfo.read(db, "playlists");
        if (!playlistsInfo.equals(playlistsExisting)) {
            throw new IllegalStateException("Migration didn't properly handle playlists(com.pritenor.video.common.data.entity.MyPlayListEntity).\n Expected:\n" + playlistsInfo + "\n Found:\n" + playlistsExisting);
        }
        // Three columns, all NOT NULL. The table name is the same as the entity class's simple
        // name.
        HashMap<String, TableInfo.Column> CommentLikedEntityColumns = new HashMap<String, TableInfo.Column>(3);
        // id is key position 1. In createAllTables() it is declared inline as INTEGER PRIMARY KEY AUTOINCREMENT
        // rather than in a separate PRIMARY KEY clause.
        CommentLikedEntityColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // userId and commentId are both outside the key (0) and no index is declared, so the
        // schema itself allows the same userId and commentId pair in more than one row.
        CommentLikedEntityColumns.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
        CommentLikedEntityColumns.put("commentId", new TableInfo.Column("commentId", "TEXT", true, 0));
        HashSet<TableInfo.ForeignKey> CommentLikedEntityForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> CommentLikedEntityIndices = new HashSet<TableInfo.Index>(0);
        // Unlike the other tables, the name passed here starts with a capital letter. It still has
        // to match the backticked name in the CREATE and DROP statements exactly.
        TableInfo CommentLikedEntityInfo = new TableInfo("CommentLikedEntity", CommentLikedEntityColumns, CommentLikedEntityForeignKeys, CommentLikedEntityIndices);
        // A missing CommentLikedEntity table reads back with no columns and fails here.
        TableInfo CommentLikedEntityExisting = TableInfo.read(db, "CommentLikedEntity");
        if (!CommentLikedEntityInfo.equals(CommentLikedEntityExisting)) {
            throw new IllegalStateException("Migration didn't properly handle CommentLikedEntity(com.pritenor.video.common.data.entity.CommentLikedEntity).\n Expected:\n" + CommentLikedEntityInfo + "\n Found:\n" + CommentLikedEntityExisting);
        }
        // 55 entries: the same 53 as videos plus favouriteId and favTime placed first.
        HashMap<String, TableInfo.Column> FavorVideoEntityColumns = new HashMap<String, TableInfo.Column>(55);
        // favouriteId is NOT NULL but outside the key (0), so on its own it does not stop two rows
        // from sharing a value.
        FavorVideoEntityColumns.put("favouriteId", new TableInfo.Column("favouriteId", "TEXT", true, 0));
        // favTime is the single key (position 1), matching PRIMARY KEY(`favTime`). Two rows with
        // the same favTime collide on the key even when their videoId or favouriteId differ.
        FavorVideoEntityColumns.put("favTime", new TableInfo.Column("favTime", "INTEGER", true, 1));
        FavorVideoEntityColumns.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("favCount", new TableInfo.Column("favCount", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("horv", new TableInfo.Column("horv", "TEXT", false, 0));
        FavorVideoEntityColumns.put("playCount", new TableInfo.Column("playCount", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
        FavorVideoEntityColumns.put("videoCover", new TableInfo.Column("videoCover", "TEXT", false, 0));
        FavorVideoEntityColumns.put("videoDesc", new TableInfo.Column("videoDesc", "TEXT", false, 0));
        FavorVideoEntityColumns.put("videoDuration", new TableInfo.Column("videoDuration", "INTEGER", true, 0));
        // videoId is position 0 here, although it is the key in videos. It is still NOT NULL, as
        // in the DDL.
        FavorVideoEntityColumns.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 0));
        FavorVideoEntityColumns.put("video_title", new TableInfo.Column("video_title", "TEXT", false, 0));
        FavorVideoEntityColumns.put("videoType", new TableInfo.Column("videoType", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("manage", new TableInfo.Column("manage", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("playPosition", new TableInfo.Column("playPosition", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("playListId", new TableInfo.Column("playListId", "TEXT", false, 0));
        FavorVideoEntityColumns.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("page_id", new TableInfo.Column("page_id", "INTEGER", true, 0));
        FavorVideoEntityColumns.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0));
        FavorVideoEntityColumns.put("authorIcon", new TableInfo.Column("authorIcon", "TEXT", false, 0));
        FavorVideoEntityColumns.put("authorId", new TableInfo.Column("authorId", "TEXT", false, 0));
        FavorVideoEntityColumns.put("authorDesc", new TableInfo.Column("authorDesc", "TEXT", false, 0));
        FavorVideoEntityColumns.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("playListCount", new TableInfo.Column("playListCount", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("subCount", new TableInfo.Column("subCount", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("subState", new TableInfo.Column("subState", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("author_create_at", new TableInfo.Column("author_create_at", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("shareStatus", new TableInfo.Column("shareStatus", "TEXT", false, 0));
        FavorVideoEntityColumns.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0));
        FavorVideoEntityColumns.put("shareTarget", new TableInfo.Column("shareTarget", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("eid", new TableInfo.Column("eid", "TEXT", false, 0));
        FavorVideoEntityColumns.put("traceId", new TableInfo.Column("traceId", "TEXT", false, 0));
        FavorVideoEntityColumns.put("high", new TableInfo.Column("high", "TEXT", false, 0));
        FavorVideoEntityColumns.put("highCodeType", new TableInfo.Column("highCodeType", "TEXT", false, 0));
        FavorVideoEntityColumns.put("highSize", new TableInfo.Column("highSize", "TEXT", false, 0));
        FavorVideoEntityColumns.put("huge", new TableInfo.Column("huge", "TEXT", false, 0));
        FavorVideoEntityColumns.put("hugeCodeType", new TableInfo.Column("hugeCodeType", "TEXT", false, 0));
        FavorVideoEntityColumns.put("hugeSize", new TableInfo.Column("hugeSize", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("superX", new TableInfo.Column("superX", "TEXT", false, 0));
        FavorVideoEntityColumns.put("superCodeType", new TableInfo.Column("superCodeType", "TEXT", false, 0));
        FavorVideoEntityColumns.put("superSize", new TableInfo.Column("superSize", "TEXT", false, 0));
        FavorVideoEntityColumns.put("biVideoId", new TableInfo.Column("biVideoId", "TEXT", false, 0));
        FavorVideoEntityColumns.put("biPlaylistId", new TableInfo.Column("biPlaylistId", "TEXT", false, 0));
        FavorVideoEntityColumns.put("biName", new TableInfo.Column("biName", "TEXT", false, 0));
        FavorVideoEntityColumns.put("biTag", new TableInfo.Column("biTag", "TEXT", false, 0));
        FavorVideoEntityColumns.put("reportedExpose", new TableInfo.Column("reportedExpose", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("reportedClick", new TableInfo.Column("reportedClick", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("reportedPlay", new TableInfo.Column("reportedPlay", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("auto", new TableInfo.Column("auto", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("viewTime", new TableInfo.Column("viewTime", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("viewPauseTime", new TableInfo.Column("viewPauseTime", "INTEGER", false, 0));
        FavorVideoEntityColumns.put("pauseTime", new TableInfo.Column("pauseTime", "INTEGER", false, 0));
        HashSet<TableInfo.ForeignKey> FavorVideoEntityForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> FavorVideoEntityIndices = new HashSet<TableInfo.Index>(0);
        // The table name is "favorVideos" although the variables are named after the entity class.
        // The name must match createAllTables() and dropAllTables(), not the variable names.
        TableInfo FavorVideoEntityInfo = new TableInfo("favorVideos", FavorVideoEntityColumns, FavorVideoEntityForeignKeys, FavorVideoEntityIndices);
        TableInfo FavorVideoEntityExisting = TableInfo.read(db, "favorVideos");
        // Same equals test as the earlier tables. The message names favorVideos together with the
        // FavorVideoEntity class.
        if (!FavorVideoEntityInfo.equals(FavorVideoEntityExisting)) {
            throw new IllegalStateException("Migration didn't properly handle favorVideos(com.pritenor.video.common.data.entity.FavorVideoEntity).\n Expected:\n" + FavorVideoEntityInfo + "\n Found:\n" + FavorVideoEntityExisting);
        }
        // 43 entries: the 41 memorials columns plus favouriteId and favTime placed first.
        HashMap<String, TableInfo.Column> FavorMemorialEntityColumns = new HashMap<String, TableInfo.Column>(43);
        FavorMemorialEntityColumns.put("favouriteId", new TableInfo.Column("favouriteId", "TEXT", true, 0));
        // favTime is the single key here too, matching PRIMARY KEY(`favTime`) in the
        // favorMemorials DDL.
        FavorMemorialEntityColumns.put("favTime", new TableInfo.Column("favTime", "INTEGER", true, 1));
        FavorMemorialEntityColumns.put("cover", new TableInfo.Column("cover", "TEXT", true, 0));
        FavorMemorialEntityColumns.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0));
        FavorMemorialEntityColumns.put("desc", new TableInfo.Column("desc", "TEXT", true, 0));
        FavorMemorialEntityColumns.put("favCount", new TableInfo.Column("favCount", "INTEGER", true, 0));
        FavorMemorialEntityColumns.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0));
        FavorMemorialEntityColumns.put("modifyAt", new TableInfo.Column("modifyAt", "TEXT", true, 0));
        FavorMemorialEntityColumns.put("playCount", new TableInfo.Column("playCount", "TEXT", true, 0));
        // playListId keeps NOT NULL but has position 0 here, while it is the key in memorials and
        // playlists.
        FavorMemorialEntityColumns.put("playListId", new TableInfo.Column("playListId", "TEXT", true, 0));
        FavorMemorialEntityColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        FavorMemorialEntityColumns.put("titleShort", new TableInfo.Column("titleShort", "TEXT", true, 0));
        FavorMemorialEntityColumns.put("updateAt", new TableInfo.Column("updateAt", "TEXT", true, 0));
        FavorMemorialEntityColumns.put("video_count", new TableInfo.Column("video_count", "INTEGER", true, 0));
        FavorMemorialEntityColumns.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", true, 0));
        FavorMemorialEntityColumns.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0));
        FavorMemorialEntityColumns.put("page_id", new TableInfo.Column("page_id", "INTEGER", true, 0));
        FavorMemorialEntityColumns.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("authorIcon", new TableInfo.Column("authorIcon", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("authorId", new TableInfo.Column("authorId", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("authorDesc", new TableInfo.Column("authorDesc", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("playListCount", new TableInfo.Column("playListCount", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("subCount", new TableInfo.Column("subCount", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("subState", new TableInfo.Column("subState", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("author_create_at", new TableInfo.Column("author_create_at", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("shareStatus", new TableInfo.Column("shareStatus", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("shareTarget", new TableInfo.Column("shareTarget", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("eid", new TableInfo.Column("eid", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("traceId", new TableInfo.Column("traceId", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("biVideoId", new TableInfo.Column("biVideoId", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("biPlaylistId", new TableInfo.Column("biPlaylistId", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("biName", new TableInfo.Column("biName", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("biTag", new TableInfo.Column("biTag", "TEXT", false, 0));
        FavorMemorialEntityColumns.put("reportedExpose", new TableInfo.Column("reportedExpose", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("reportedClick", new TableInfo.Column("reportedClick", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("reportedPlay", new TableInfo.Column("reportedPlay", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("auto", new TableInfo.Column("auto", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("viewTime", new TableInfo.Column("viewTime", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("viewPauseTime", new TableInfo.Column("viewPauseTime", "INTEGER", false, 0));
        FavorMemorialEntityColumns.put("pauseTime", new TableInfo.Column("pauseTime", "INTEGER", false, 0));
        HashSet<TableInfo.ForeignKey> FavorMemorialEntityForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> FavorMemorialEntityIndices = new HashSet<TableInfo.Index>(0);
        // The table name is "favorMemorials". As with favorVideos, it must match the name used in
        // createAllTables() and dropAllTables().
        TableInfo FavorMemorialEntityInfo = new TableInfo("favorMemorials", FavorMemorialEntityColumns, FavorMemorialEntityForeignKeys, FavorMemorialEntityIndices);
        // Reads the live favorMemorials table.
        TableInfo FavorMemorialEntityExisting = TableInfo.read(db, "favorMemorials");
        if (!FavorMemorialEntityInfo.equals(FavorMemorialEntityExisting)) {
            throw new IllegalStateException("Migration didn't properly handle favorMemorials(com.pritenor.video.common.data.entity.FavorMemorialEntity).\n Expected:\n" + FavorMemorialEntityInfo + "\n Found:\n" + FavorMemorialEntityExisting);
        }
        // Eight columns. Unlike the wide tables, most of them are NOT NULL, the exceptions being
        // video and playList.
        HashMap<String, TableInfo.Column> pageVideosColumns = new HashMap<String, TableInfo.Column>(8);
        // id is the single key, INTEGER, declared inline with AUTOINCREMENT in the DDL, like
        // CommentLikedEntity.
        pageVideosColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        pageVideosColumns.put("relevanceId", new TableInfo.Column("relevanceId", "INTEGER", true, 0));
        pageVideosColumns.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0));
        pageVideosColumns.put("cardType", new TableInfo.Column("cardType", "TEXT", true, 0));
        // videoId is NOT NULL here but is not part of the key, so several rows may share one
        // videoId.
        pageVideosColumns.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 0));
        // video and playList are the only nullable columns (false) in this table.
        pageVideosColumns.put("video", new TableInfo.Column("video", "TEXT", false, 0));
        pageVideosColumns.put("playList", new TableInfo.Column("playList", "TEXT", false, 0));
        // bannerList is NOT NULL even though video and playList beside it may be null, so each row
        // needs a non-null bannerList value.
        pageVideosColumns.put("bannerList", new TableInfo.Column("bannerList", "TEXT", true, 0));
        HashSet<TableInfo.ForeignKey> pageVideosForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> pageVideosIndices = new HashSet<TableInfo.Index>(0);
        TableInfo pageVideosInfo = new TableInfo("pageVideos", pageVideosColumns, pageVideosForeignKeys, pageVideosIndices);
        // Reads the live pageVideos table.
        TableInfo pageVideosExisting = TableInfo.read(db, "pageVideos");
        if (!pageVideosInfo.equals(pageVideosExisting)) {
            throw new IllegalStateException("Migration didn't properly handle pageVideos(com.pritenor.video.common.data.entity.PageVideoEntity).\n Expected:\n" + pageVideosInfo + "\n Found:\n" + pageVideosExisting);
        }
        // Two columns, both NOT NULL.
        HashMap<String, TableInfo.Column> homeCategoryColumns = new HashMap<String, TableInfo.Column>(2);
        // id is TEXT here, unlike the INTEGER AUTOINCREMENT ids of CommentLikedEntity and
        // pageVideos, and it matches PRIMARY KEY(`id`) in the homeCategory DDL.
        homeCategoryColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        homeCategoryColumns.put("alias", new TableInfo.Column("alias", "TEXT", true, 0));
        HashSet<TableInfo.ForeignKey> homeCategoryForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> homeCategoryIndices = new HashSet<TableInfo.Index>(0);
        TableInfo homeCategoryInfo = new TableInfo("homeCategory", homeCategoryColumns, homeCategoryForeignKeys, homeCategoryIndices);
        TableInfo homeCategoryExisting = TableInfo.read(db, "homeCategory");
        // This is the last of the nine checks. If it passes, the method returns normally with
        // nothing changed in db.
        if (!homeCategoryInfo.equals(homeCategoryExisting)) {
            throw new IllegalStateException("Migration didn't properly handle homeCategory(com.pritenor.video.common.data.entity.HomeCategoryEntity).\n Expected:\n" + homeCategoryInfo + "\n Found:\n" + homeCategoryExisting);
        }
    }

    /**
     * IF NOT EXISTS on every CREATE leaves a table that already exists untouched even when its
     * columns differ. Such a table survives this method unchanged and would not match what
     * validateMigration() expects.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Each statement here is the counterpart of one block in validateMigration(). Column names, types, NOT
        // NULL and the PRIMARY KEY order must agree with that block.
        db.execSQL("CREATE TABLE IF NOT EXISTS `memorials` (`cover` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `desc` TEXT NOT NULL, `favCount` INTEGER NOT NULL, `fav` INTEGER NOT NULL, `modifyAt` TEXT NOT NULL, `playCount` TEXT NOT NULL, `playListId` TEXT NOT NULL, `title` TEXT NOT NULL, `titleShort` TEXT NOT NULL, `updateAt` TEXT NOT NULL, `video_count` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `page_id` INTEGER NOT NULL, `authorName` TEXT, `authorIcon` TEXT, `authorId` TEXT, `authorDesc` TEXT, `videoCount` INTEGER, `playListCount` INTEGER, `subCount` INTEGER, `subState` INTEGER, `author_create_at` INTEGER, `shareStatus` TEXT, `shareUrl` TEXT, `shareTarget` INTEGER, `eid` TEXT, `traceId` TEXT, `biVideoId` TEXT, `biPlaylistId` TEXT, `biName` TEXT, `biTag` TEXT, `reportedExpose` INTEGER, `reportedClick` INTEGER, `reportedPlay` INTEGER, `auto` INTEGER, `startTime` INTEGER, `viewTime` INTEGER, `viewPauseTime` INTEGER, `pauseTime` INTEGER, PRIMARY KEY(`playListId`))");
        // The key is videoId, and columns without NOT NULL may hold null, matching the false flags
        // in the videos block of validateMigration().
        db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`fav` INTEGER NOT NULL, `favCount` INTEGER NOT NULL, `horv` TEXT, `playCount` INTEGER NOT NULL, `tags` TEXT, `videoCover` TEXT, `videoDesc` TEXT, `videoDuration` INTEGER NOT NULL, `videoId` TEXT NOT NULL, `video_title` TEXT, `videoType` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `manage` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `playPosition` INTEGER NOT NULL, `playListId` TEXT, `commentCount` INTEGER NOT NULL, `page_id` INTEGER NOT NULL, `authorName` TEXT, `authorIcon` TEXT, `authorId` TEXT, `authorDesc` TEXT, `videoCount` INTEGER, `playListCount` INTEGER, `subCount` INTEGER, `subState` INTEGER, `author_create_at` INTEGER, `shareStatus` TEXT, `shareUrl` TEXT, `shareTarget` INTEGER, `eid` TEXT, `traceId` TEXT, `high` TEXT, `highCodeType` TEXT, `highSize` TEXT, `huge` TEXT, `hugeCodeType` TEXT, `hugeSize` INTEGER, `superX` TEXT, `superCodeType` TEXT, `superSize` TEXT, `biVideoId` TEXT, `biPlaylistId` TEXT, `biName` TEXT, `biTag` TEXT, `reportedExpose` INTEGER, `reportedClick` INTEGER, `reportedPlay` INTEGER, `auto` INTEGER, `startTime` INTEGER, `viewTime` INTEGER, `viewPauseTime` INTEGER, `pauseTime` INTEGER, PRIMARY KEY(`videoId`))");
        // The composite key is written as a table constraint; the column order inside PRIMARY KEY
        // decides the key positions that validateMigration() checks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `feedback` (`code` TEXT NOT NULL, `text` TEXT NOT NULL, `videoId` TEXT NOT NULL, PRIMARY KEY(`code`, `videoId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`cover` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `desc` TEXT NOT NULL, `favCount` INTEGER NOT NULL, `fav` INTEGER NOT NULL, `modifyAt` TEXT NOT NULL, `playCount` TEXT NOT NULL, `playListId` TEXT NOT NULL, `title` TEXT NOT NULL, `titleShort` TEXT NOT NULL, `updateAt` TEXT NOT NULL, `video_count` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `authorName` TEXT, `authorIcon` TEXT, `authorId` TEXT, `authorDesc` TEXT, `videoCount` INTEGER, `playListCount` INTEGER, `subCount` INTEGER, `subState` INTEGER, `author_create_at` INTEGER, `shareStatus` TEXT, `shareUrl` TEXT, `shareTarget` INTEGER, `eid` TEXT, `traceId` TEXT, `biVideoId` TEXT, `biPlaylistId` TEXT, `biName` TEXT, `biTag` TEXT, `reportedExpose` INTEGER, `reportedClick` INTEGER, `reportedPlay` INTEGER, `auto` INTEGER, `startTime` INTEGER, `viewTime` INTEGER, `viewPauseTime` INTEGER, `pauseTime` INTEGER, PRIMARY KEY(`playListId`))");
        // With INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns id when a row is inserted without
        // one. The NOT NULL here matches the true flag for id in validateMigration().
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommentLikedEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `commentId` TEXT NOT NULL)");
        // Keyed on favTime rather than videoId, so this table can hold several rows for the same
        // videoId as long as their favTime values differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorVideos` (`favouriteId` TEXT NOT NULL, `favTime` INTEGER NOT NULL, `fav` INTEGER NOT NULL, `favCount` INTEGER NOT NULL, `horv` TEXT, `playCount` INTEGER NOT NULL, `tags` TEXT, `videoCover` TEXT, `videoDesc` TEXT, `videoDuration` INTEGER NOT NULL, `videoId` TEXT NOT NULL, `video_title` TEXT, `videoType` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `manage` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `playPosition` INTEGER NOT NULL, `playListId` TEXT, `commentCount` INTEGER NOT NULL, `page_id` INTEGER NOT NULL, `authorName` TEXT, `authorIcon` TEXT, `authorId` TEXT, `authorDesc` TEXT, `videoCount` INTEGER, `playListCount` INTEGER, `subCount` INTEGER, `subState` INTEGER, `author_create_at` INTEGER, `shareStatus` TEXT, `shareUrl` TEXT, `shareTarget` INTEGER, `eid` TEXT, `traceId` TEXT, `high` TEXT, `highCodeType` TEXT, `highSize` TEXT, `huge` TEXT, `hugeCodeType` TEXT, `hugeSize` INTEGER, `superX` TEXT, `superCodeType` TEXT, `superSize` TEXT, `biVideoId` TEXT, `biPlaylistId` TEXT, `biName` TEXT, `biTag` TEXT, `reportedExpose` INTEGER, `reportedClick` INTEGER, `reportedPlay` INTEGER, `auto` INTEGER, `startTime` INTEGER, `viewTime` INTEGER, `viewPauseTime` INTEGER, `pauseTime` INTEGER, PRIMARY KEY(`favTime`))");
        // Keyed on favTime like favorVideos; playListId stays NOT NULL but is not unique here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorMemorials` (`favouriteId` TEXT NOT NULL, `favTime` INTEGER NOT NULL, `cover` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `desc` TEXT NOT NULL, `favCount` INTEGER NOT NULL, `fav` INTEGER NOT NULL, `modifyAt` TEXT NOT NULL, `playCount` TEXT NOT NULL, `playListId` TEXT NOT NULL, `title` TEXT NOT NULL, `titleShort` TEXT NOT NULL, `updateAt` TEXT NOT NULL, `video_count` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `page_id` INTEGER NOT NULL, `authorName` TEXT, `authorIcon` TEXT, `authorId` TEXT, `authorDesc` TEXT, `videoCount` INTEGER, `playListCount` INTEGER, `subCount` INTEGER, `subState` INTEGER, `author_create_at` INTEGER, `shareStatus` TEXT, `shareUrl` TEXT, `shareTarget` INTEGER, `eid` TEXT, `traceId` TEXT, `biVideoId` TEXT, `biPlaylistId` TEXT, `biName` TEXT, `biTag` TEXT, `reportedExpose` INTEGER, `reportedClick` INTEGER, `reportedPlay` INTEGER, `auto` INTEGER, `startTime` INTEGER, `viewTime` INTEGER, `viewPauseTime` INTEGER, `pauseTime` INTEGER, PRIMARY KEY(`favTime`))");
        // Same inline AUTOINCREMENT key form as CommentLikedEntity. bannerList is the only NOT
        // NULL TEXT column after the two nullable ones.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pageVideos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `relevanceId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `cardType` TEXT NOT NULL, `videoId` TEXT NOT NULL, `video` TEXT, `playList` TEXT, `bannerList` TEXT NOT NULL)");
        // The smallest table: a TEXT key and one more NOT NULL column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `homeCategory` (`id` TEXT NOT NULL, `alias` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is created here but dropAllTables() never drops it, so its row outlives the nine
        // data tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42. Running createAllTables() again
        // overwrites identity_hash with the same literal instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a853ff9ce73e37478fcf37446aaaad0')");
    }

    /**
     * Drops exactly the nine tables createAllTables() creates. IF EXISTS lets this run on a database where some
     * or none of them exist. No table has foreign keys, so the order of the drops does not matter.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Backticked names must match the CREATE statements exactly. Because of IF EXISTS, a table
        // renamed in createAllTables() but not here would be left in place without any error.
        db.execSQL("DROP TABLE IF EXISTS `memorials`");
        db.execSQL("DROP TABLE IF EXISTS `videos`");
        db.execSQL("DROP TABLE IF EXISTS `feedback`");
        db.execSQL("DROP TABLE IF EXISTS `playlists`");
        db.execSQL("DROP TABLE IF EXISTS `CommentLikedEntity`");
        db.execSQL("DROP TABLE IF EXISTS `favorVideos`");
        db.execSQL("DROP TABLE IF EXISTS `favorMemorials`");
        db.execSQL("DROP TABLE IF EXISTS `pageVideos`");
        // homeCategory is the last drop. room_master_table is not dropped here, so its row
        // survives this method.
        db.execSQL("DROP TABLE IF EXISTS `homeCategory`");
    }
}
