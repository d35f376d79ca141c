package com.pritenor.video.video.viewmodel

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class CommentDetailErrorConsumer(
    private val viewModel: CommentReplyViewModel,
    private val pageKey: Ref.ObjectRef<String>
) : Consumer<Throwable> {
    /**
     * A null message becomes empty; the first-page flag comes from pageKey as read at failure
     * time.
     */
    override fun accept(throwable: Throwable) {
        timber.log.Timber.e(
            "CommentDetailViewModel getCommentDetail() fail: %s",
            throwable
        )
        viewModel.showError(pageKey.element == "0", throwable.message ?: "")
    }

}
