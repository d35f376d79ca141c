/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory as well, walking both recursively. In that mounted case, clearing
 * also deletes the two webview databases. getCacheSize returns raw bytes, while getCacheSizeText
 * sums the same directories and passes the total through formatSize for display.
 */
package com.pritenor.core.manager

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

object CacheManager {
    /**
     * 清除APP缓存
     */
    fun clearCache(context: Context) {
        //清除data/data/com.xxx.xxx/cache下的内容
        deleteRecursive(context.cacheDir)
        //清除sd卡的缓存
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            //清除sd卡的内容
            deleteRecursive(context.externalCacheDir)
            //清除webview数据库内容
            context.deleteDatabase("webview.db")
            context.deleteDatabase("webviewCache.db")
        }
    }

    /**
     * @return 格式化大小
     */
    @Throws(Exception::class)
    fun getCacheSizeText(context: Context): String {
        val size: Long
        //data/data中cache文件中的大小
        size = computeSize(context.cacheDir)
        // The external cache is only counted while external storage is mounted.
        return formatSize(if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            //sda缓存文中件大小
            (size + computeSize(context.externalCacheDir)).toDouble()
        } else {
            size.toDouble()
        })
    }

    /**
     * @return 缓存大小
     */
    @Throws(Exception::class)
    fun getCacheSize(context: Context): Long {
        val size: Long
        //data/data中cache文件中的大小
        size = computeSize(context.cacheDir)
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            //sda缓存文中件大小
            size + computeSize(context.externalCacheDir)
        } else {
            size
        }
    }

    //删除文件
    private fun deleteRecursive(fileOrDirectory: File?): Boolean {
        var b = true
        // Children are deleted depth-first; the first failure stops the loop, and the directory
        // itself is then left in place.
        if (fileOrDirectory != null && fileOrDirectory.isDirectory) {
            for (child in fileOrDirectory.list()) {
                b = deleteRecursive(File(fileOrDirectory, child))
                if (!b) {
                    break
                }
            }
        }
        // The file or directory passed in is deleted too, not just its contents.
        return b && fileOrDirectory!!.delete()
    }

    //计算大小
    @Throws(Exception::class)
    fun computeSize(cacheDir: File?): Long {
        var size: Long = 0
        // Any exception, such as from a null directory, is printed, and the sum gathered so far is
        // returned.
        try {
            for (item in cacheDir!!.listFiles()) {
                if (item.isDirectory) {
                    size += computeSize(item)
                } else {
                    size += item.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    private fun formatSize(d: Double): String {
        val KB = 1024.toDouble()
        val MB = KB * KB
        val GB = KB * KB * KB
        val TB = KB * KB * KB * KB
        // Each larger unit divides by another factor of 1024 and rounds half up to two places:
        // 1536 bytes gives 1.50K, 500 bytes gives 500.0B, and zero reads 0.0M.
        return if (d == 0.0) {
            "0.0M"
        } else if (d / KB < 1) {
            d.toString() + "B"
        } else if (d / MB < 1) {
            (BigDecimal((d / KB).toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "" + "K")
        } else if (d / GB < 1) {
            (BigDecimal((d / MB).toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "" + "M")
        } else if (d / TB < 1) {
            (BigDecimal((d / GB).toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "" + "G")
        } else {
            (BigDecimal(d / TB).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + ""
                    + "TB")
        }
    }
}
