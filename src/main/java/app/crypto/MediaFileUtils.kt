/*
 * Helpers for media files on device storage: checking whether a file path or content URI points to
 * an existing file, copying files, streams and bitmaps to disk, emptying directories and
 * registering saved images with the gallery. mediaExists relies on getRealPathFromUri, which turns
 * content URIs into file paths through a MediaStore query. Failures are caught and logged or
 * printed. They are reported as false or null, or the call does nothing, rather than throwing.
 */
package app.crypto

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import util.log.Logger
import io.reactivex.Observable
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

fun mediaExists(context: Context, mediaUrl: String): Boolean {
    if (!TextUtils.isEmpty(mediaUrl)) {
        val uri = Uri.parse(mediaUrl)
        var path: String?
        if (!TextUtils.isEmpty(uri.scheme) && uri.scheme == ContentResolver.SCHEME_CONTENT) {
            path = getRealPathFromUri(context, uri)
        } else {
            path = mediaUrl.replace("file://", "")
        }
        // A query that finds no path yields null here, which ends in false.
        if (!TextUtils.isEmpty(path)) {
            return File(path!!).exists()
        }
    }
    return false
}

fun deleteDir(file: File?) {
    // Deletion is disabled; this does nothing.
    file ?: return
}

fun deleteDir(dirFullName: String) {
    deleteDir(File(dirFullName))
}

fun observePath(fileName: String, context: Context): Observable<String> {
    // Each subscription runs PathObserver, which is built from the given context and file name.
    return Observable.create(PathObserver(context, fileName))
}

fun clearDirectory(dir: File) {
    if (!dir.exists() || !dir.isDirectory) {
        return
    }
    val childFiles = dir.list()
    if (childFiles == null || childFiles.isEmpty()) {
        return
    }
    val abFullName = dir.absolutePath
    // Files are deleted directly and subdirectories are emptied recursively. The child path avoids
    // a doubled separator when the directory path already ends with one, so "/a/" plus "b" gives
    // "/a/b".
    for (childFile in childFiles) {
        val name = if (abFullName.endsWith(File.separator))
            File(abFullName + childFile) else
            File(abFullName + File.separator + childFile)
        if (name.isFile) {
            name.delete()
        }
        if (name.isDirectory) {
            clearDirectory("$abFullName/$childFile")
            deleteDir("$abFullName/$childFile")
        }
    }
}

fun clearDirectory(dirFullName: String) {
    clearDirectory(File(dirFullName))
}

/**
 * 获取APP在手机SD卡上的根目录
 */
val appDirectory: String
    get() = Environment.getExternalStorageDirectory().path + File.separator + "vitamin" + File.separator

fun copyFile(source: File, target: File): Boolean {
    var fi: FileInputStream? = null
    var fo: FileOutputStream? = null
    try {
        fi = FileInputStream(source)
        fo = FileOutputStream(target)
        // Bytes are copied in 1 KB chunks until read returns no more data, and an existing target
        // file is truncated first.
        val buffer = ByteArray(1024)
        var read = fi.read(buffer)
        while (read > 0) {
            fo.write(buffer, 0, read)
            read = fi.read(buffer)
        }
        return true
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            fi?.close()
            fo?.close()
        } catch (e: Exception) {
            Logger.e(e.message)
        }

    }
    return false
}

fun writeStreamToFile(input: InputStream, target: File): Boolean {
    var fo: FileOutputStream? = null
    try {
        fo = FileOutputStream(target)
        val buffer = ByteArray(1024)
        var read = input.read(buffer)
        while (read > 0) {
            fo.write(buffer, 0, read)
            read = input.read(buffer)
        }
        return true
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            // The caller's input stream is closed here along with the output, so the caller must
            // not use it afterwards.
            input.close()
            fo?.close()
        } catch (e: Exception) {
            Logger.e(e.message)
        }

    }
    return false
}

fun saveBitmap(bitmap: Bitmap, target: File, quality: Int): Boolean {
    var bos: BufferedOutputStream? = null
    try {
        bos = BufferedOutputStream(FileOutputStream(target))
        // Output is always JPEG, whatever the target file's extension. Quality goes straight to
        // compress, which expects a value from 0 to 100.
        val compress = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos)
        return compress
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            bos?.close()
        } catch (e: Exception) {
            Logger.e(e.message)
        }

    }
    return false
}

fun scanMediaFile(context: Context?, file: File, meta: String?) {
    if (context == null) {
        return
    }
    try {
        val path = file.absolutePath
        //1. 将保存的图片文件添加到 Gallery
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.DATA, path)
        // Only the meta value "gif" selects image/gif; null or any other value is recorded as
        // JPEG.
        if (TextUtils.equals(meta, "gif")) {
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/gif")
        } else {
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        }
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        //2. 发送广播刷新 Gallery
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(file)
        context.sendBroadcast(intent)
    } catch (e: Exception) {
        Logger.e(e.message)
    }
}

/**
 * 根据Uri获取图片绝对路径
 *
 * @param contentUri
 */
fun getRealPathFromUri(context: Context, contentUri: Uri): String? {
    try {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        // A null cursor, an empty result or a missing DATA column throws inside the try and is
        // returned as null. Wrapping the cursor in use closes it on every path.
        val cursor = context.contentResolver.query(contentUri, proj, null, null, null)
        cursor!!.use {
            val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            val imagePath = cursor.getString(column_index)
            return imagePath
        }
    } catch (e: Exception) {
        return null
    }

}
