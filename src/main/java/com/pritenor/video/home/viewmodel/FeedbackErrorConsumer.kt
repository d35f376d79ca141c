/*
 * Handles a failed feedback request by logging the error with Timber and showing the feedback_fail
 * string as a toast through the view model's appContext.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.R
import io.reactivex.functions.Consumer
import app.crypto.ToastHelper

class FeedbackErrorConsumer(private val viewModel: HomeFeedViewModel) : Consumer<Throwable> {

    override fun accept(err: Throwable?) {
        timber.log.Timber.e(err)
        ToastHelper.showToast(viewModel.appContext, viewModel.appContext.resources.getString(R.string.feedback_fail))
    }
}
