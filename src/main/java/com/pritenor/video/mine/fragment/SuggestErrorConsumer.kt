package com.pritenor.video.mine.fragment

import app.crypto.ToastHelper
import com.pritenor.video.R
import h.a.c_2
import io.reactivex.functions.Consumer

class SuggestErrorConsumer(private val host: SubmitClickListener) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // The toast shows only while attached; the error still goes to c_2.b.
        host.fragment.context?.let {
            ToastHelper.showToast(it, host.fragment.getString(R.string.mine_suggest_fail))
        }
        c_2.b(t)
    }
}
