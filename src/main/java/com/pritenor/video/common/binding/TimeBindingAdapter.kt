/*
 * Renders a notice time as relative text: the millisecond timestamp is integer-divided by 1000, so
 * 5999 becomes 5, before being passed to TimeFormatter.elapsedSecondsSince, whose result
 * formatRelativeTime turns into text.
 */
package com.pritenor.video.common.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.crypto.TimeFormatter
import kotlin.jvm.JvmStatic

object TimeBindingAdapter {

    @JvmStatic
    @BindingAdapter("app:setTime")
    fun setTime(textView: TextView, noticeTime: Long) {
        val time = TimeFormatter.elapsedSecondsSince(noticeTime / 1000)
        textView.text = TimeFormatter.formatRelativeTime(time)
    }
}
