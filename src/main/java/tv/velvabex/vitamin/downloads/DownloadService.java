/*
 * Downloads the pending rows one at a time on a single background thread. onStartCommand records
 * the newest start id and starts runPending unless a worker is still alive. runPending takes the
 * oldest eligible row under the service lock and downloads it outside the lock, so new starts are
 * not held up by a transfer. The worker stops the service once the query finds no row.
 */
package tv.velvabex.vitamin.downloads;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs the downloads that DownloadProvider holds. Each start looks for pending rows (status 190,
 * not paused by control 1), fetches their uri into the file named by hint (or a file in the app's
 * download folder) and writes progress, the file path and the final status back to the row:
 * 192 while running, 200 on success, 495 on failure.
 */
public class DownloadService extends Service {
    private static final int STATUS_PENDING = 190;
    private static final int STATUS_RUNNING = 192;
    private static final int STATUS_SUCCESS = 200;
    private static final int STATUS_FAILED = 495;
    private static final int CONTROL_PAUSED = 1;

    /**
     * The one worker thread. It is guarded by this, and the worker sets it to null itself just
     * before it returns.
     */
    private Thread worker;
    /**
     * Written under the lock in onStartCommand and read under it by the worker, which hands it to
     * stopSelf.
     */
    private int lastStartId;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this) {
            lastStartId = startId;
            if (worker == null || !worker.isAlive()) {
                worker = new Thread(this::runPending, "VTDownloadService");
                worker.start();
            }
        }
        // If the process is killed, the system does not restart the service on its own, so rows
        // still at 190 wait for the next start.
        return START_NOT_STICKY;
    }

    private void runPending() {
        while (true) {
            long id = -1;
            String url = null;
            String hint = null;
            // A start that comes while the last rows are looked for waits, then finds this worker
            // gone and starts another; the stop leaves the service up for a start not yet handed to
            // it.
            synchronized (this) {
                // Ordering by _id makes the oldest pending row go first. Only the first row of
                // each pass is read.
                try (Cursor cursor = getContentResolver().query(Downloads.CONTENT_URI,
                        new String[]{"_id", "uri", "hint"},
                        "status = " + STATUS_PENDING + " AND (control IS NULL OR control != " + CONTROL_PAUSED + ")",
                        null, "_id")) {
                    if (cursor != null && cursor.moveToFirst()) {
                        id = cursor.getLong(0);
                        url = cursor.getString(1);
                        hint = cursor.getString(2);
                    }
                }
                if (id < 0) {
                    worker = null;
                    stopSelf(lastStartId);
                    return;
                }
            }
            // download first moves the row to 192, so the next pass of the loop no longer matches
            // it.
            download(id, url, hint);
        }
    }

    private void download(long id, String url, String hint) {
        Uri row = Uri.parse(Downloads.CONTENT_URI + "/" + id);
        updateStatus(row, STATUS_RUNNING);
        File target = targetFile(url, hint);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // getContentLength is -1 when the server sends no usable length, and that -1 is then
            // stored as total_bytes.
            long total = connection.getContentLength();
            ContentValues start = new ContentValues();
            start.put("total_bytes", total);
            start.put("_data", target.getAbsolutePath());
            getContentResolver().update(row, start, null, null);

            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            long done = 0;
            // FileOutputStream truncates an existing file at target, so a repeated download starts
            // again from byte 0.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                }
            }
            ContentValues end = new ContentValues();
            // current_bytes is written once, after the whole body has been read, and holds the
            // bytes actually received.
            end.put("current_bytes", done);
            end.put("status", STATUS_SUCCESS);
            end.put("lastmod", System.currentTimeMillis());
            getContentResolver().update(row, end, null, null);
        } catch (Exception e) {
            // A malformed or null url, a connection error and a write error all land here and mark
            // the row 495.
            Log.w("VTDownloadManager", "download failed: " + url, e);
            updateStatus(row, STATUS_FAILED);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private File targetFile(String url, String hint) {
        if (!TextUtils.isEmpty(hint)) {
            Uri hintUri = Uri.parse(hint);
            return new File("file".equals(hintUri.getScheme()) ? hintUri.getPath() : hint);
        }
        String name = Uri.parse(url).getLastPathSegment();
        // getExternalFilesDir returns null when external storage is unavailable, and then
        // getFilesDir is used instead.
        File dir = getExternalFilesDir("download");
        return new File(dir != null ? dir : getFilesDir(), TextUtils.isEmpty(name) ? "download" : name);
    }

    private void updateStatus(Uri row, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        values.put("lastmod", System.currentTimeMillis());
        getContentResolver().update(row, values, null, null);
    }
}
