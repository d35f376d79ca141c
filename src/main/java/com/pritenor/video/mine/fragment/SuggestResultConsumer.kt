/*
 * Handles the feedback submit response. Code 200 shows a success toast and finishes the hosting
 * activity, and any other code shows a failure toast.
 */
package com.pritenor.video.mine.fragment

import app.crypto.ToastHelper
import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.functions.Consumer

class SuggestResultConsumer(private val host: SubmitClickListener) : Consumer<RespWrapperEntity<String>> {
    override fun accept(r: RespWrapperEntity<String>) {
        if (r.code == 200) {
            // The toast is skipped when the fragment has no context, and finish is skipped when it
            // has no activity.
            host.fragment.context?.let {
                ToastHelper.showToast(it, host.fragment.getString(R.string.mine_suggest_success))
            }
            host.fragment.activity?.finish()
        } else {
            host.fragment.context?.let {
                ToastHelper.showToast(it, host.fragment.getString(R.string.mine_suggest_fail))
            }
        }
    }
}
