/*
 * Handles the server's reply to removing memorial favorites. On success it deletes from the local
 * cache the currently loaded entities whose play list id is among the removed ids. Any other
 * response shows the delete-failed toast.
 */
package com.pritenor.video.mine.viewmodel

import app.crypto.asyncCompletableSchedulers
import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.crypto.ToastHelper
import org.json.JSONObject

class FavorRemoveSuccessConsumer(
        private val viewModel: FavorMemorialViewModel,
        private val playListIds: ArrayList<String>
) : Consumer<RespWrapperEntity<JSONObject>> {
    override fun accept(entity: RespWrapperEntity<JSONObject>) {
        // Only entities present in the loaded dataList are matched. The local delete's errors are
        // ignored, and its subscription joins the view model's disposables.
        if (entity.success()) {
            // Drop the removed play lists from the local cache
            viewModel.repo.deleteLocalMemorials(viewModel.dataList.value!!.filter { playListIds.contains(it.playList.playListId) }).compose(asyncCompletableSchedulers()).subscribeBy(
                    onError = {},
                    onComplete = {}
            ).addTo(viewModel.disposables)
        } else {
            ToastHelper.showToast(viewModel.context, viewModel.context.resources.getString(R.string.delete_fail))
        }
    }
}
