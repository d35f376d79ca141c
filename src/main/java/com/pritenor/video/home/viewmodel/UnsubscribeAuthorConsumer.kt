/*
 * Applies a finished unsubscribe response to the author and the view model. On success it sets the
 * subscribed state to 2 on both AuthorInfo and AuthorEntity and lowers the author's count in each,
 * for example from 10 to 9. It also lowers the view model's subscribeCount and shows a toast.
 * subLoading is cleared whether or not the response reported success.
 */
package com.pritenor.video.home.viewmodel

import app.crypto.ToastHelper
import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.info.AuthorInfo
import io.reactivex.functions.Consumer
import org.json.JSONObject

class UnsubscribeAuthorConsumer<T>(private val viewModel: SubscribedAuthorViewModel,
                                   private val authorInfo: AuthorInfo,
                                   private val authorEntity: AuthorEntity) : Consumer<RespWrapperEntity<JSONObject>> {
  override fun accept(t: RespWrapperEntity<JSONObject>) {
    if (t.success()) {
      authorInfo.subscribed.set(2)
      authorInfo.subCount.set(authorInfo.subCount.get() - 1)
      authorEntity.subState = 2
      authorEntity.subCount = authorEntity.subCount - 1
      viewModel.subscribeCount.set(viewModel.subscribeCount.get() - 1)
      ToastHelper.showToast(viewModel.context, viewModel.context.resources.getString(R.string.unsub_success))
    }
    authorInfo.subLoading.set(false)
  }
}
