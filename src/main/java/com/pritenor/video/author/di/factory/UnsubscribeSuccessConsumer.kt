/*
 * Handles the response of an unsubscribe request. On a successful response it updates both the
 * observable AuthorInfo and the AuthorEntity, posts a SubAuthorChangeEvent and shows a toast. In
 * every case it clears the loading flag.
 */
package com.pritenor.video.author.di.factory

import app.crypto.ToastHelper
import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.event.SubAuthorChangeEvent
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.common.util.EventBusHelper
import io.reactivex.functions.Consumer
import org.json.JSONObject

class UnsubscribeSuccessConsumer(
    private val viewModel: AuthorSubscribeViewModel,
    private val authorInfo: AuthorInfo,
    private val authorEntity: AuthorEntity
) : Consumer<RespWrapperEntity<JSONObject>> {
    override fun accept(entity: RespWrapperEntity<JSONObject>) {
        if (entity.success()) {
            authorInfo.subscribed.set(2)
            // Drops the observable count by one, e.g. 12 becomes 11; the entity's own subCount is
            // decremented the same way below.
            authorInfo.subCount.set(authorInfo.subCount.get() - 1)
            // The event posted below reads subState after this assignment, so it carries the new
            // value 2.
            authorEntity.subState = 2
            authorEntity.subCount--
            EventBusHelper.post(
                SubAuthorChangeEvent(
                    authorEntity.authorId,
                    authorEntity.subState
                )
            )
            ToastHelper.showToast(
                viewModel.context,
                viewModel.context.resources.getString(R.string.unsub_success)
            )
        }
        // Outside the success check, so a response that is not a success also ends the loading
        // state.
        authorInfo.subLoading.set(false)
    }

}
