/*
 * Prepares a picked image for upload as an Rx source. It writes the image into the activity's
 * external cache, naming the file by the MD5 of the URI path plus the extension. It then emits a
 * CacheImage with extension, absolute path and pixel size, or a SelectImageException when writing
 * fails. Non-GIF files of at least 512 KiB are re-encoded from the decoded bitmap, and all other
 * files are streamed unchanged.
 */
package com.pritenor.video.common.widget

import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import app.crypto.saveBitmap
import app.crypto.writeStreamToFile
import app.crypto.Md5Utils
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import util.log.Logger
import java.io.File

class CommentImageSource(val dialog: CommentWriteDialog,
                         val name: String?,
                         val size: Long?,
                         val uri: Uri?,
                         val path: String?) : ObservableOnSubscribe<CommentWriteDialog.CacheImage> {

    override fun subscribe(it: ObservableEmitter<CommentWriteDialog.CacheImage>) {
        // 图片类型
        val extension = dialog.getFileExtension(name)
        val outFile: File
        // 大于保存大小则进行压缩
        val isImage = if (!TextUtils.equals(extension, "gif") && size!! >= 512 * 1024) {
            // 图片压缩处理
            val bitmap = BitmapFactory.decodeFile(path)
            // 创建文件
            outFile = File(dialog.activity!!.externalCacheDir,
                "${Md5Utils.md5(uri!!.path!!)}.$extension")
            // The cache name depends only on the URI path and extension, so picking the same image
            // again reuses the existing file and counts as success without rewriting.
            if (!outFile.exists()) {
                outFile.createNewFile()
                // 图片压缩
                val quality = (512 * 1024 * 100f / size!!).toInt()
                val quality2 = if (quality < 20) 20 else quality
                val saved = saveBitmap(bitmap, outFile, quality2)
                // A failed save deletes the file so a later pick does not find and reuse it.
                if (!saved) outFile.delete()
                try {
                    bitmap.recycle()
                } catch (e: Exception) {
                    Logger.logError(e.message)
                }
                saved
            } else {
                true
            }
        } else {
            // 无损上传
            val contentResolver = dialog.activity!!.contentResolver
            outFile = File(dialog.activity!!.externalCacheDir,
                "${Md5Utils.md5(uri!!.path!!)}.$extension")
            if (!outFile.exists()) {
                outFile.createNewFile()
                // 文件流转存
                val inputStream = contentResolver.openInputStream(uri)
                val copied = writeStreamToFile(inputStream, outFile)
                // A failed copy deletes the file for the same reason as in the compression branch.
                if (!copied) outFile.delete()
                copied
            } else {
                true
            }
        }

        if (isImage) {
            var width = 0
            var height = 0
            // Failures reading the dimensions are only logged; the image is still emitted, with
            // width and height left at 0.
            try {
                val bitmap = BitmapFactory.decodeFile(outFile.absolutePath)
                width = bitmap.width
                height = bitmap.height
                bitmap.recycle()
            } catch (e: Exception) {
                Logger.logError(e.message)
            }
            it.onNext(CommentWriteDialog.CacheImage(extension, outFile.absolutePath, width, height))
        } else {
            it.onError(CommentWriteDialog.SelectImageException())
        }
    }

}
