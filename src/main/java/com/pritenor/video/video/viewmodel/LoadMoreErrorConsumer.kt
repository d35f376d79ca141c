/*
 * Reports a failed load-more on CommentListViewModel by setting LOAD_MORE_ERROR and discards the
 * throwable without logging it.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.ListLoadingStatus
import io.reactivex.functions.Consumer

class LoadMoreErrorConsumer(private val viewModel: CommentListViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.updateLoadingStatus(ListLoadingStatus.LOAD_MORE_ERROR)
    }
}
