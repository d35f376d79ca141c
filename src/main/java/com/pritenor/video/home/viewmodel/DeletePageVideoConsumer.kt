/*
 * After a server response, removes the matching page video through the view model's repository,
 * logs the outcome with Timber and adds the subscription to the view model's disposables.
 */
package com.pritenor.video.home.viewmodel

import app.crypto.asyncCompletableSchedulers
import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject

class DeletePageVideoConsumer(private val viewModel: HomeFeedViewModel, private val pageVideoId: Int) : Consumer<RespWrapperEntity<JSONObject>> {

    override fun accept(entity: RespWrapperEntity<JSONObject>) {
        // A failed response leaves the stored page video in place, and nothing is deleted or
        // logged.
        if (entity.success()) {
            viewModel.repo.deletePageVideo(pageVideoId)
                    .compose(asyncCompletableSchedulers())
                    .subscribeBy(onError = { timber.log.Timber.e(it) }, onComplete = {
                        timber.log.Timber.i("delete page video success")
                    })
                    .addTo(viewModel.disposables)
        }
    }
}
