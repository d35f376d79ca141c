/*
 * Content provider that stores download records in a SQLite table and wakes DownloadService when
 * work may have changed. Each data operation first obtains a writable database through
 * openDatabase, which opens or upgrades it lazily via the helper built in onCreate, and returns an
 * empty result when that fails. URIs under authority vtdownloads select either all rows or one row
 * by numeric id, and the id is added to any caller condition. Insert copies only known columns and
 * fills defaults; insert, update and delete notify observers of the URI, which query registers on
 * its cursors.
 */
package tv.velvabex.vitamin.downloads;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Binder;
import android.text.TextUtils;
import android.util.Log;

public class DownloadProvider extends ContentProvider {

    private static final UriMatcher URI_MATCHER;

    private static final int MATCH_DOWNLOADS = 1;
    private static final int MATCH_DOWNLOAD_ID = 2;

    private static final String DATABASE_NAME = "downloads.db";
    private static final int DATABASE_VERSION = 10;
    private static final String TABLE_NAME = "vt_downloads";
    /**
     * Upgrades from any version below this one go through dropTable and createTable instead of a
     * migration.
     */
    private static final int VERSION_REQUIRING_RECREATE = 10;

    private static final String MIME_TYPE_DIR = "vnd.android.cursor.dir/vtdownlods";
    private static final String MIME_TYPE_ITEM = "vnd.android.cursor.item/vtdownloads";

    static {
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI("vtdownloads", "download", MATCH_DOWNLOADS);
        URI_MATCHER.addURI("vtdownloads", "download/#", MATCH_DOWNLOAD_ID);
    }

    /**
     * Copies one key only when it is present and non-null, so unset columns stay out of the insert
     * and keep SQLite's default.
     */
    private static final void copyString(String key, ContentValues from, ContentValues to) {
        String string = from.getAsString(key);
        if (string != null) {
            to.put(key, string);
        }
    }

    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
        SQLiteDatabase db = openDatabase();
        if (db == null) {
            return 0;
        }
        // Stays 0 for an unknown URI, which is ignored rather than rejected.
        int count = 0;
        int match = URI_MATCHER.match(uri);
        if (match == MATCH_DOWNLOADS || match == MATCH_DOWNLOAD_ID) {
            // Example: where "status=?" on .../download/5 becomes "( status=? ) AND ( _id = 5 ) ";
            // without a where only the id clause remains, and on the collection URI the caller's
            // condition is used alone.
            String myWhere = "";
            if (!TextUtils.isEmpty(where)) {
                if (match == MATCH_DOWNLOADS) {
                    myWhere = "( " + where + " )";
                } else {
                    myWhere = "( " + where + " ) AND";
                }
            }
            if (match == MATCH_DOWNLOAD_ID) {
                // Segment 1 is the id because segment 0 is "download"; the matcher has already
                // ensured it is numeric.
                long rowId = Long.parseLong(uri.getPathSegments().get(1));
                myWhere += " ( _id = " + rowId + " ) ";
            }

            try {
                int deleted = db.delete(TABLE_NAME, myWhere, whereArgs);
                // Observers are notified only after a successful delete; a database error is
                // logged and rethrown to the caller.
                getContext().getContentResolver().notifyChange(uri, null);
                count = deleted;
            } catch (RuntimeException e) {
                logException(e);
                throw e;
            }

        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case MATCH_DOWNLOADS:
                return MIME_TYPE_DIR;
            case MATCH_DOWNLOAD_ID:
                return MIME_TYPE_ITEM;
            default:
                Log.w("VTDownloadManager", "calling getType on an unknown URI: " + uri);
                return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = openDatabase();
        if (db == null) {
            return null;
        }

        // Only the collection URI accepts inserts; a URI with a row id gets null back.
        if (URI_MATCHER.match(uri) != MATCH_DOWNLOADS) {
            Log.w("VTDownloadManager", "calling insert on an unknown/invalid URI: " + uri);
            return null;
        }

        // Builds a fresh set of values so that keys not copied below never reach the table.
        ContentValues filteredValues = new ContentValues();
        copyString("apkid", values, filteredValues);
        copyString("uri", values, filteredValues);
        copyString("entity", values, filteredValues);
        copyBoolean("no_integrity", values, filteredValues);
        copyString("hint", values, filteredValues);
        copyString("mimetype", values, filteredValues);
        Integer dest = values.getAsInteger("destination");
        if (dest != null) {
            filteredValues.put("destination", dest);
        }

        // validate the visibility column
        Integer vis = values.getAsInteger("visibility");
        // With no visibility given, it is derived from destination: missing or 0 gives 1, any
        // other value gives 2.
        if (vis == null) {
            if (dest == null || dest == 0) {
                filteredValues.put("visibility", 1);
            } else {
                filteredValues.put("visibility",
                        2);
            }
        } else {
            filteredValues.put("visibility", vis);
        }


        copyInteger("control", values, filteredValues);

        // Status and lastmod are always set here, ignoring any value the caller passed.
        filteredValues.put("status", 190);

        filteredValues.put("lastmod", System.currentTimeMillis());

        String pckg = values.getAsString("notificationpackage");
        String clazz = values.getAsString("notificationclass");
        // Both notification fields are stored together or not at all; one without the other is
        // dropped.
        if (!TextUtils.isEmpty(pckg) && !TextUtils.isEmpty(clazz)) {
            filteredValues.put("notificationpackage", pckg);
            filteredValues.put("notificationclass", clazz);
        }

        copyString("notificationextras", values, filteredValues);
        copyString("cookiedata", values, filteredValues);
        copyString("useragent", values, filteredValues);
        copyString("referer", values, filteredValues);
        copyInteger("otheruid", values, filteredValues);
        filteredValues.put("uid", Binder.getCallingUid());
        copyInteger("uid", values, filteredValues);
        copyString("title", values, filteredValues);
        copyString("description", values, filteredValues);

        copyInteger("total_bytes", values, filteredValues);

        Context context = getContext();
        Intent intent = new Intent(context, DownloadService.class);
        context.startService(intent);

        long rowID = -1;
        try {
            // Any insert failure is swallowed and leaves rowID at -1, which makes the method
            // return null.
            rowID = db.insert(TABLE_NAME, null, filteredValues);
        } catch (Exception e) {
        }
        Uri ret = null;
        if (rowID != -1) {
            context.startService(new Intent(context, DownloadService.class));
            // The returned URI is Downloads.CONTENT_URI with the new row id appended, e.g. .../42
            // for row 42.
            ret = Uri.parse(Downloads.CONTENT_URI + "/" + rowID);
            context.getContentResolver().notifyChange(uri, null);
        }
        return ret;
    }

    @Override
    public boolean onCreate() {
        // Only the helper is created here; the database file is opened on first use by
        // openDatabase.
        mDbHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = openDatabase();
        if (db == null) {
            return null;
        }
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        switch (URI_MATCHER.match(uri)) {
            case MATCH_DOWNLOADS:
                qb.setTables(TABLE_NAME);
                break;
            case MATCH_DOWNLOAD_ID:
                qb.setTables(TABLE_NAME);
                // Restricts the single-row case by its id segment, combined with any selection the
                // caller passes.
                qb.appendWhere("_id=");
                qb.appendWhere(uri.getPathSegments().get(1));
                break;
            default:
                break;
        }

        Cursor ret = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        if (ret != null) {
            // Registering the request URI lets the cursor see the notifyChange calls made by
            // insert, update and delete.
            ret.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return ret;
    }

    @Override
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        SQLiteDatabase db = openDatabase();
        if (db == null) {
            return 0;
        }
        ContentValues filteredValues;
        Context context = getContext();

        // should we start the DownloadService after this?
        boolean startService = false;

        // filteredValues is the caller's own object, not a filtered copy, so every column passed
        // is written.
        filteredValues = values;

        // A control value marks the update as one that should wake DownloadService afterwards.
        Integer i = values.getAsInteger("control");
        if (i != null) {
            filteredValues.put("control", i);
            startService = true;
        }

        int match = URI_MATCHER.match(uri);
        switch (match) {
            case MATCH_DOWNLOADS:
            case MATCH_DOWNLOAD_ID: {
                String myWhere = "";
                // Same clause building as in delete, e.g. where "status=?" on .../download/7
                // yields "( status=? ) AND  ( _id = 7 ) ".
                if (where != null) {
                    if (match == MATCH_DOWNLOADS) {
                        myWhere = "( " + where + " )";
                    } else {
                        myWhere = "( " + where + " ) AND ";
                    }
                }
                if (match == MATCH_DOWNLOAD_ID) {
                    long rowId = Long.parseLong(uri.getPathSegments().get(1));
                    myWhere += " ( _id = " + rowId + " ) ";
                }

                int count = 0;
                // An empty value set skips the database call but still notifies observers and
                // returns 0.
                if (filteredValues.size() > 0) {
                    try {
                        count = db.update(TABLE_NAME, filteredValues, myWhere,
                                whereArgs);
                    } catch (RuntimeException e) {
                        logException(e);
                        throw e;
                    }
                }
                getContext().getContentResolver().notifyChange(uri, null);
                if (startService) {
                    Intent intent = new Intent(context, DownloadService.class);
                    context.startService(intent);
                }
                return count;
            }

            default:
                Log.d("VTDownloadManager", "updating unknown/invalid URI: " + uri);
                // Unlike delete, an unmatched URI here is an error thrown to the caller.
                throw new UnsupportedOperationException("Cannot update URI: " + uri);
        }
    }

    /**
     * Set in onCreate and used by openDatabase for every database access.
     */
    private SQLiteOpenHelper mDbHelper;

    private final class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTable(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
            // DATABASE_VERSION equals VERSION_REQUIRING_RECREATE, so every upgrade reaching the
            // current version takes this path.
            if (oldV < VERSION_REQUIRING_RECREATE) {
                dropTable(db);
                createTable(db);
                return;
            }
        }
    }

    private void createTable(SQLiteDatabase db) {
        try {
            // Column names here must match the keys insert copies, such as apkid, uri, control and
            // total_bytes.
            db.execSQL("CREATE TABLE " + TABLE_NAME + "("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "uri TEXT, "
                    + "method INTEGER, "
                    + "entity TEXT, "
                    + "no_integrity BOOLEAN, "
                    + "hint TEXT, "
                    + "otaupdate BOOLEAN, "
                    + "_data TEXT, "
                    + "mimetype TEXT, "
                    + "destination INTEGER, "
                    + "no_system BOOLEAN, "
                    + "visibility INTEGER, "
                    + "control INTEGER, "
                    + "status INTEGER, "
                    + "numfailed INTEGER, "
                    + "lastmod BIGINT, "
                    + "notificationpackage TEXT, "
                    + "notificationclass TEXT, "
                    + "notificationextras TEXT, "
                    + "cookiedata TEXT, "
                    + "useragent TEXT, "
                    + "referer TEXT, "
                    + "total_bytes INTEGER, "
                    + "current_bytes INTEGER, "
                    + "etag TEXT, "
                    + "uid INTEGER, " + "otheruid"
                    + " INTEGER, " + "title TEXT, "
                    + "description TEXT, " + "apkid"
                    + " TEXT, " + "scanned BOOLEAN" + ");");
        } catch (SQLException ex) {
            Log.e("VTDownloadManager", "couldn't create table in downloads database");
            // Rethrowing lets a failed create surface from getWritableDatabase, so openDatabase
            // returns null.
            throw ex;
        }
    }

    private void dropTable(SQLiteDatabase db) {
        try {
            // Errors are ignored; IF EXISTS already covers a missing table.
            db.execSQL("DROP TABLE IF EXISTS downloads");
        } catch (SQLException ex) {

        }
    }

    /**
     * getAsInteger returns null for a missing key or a value it cannot convert, and either case
     * leaves the target unchanged.
     */
    private static final void copyInteger(String key, ContentValues from, ContentValues to) {
        Integer i = from.getAsInteger(key);
        if (i != null) {
            to.put(key, i);
        }
    }

    /**
     * Same rule for booleans: an absent or unconvertible value is skipped.
     */
    private static final void copyBoolean(String key, ContentValues from, ContentValues to) {
        Boolean b = from.getAsBoolean(key);
        if (b != null) {
            to.put(key, b);
        }
    }

    /**
     * Returns null instead of throwing when opening, creating or upgrading fails, which delete,
     * insert, query and update check for first.
     */
    private SQLiteDatabase openDatabase() {
        SQLiteDatabase db = null;
        try {
            db = mDbHelper.getWritableDatabase();
        } catch (Exception e) {
            logException(e);
        }
        return db;
    }

    /**
     * Only prints the stack trace; callers decide whether to rethrow.
     */
    private void logException(Exception e) {
        e.printStackTrace();
    }
}
