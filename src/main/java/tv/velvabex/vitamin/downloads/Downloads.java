package tv.velvabex.vitamin.downloads;

import android.net.Uri;

/**
 * The contract of DownloadProvider: rows of vt_downloads live under CONTENT_URI, one row per
 * download, addressed as CONTENT_URI/ID.
 */
public final class Downloads {
    public static final Uri CONTENT_URI = Uri.parse("content://vtdownloads/download");

    private Downloads() {
    }
}
