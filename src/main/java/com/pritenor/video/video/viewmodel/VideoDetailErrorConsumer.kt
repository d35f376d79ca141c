/*
 * Handles failures while loading video detail: it logs the error, ends the loading state and posts
 * a VideoDetailInitErrorEvent.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.R
import com.pritenor.video.common.data.event.VideoDetailInitErrorEvent
import com.pritenor.video.common.exception.ContentOfflineException
import com.pritenor.video.common.util.EventBusHelper
import timber.log.Timber
import io.reactivex.functions.Consumer

class VideoDetailErrorConsumer(private val viewModel: VideoPlayViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
        viewModel.loadingState.value = false
        // Offline content posts the flag true with no message. Every other error also shows the
        // load-failure string and posts it in the event with the flag false.
        if (e is ContentOfflineException) {
            EventBusHelper.post(VideoDetailInitErrorEvent(true, null))
        } else {
            viewModel.showError(viewModel.context.getString(R.string.video_load_fail))
            EventBusHelper.post(
                VideoDetailInitErrorEvent(
                    false,
                    viewModel.context.getString(R.string.video_load_fail)
                )
            )
        }
    }
}
