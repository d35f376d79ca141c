package tv.velvabex.vitamin.downloads;

import android.content.ContentUris;
import android.net.Uri;

/**
 * One download queued in DownloadProvider: its row id (-1 when none was queued) and the file it is
 * written to.
 */
public final class DownloadInfo {
    public final long id;
    public final String filePath;

    public DownloadInfo(long id, String filePath) {
        this.id = id;
        this.filePath = filePath;
    }

    /** The row of this download under Downloads.CONTENT_URI. */
    public Uri getUri() {
        return ContentUris.withAppendedId(Downloads.CONTENT_URI, id);
    }
}
