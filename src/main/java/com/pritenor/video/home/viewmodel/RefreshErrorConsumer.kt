/*
 * Error handler for PlaylistViewModel's refresh stream. It turns a failed refresh into the
 * REFRESH_ERROR loading status and sends the throwable to the log.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.ListLoadingStatus
import io.reactivex.functions.Consumer
import java.net.ConnectException
import java.net.UnknownHostException

internal class RefreshErrorConsumer(private val viewModel: PlaylistViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        // Shows a refresh error and passes e on to Timber.e.
        if (e !is ConnectException || e !is UnknownHostException) {
            viewModel.updateLoadingStatus(ListLoadingStatus.REFRESH_ERROR)
            timber.log.Timber.e(e)
        }
    }
}
