/*
 * Logs a failed favorite-removal request and shows the same delete-failed toast the response
 * consumer shows for an unsuccessful reply.
 */
package com.pritenor.video.mine.viewmodel

import com.pritenor.video.R
import io.reactivex.functions.Consumer
import app.crypto.ToastHelper

class FavoriteDeleteErrorConsumer(private val viewModel: FavoriteViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // log the failure
        timber.log.Timber.e(t)
        ToastHelper.showToast(viewModel.context, viewModel.context.resources.getString(R.string.delete_fail))
    }

}
