/*
 * Applies a successful subscribe response to the shown author info, the author entity and the view
 * model's total, then shows a toast.
 */
package com.pritenor.video.home.viewmodel

import android.content.Context
import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.info.AuthorInfo
import app.crypto.ToastHelper
import io.reactivex.functions.Consumer
import org.json.JSONObject

class SubscribeConsumer(
    private val viewModel: SubscribedAuthorViewModel, private val authorInfo: AuthorInfo,
    private val author: AuthorEntity
) : Consumer<RespWrapperEntity<JSONObject>> {

    override fun accept(entity: RespWrapperEntity<JSONObject>) {
        if (entity.success()) {
            // Counts are raised by one locally instead of being reread, so a subCount of 10
            // becomes 11.
            authorInfo.subscribed.set(1)
            authorInfo.subCount.set(authorInfo.subCount.get() + 1)
            author.subState = 1
            author.subCount = author.subCount + 1
            viewModel.subscribeCount.set(viewModel.subscribeCount.get() + 1)
            val context: Context = viewModel.context
            ToastHelper.showToast(context, viewModel.context.resources.getString(R.string.sub_success))
        }

        // Runs for successful and unsuccessful responses alike, so the loading indicator stops
        // either way.
        authorInfo.subLoading.set(false)
    }
}
