/*
 * Handles the server's reply to clearing all favorite videos: a successful response calls the view
 * model's deleteAllFavorites, and any other response shows the delete-failed toast instead.
 */
package com.pritenor.video.mine.viewmodel

import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.functions.Consumer
import app.crypto.ToastHelper
import org.json.JSONObject

class VideoClearAllSuccessConsumer(
        private val viewModel: FavoriteViewModel
) : Consumer<RespWrapperEntity<JSONObject>> {
    override fun accept(entity: RespWrapperEntity<JSONObject>) {
        if (entity.success()) {
            viewModel.deleteAllFavorites()
        } else {
            ToastHelper.showToast(viewModel.context, viewModel.context.resources.getString(R.string.delete_fail))
        }
    }
}
