/*
 * Handles a failed feedback submission by showing a failure toast only while the fragment still
 * has a context, and always logs the error.
 */
package com.pritenor.video.mine.fragment

import app.crypto.ToastHelper
import util.log.Logger
import com.pritenor.video.R
import io.reactivex.functions.Consumer

class SuggestFailConsumer(private val submitClick: SubmitClickListener) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        submitClick.fragment.context?.let {
            ToastHelper.showToast(it, submitClick.fragment.getString(R.string.mine_suggest_fail))
        }
        Logger.error(t)
    }

}
