package com.pritenor.video.mine.fragment

import app.crypto.ToastHelper
import com.pritenor.video.R
import timber.log.Timber
import io.reactivex.functions.Consumer

class SuggestErrorConsumer(private val host: SubmitClickListener) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // The toast shows only while attached; the error still goes to Timber.e.
        host.fragment.context?.let {
            ToastHelper.showToast(it, host.fragment.getString(R.string.mine_suggest_fail))
        }
        Timber.e(t)
    }
}
