/*
 * FileProvider subclass with no added behaviour of its own.
 */
package tv.velvabex.vitamin.downloads;

import androidx.core.content.FileProvider;

public class DownloadFileProvider extends FileProvider {
}
