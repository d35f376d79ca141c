/*
 * On image preparation failure, redraws the image area with the cached image left unchanged,
 * refreshes submit, then logs.
 */
package com.pritenor.video.common.widget

import io.reactivex.functions.Consumer
import util.log.Logger

class CommentImageErrorConsumer(private val dialog: CommentWriteDialog) : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        dialog.showImage()
        // 更新提交按钮状态
        dialog.updateSubmit()
        Logger.logThrowable(t)
    }

}
