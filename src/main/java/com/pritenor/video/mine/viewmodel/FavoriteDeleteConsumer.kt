/*
 * Handles the server's reply to a favorite removal. On success it deletes the matching rows from
 * the local favorites table. Otherwise it shows a delete-failed toast.
 */
package com.pritenor.video.mine.viewmodel

import app.crypto.completableTransformer
import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.crypto.ToastHelper
import org.json.JSONObject

class FavoriteDeleteConsumer(private val viewModel: FavoriteViewModel,
                             private val videoIds: ArrayList<String>) : Consumer<RespWrapperEntity<JSONObject>> {
    override fun accept(t: RespWrapperEntity<JSONObject>) {
        if (t.success()) {
            // Keeps only listed entities whose video id is in videoIds, so entities with a null
            // detail or id never match. For example, ids [a, c] over listed a, b, c deletes a and
            // c. Requires dataList to already hold a value.
            viewModel.repository.deleteLocalVideos(viewModel.dataList.value!!.mapNotNull {
                if (videoIds.contains(it?.videoDetail?.videoId)) it else null
            }).compose(completableTransformer()).subscribeBy(
                    onError = {

                    },
                    onComplete = {

                    }
            ).addTo(viewModel.disposables)
        } else {
            ToastHelper.showToast(viewModel.context, viewModel.context.resources.getString(R.string.delete_fail))
        }
    }

}
