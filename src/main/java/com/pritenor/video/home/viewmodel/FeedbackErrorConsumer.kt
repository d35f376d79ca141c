package com.pritenor.video.home.viewmodel

import com.pritenor.video.R
import io.reactivex.functions.Consumer
import me.yamlee.jsbridge.utils.ToastUtil

class FeedbackErrorConsumer(private val viewModel: HomeFeedViewModel) : Consumer<Throwable> {

    /**
     * A request error shows the same failure toast as an unsuccessful reply.
     */
    override fun accept(err: Throwable?) {
        h.a.c.b(err)
        ToastUtil.showShort(viewModel.appContext, viewModel.appContext.resources.getString(R.string.feedback_fail))
    }
}
