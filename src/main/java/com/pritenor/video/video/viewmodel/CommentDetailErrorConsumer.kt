package com.pritenor.video.video.viewmodel

import io.reactivex.functions.Consumer

class CommentDetailErrorConsumer(
    private val viewModel: CommentReplyViewModel,
    private val pageKey: String
) : Consumer<Throwable> {
    /**
     * A null message becomes empty; the first-page flag comes from pageKey.
     */
    override fun accept(throwable: Throwable) {
        timber.log.Timber.e(
            "CommentDetailViewModel getCommentDetail() fail: %s",
            throwable
        )
        viewModel.showLoadError(pageKey == "0", throwable.message ?: "")
    }

}
