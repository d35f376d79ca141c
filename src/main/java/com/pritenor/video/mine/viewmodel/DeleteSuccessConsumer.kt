/*
 * Handles a delete response that arrived without an error. If success() is true it clears the
 * favorites through deleteAllFavorites, otherwise it shows the delete_fail toast.
 */
package com.pritenor.video.mine.viewmodel

import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.functions.Consumer
import app.crypto.ToastHelper
import org.json.JSONObject

internal class DeleteSuccessConsumer(private val presenter: FavorMemorialViewModel) :
    Consumer<RespWrapperEntity<JSONObject>> {
    override fun accept(it: RespWrapperEntity<JSONObject>) {
        // A thrown error never reaches this consumer, so only server-reported failures end up in
        // the else branch.
        if (it.success()) {
            presenter.deleteAllFavorites()
        } else {
            ToastHelper.showToast(
                presenter.context,
                presenter.context.resources.getString(R.string.delete_fail)
            )
        }
    }
}
