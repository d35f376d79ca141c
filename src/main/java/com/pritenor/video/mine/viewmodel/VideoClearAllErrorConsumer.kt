/*
 * Error handler for clearing all favorite videos on the server: it logs the throwable and shows
 * the delete-failed toast through the FavoriteViewModel's context.
 */
package com.pritenor.video.mine.viewmodel

import com.pritenor.video.R
import io.reactivex.functions.Consumer
import app.crypto.ToastHelper
import util.log.Logger

class VideoClearAllErrorConsumer(
        private val viewModel: FavoriteViewModel
) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Logger.error(e)
        ToastHelper.showToast(viewModel.context, viewModel.context.resources.getString(R.string.delete_fail))
    }
}
