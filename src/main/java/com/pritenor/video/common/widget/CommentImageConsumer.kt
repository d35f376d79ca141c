/*
 * Receives a prepared cached image, stores it on the dialog, shows it, then refreshes the submit
 * button state.
 */
package com.pritenor.video.common.widget

import io.reactivex.functions.Consumer

class CommentImageConsumer(private val dialog: CommentWriteDialog) : Consumer<CommentWriteDialog.CacheImage> {

    override fun accept(t: CommentWriteDialog.CacheImage?) {
        dialog.cacheImage = t
        dialog.showImage()
        // 更新提交按钮状态
        dialog.updateSubmit()
    }

}
