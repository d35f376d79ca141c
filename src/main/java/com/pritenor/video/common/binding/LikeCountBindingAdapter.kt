/*
 * Shows a like count as "+N" in the medium italic typeface, which is reapplied on every bind, only
 * when the count exceeds 5: 6 renders "+6", while 5 or less clears the text.
 */
package com.pritenor.video.common.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.crypto.TypefaceLoader
import kotlin.jvm.JvmStatic

object LikeCountBindingAdapter {

    @BindingAdapter("likeCount")
    @JvmStatic
    fun setLikeCount(likeCountView: TextView, count: Int) {
        TypefaceLoader.applyTypeface(likeCountView.context, likeCountView, TypefaceLoader.getMediumItalicStyle())
        if (count > 5) {
            likeCountView.text = "+$count"
        } else {
            likeCountView.text = ""
        }
    }
}
