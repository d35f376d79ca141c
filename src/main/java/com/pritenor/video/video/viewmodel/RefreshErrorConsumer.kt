/*
 * Reports a failed refresh through showError with an empty message, ignoring the throwable.
 */
package com.pritenor.video.video.viewmodel

import io.reactivex.functions.Consumer

class RefreshErrorConsumer(private val viewModel: CommentListViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.showError("")
    }
}
