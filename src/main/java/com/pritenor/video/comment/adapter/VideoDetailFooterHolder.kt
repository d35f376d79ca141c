package com.pritenor.video.comment.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.R
import com.pritenor.video.binding.VideoDetailFooterBinding

class VideoDetailFooterHolder(
    val binding: VideoDetailFooterBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    // Tints the first and the last character of the copyright text
    fun bindCopyright() {
        binding.tvVideoDetailFooter.text = context.getString(R.string.copyright_string)
        val spannableString = SpannableStringBuilder(binding.tvVideoDetailFooter.text)
        val redSpan = ForegroundColorSpan(context.resources.getColor(R.color.retry_btn_color))
        // Both spans use the same color. They need separate span objects because setting one
        // object twice would only move its range.
        val purpleSpan = ForegroundColorSpan(context.resources.getColor(R.color.retry_btn_color))
        spannableString.setSpan(redSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // For a 10-character string, the spans cover 0 to 1 and 9 to 10. An empty string gives
        // invalid ranges and setSpan throws. A one-character string gets both spans on the same
        // character.
        spannableString.setSpan(purpleSpan, binding.tvVideoDetailFooter.text.length - 1, binding.tvVideoDetailFooter.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvVideoDetailFooter.text = spannableString
    }
}
