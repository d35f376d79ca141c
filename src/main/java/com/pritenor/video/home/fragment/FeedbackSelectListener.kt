/*
 * Handles the dislike sheet's outcome for one feed item; every path re-enables the playback that
 * onVideoClickAt turned off when it showed the sheet. On confirm it records the item's position
 * with playHelper and submits the chosen tag keys. It removes the item only when the call emits
 * true, and errors are only logged.
 */
package com.pritenor.video.home.fragment

import app.crypto.observableTransformer
import com.pritenor.ui.widget.dialog.DislikeSheetDialog
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.home.viewmodel.HomeFeedViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class FeedbackSelectListener(
    private val listener: HomeVideoActionHandler,
    private val dialog: DislikeSheetDialog,
    private val position: Int,
    private val entity: VideoEntity
) : DislikeSheetDialog.OnDislikeListener {

    override fun onConfirm(selectTagKeys: List<String>) {
        dialog.dismiss()
        listener.fragment.playHelper.setPlayEnabled(true)
        listener.fragment.playHelper.setFeedbackPosition(position)
        (listener.fragment.viewModel as HomeFeedViewModel)
            .submitFeedback(entity.pageId, entity.videoId, selectTagKeys)
            .compose(observableTransformer())
            .subscribeBy(onError = {
                timber.log.Timber.e(it)
            }, onNext = {
                if (it) {
                    listener.fragment.playHelper.removeFeedbackItem()
                }
            })
            .addTo(listener.fragment.viewModel.disposables)
    }

    override fun onCancel() {
        listener.fragment.playHelper.setPlayEnabled(true)
    }

    override fun onDismiss() {
        listener.fragment.playHelper.setPlayEnabled(true)
    }
}
