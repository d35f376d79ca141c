/*
 * Static data binding adapters that render counts into TextViews. Like and play counts above ten
 * thousand are scaled through formatCount and inserted into a "great" format string, while smaller
 * ones show the raw number or a plain format string. The other adapters pass their value straight
 * to a format string or to the TimeFormatter and StringUtils helpers.
 */
package com.pritenor.video.common.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.crypto.StringUtils
import app.crypto.TimeFormatter
import com.pritenor.video.R
import java.math.BigDecimal
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic

object CountBindingAdapter {

    @BindingAdapter("app:countText")
    @JvmStatic
    fun setCountText(view: TextView, likedCount: Long) {
        // The comparison is strict, so exactly 10000 still shows as raw digits.
        if (likedCount > 10000) {
            val text = formatCount(likedCount)
            view.text = view.resources.getString(R.string.home_video_item_like_count_great, text)
        } else {
            view.text = likedCount.toString()
        }
    }

    @BindingAdapter("app:playCount")
    @JvmStatic
    fun setPlayCount(view: TextView, playCount: Long) {
        if (playCount > 10000) {
            val text = formatCount(playCount)
            view.text = view.resources.getString(
                R.string.home_video_item_play_count_great,
                text
            )
        } else {
            view.text = view.resources.getString(R.string.home_video_item_play_count, playCount)
        }
    }

    @BindingAdapter("app:videoCount")
    @JvmStatic
    fun setVideoCount(view: TextView, videoCount: Int) {
        view.text = view.resources.getString(R.string.video_count, videoCount)
    }

    @BindingAdapter("app:videoDuration")
    @JvmStatic
    fun setVideoDuration(view: TextView, videoCount: Int) {
        view.text = TimeFormatter.formatDuration(videoCount.toLong())
    }

    // Divides by ten thousand with one decimal place, dropping the decimal when it is zero
    @JvmStatic
    private fun formatCount(count: Long): String {
        var str: String
        // Example: 123456 becomes 12.3456 and is rounded half-up to 12.3; 149999 becomes 14.9999
        // and is rounded to 15.0.
        val divide = BigDecimal(count.toDouble() / 10_000).setScale(
            1,
            BigDecimal.ROUND_HALF_UP
        ).toDouble()
        str = "$divide"

        // Extracts the first decimal digit: 12.3 gives 3, while 15.0 gives 0 and is then printed
        // as 15.
        val round = (divide * 10) % 10

        if (round.toInt() == 0) {
            // The pattern "#0" prints only the integer part, which is exact here because the
            // decimal is zero.
            val format = DecimalFormat("#0")
            str = format.format(divide)
        }
        return str
    }

    @BindingAdapter("app:memorialCount")
    @JvmStatic
    fun setMemorialCount(view: TextView, memorialCount: Int) {
        view.text = view.resources.getString(R.string.memorial_count, memorialCount)
    }

    @BindingAdapter("app:fansCount")
    @JvmStatic
    fun setFansCount(view: TextView, fansCount: Int) {
        view.text = view.resources.getString(R.string.fans_count, fansCount)
    }

    @BindingAdapter("app:authorName")
    @JvmStatic
    fun setAuthorName(view: TextView, authorName: String) {
        view.text = StringUtils.ellipsize(authorName, 5)
    }
}
