/*
 * Shows a toast for a feedback response: the mine_suggest_success string when success() is true,
 * otherwise feedback_fail.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.functions.Consumer
import app.crypto.ToastHelper
import org.json.JSONObject

class FeedbackResultConsumer(private val viewModel: HomeFeedViewModel) : Consumer<RespWrapperEntity<JSONObject>> {

    override fun accept(entity: RespWrapperEntity<JSONObject>?) {
        // A null response throws a NullPointerException here, before any toast is shown.
        if (entity!!.success()) {
            ToastHelper.showToast(viewModel.appContext, viewModel.appContext.resources.getString(R.string.mine_suggest_success))
        } else {
            ToastHelper.showToast(viewModel.appContext, viewModel.appContext.resources.getString(R.string.feedback_fail))
        }
    }
}
