/*
 * Applies a subscribe response. On success it marks both the AuthorInfo and the AuthorEntity as
 * subscribed, raises each subscriber count by one, posts a SubAuthorChangeEvent and shows a toast.
 * In every case it then clears subLoading.
 */
package com.pritenor.video.author.di.factory

import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.event.SubAuthorChangeEvent
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.common.util.EventBusHelper

import app.crypto.ToastHelper

import io.reactivex.functions.Consumer

import org.json.JSONObject

/**
 * 作者订阅成功监听
 */
internal class SubscribeSuccessConsumer(
        private val viewModel: AuthorSubscribeViewModel,
        private val info: AuthorInfo, private val author: AuthorEntity
) : Consumer<RespWrapperEntity<JSONObject>> {

    override fun accept(entity: RespWrapperEntity<JSONObject>) {
        if (entity.success()) {
            info.subscribed.set(1)
            // Each accepted success adds one to both info and author, so a count of 5 becomes 6.
            info.subCount.set(info.subCount.get() + 1)
            author.subState = 1
            author.subCount = author.subCount + 1
            // The event carries the author's id and the new subState of 1.
            EventBusHelper.post(SubAuthorChangeEvent(author.authorId, author.subState))
            ToastHelper.showToast(viewModel.context, viewModel.context.resources.getString(R.string.sub_success))
        }
        // This runs whether or not success() held, so a rejected response also ends the loading
        // state.
        info.subLoading.set(false)
    }
}
