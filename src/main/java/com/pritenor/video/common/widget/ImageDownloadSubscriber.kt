/*
 * Saves the dialog's image into the app directory when subscribed and emits whether a saved copy
 * exists afterwards. The file name is the MD5 of the image URL plus the extension from mimeType(),
 * so one URL always maps to one file.
 */
package com.pritenor.video.common.widget

import android.app.Activity
import app.crypto.appDirectory
import app.crypto.copyFile
import app.crypto.scanMediaFile
import app.crypto.Md5Utils
import com.bumptech.glide.Glide
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File

class ImageDownloadSubscriber(private val dialog: ImageDetailDialog) : ObservableOnSubscribe<Boolean> {

    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val dir = appDirectory
        val file = File(dir, Md5Utils.md5(dialog.imageUrl!!) + "." + dialog.mimeType())
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        // An earlier save of the same URL counts as success without downloading again.
        if (file.exists()) {
            emitter.onNext(true)
            return
        }

        // get() blocks the subscribing thread until Glide hands back its downloaded file;
        // download() applies asyncSchedulers before subscribing.
        val source = Glide
            .with(dialog.activity as Activity)
            .downloadOnly()
            .load(dialog.imageUrl)
            .submit()
            .get()
        if (source == null) {
            emitter.onNext(false)
            return
        }
        val result = copyFile(source, file)
        // Only a successful copy is scanned into the media store; either way the copy result is
        // emitted.
        if (result) {
            scanMediaFile(dialog.context, file, dialog.mimeType)
        }
        emitter.onNext(result)
    }
}
