package com.pritenor.video.mine.viewmodel

import com.pritenor.video.R
import io.reactivex.functions.Consumer
import me.yamlee.jsbridge.utils.ToastUtil

/**
 * Stream errors show the same message as a failed response.
 */
class FavoriteDeleteErrorConsumer(private val viewModel: FavoriteViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // log the failure
        h.a.c.b(t)
        ToastUtil.showShort(viewModel.context, viewModel.context.resources.getString(R.string.delete_fail))
    }

}
