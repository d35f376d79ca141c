/*
 * Logs a failed comment deletion through Timber and otherwise swallows the error.
 */
package com.pritenor.video.video.viewmodel

import io.reactivex.functions.Consumer

object DeleteCommentErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        timber.log.Timber.e("deleteComment() Exception: %s", throwable)
    }

}
