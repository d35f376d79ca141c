package com.pritenor.video.home.viewmodel

import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.functions.Consumer
import me.yamlee.jsbridge.utils.ToastUtil
import org.json.JSONObject

class FeedbackResultConsumer(private val viewModel: HomeFeedViewModel) : Consumer<RespWrapperEntity<JSONObject>> {

    /**
     * A null reply throws. Otherwise the user always sees a toast, either the success text or the
     * failure text.
     */
    override fun accept(entity: RespWrapperEntity<JSONObject>?) {
        if (entity!!.success()) {
            ToastUtil.showShort(viewModel.appContext, viewModel.appContext.resources.getString(R.string.mine_suggest_success))
        } else {
            ToastUtil.showShort(viewModel.appContext, viewModel.appContext.resources.getString(R.string.feedback_fail))
        }
    }
}
