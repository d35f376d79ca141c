/*
 * Handles a failed delete request by logging the throwable and showing the delete_fail toast with
 * the FavorMemorialViewModel's context.
 */
package com.pritenor.video.mine.viewmodel

import com.pritenor.video.R
import io.reactivex.functions.Consumer
import app.crypto.ToastHelper
import util.log.Logger

internal class DeleteErrorConsumer(private val presenter: FavorMemorialViewModel) :
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Logger.e(it)
        ToastHelper.showToast(
            presenter.context,
            presenter.context.resources.getString(R.string.delete_fail)
        )
    }
}
