/*
 * Data binding adapters that reflect a favorite state and a liked count. Each state adapter treats
 * only the value 1 as favored. The collect icon is switched through CollectImageView's liked and
 * dislike calls, and text views get one of two colors.
 */
package com.pritenor.video.common.binding

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.pritenor.player.widget.CollectImageView
import com.pritenor.video.R
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

object FavorBindingAdapter {

    @BindingAdapter("app:favorState")
    @JvmStatic
    fun setFavorState(collectView: CollectImageView, favorState: Int) {
        if (favorState == 1) {
            collectView.liked()
        } else {
            collectView.dislike()
        }
    }

    @BindingAdapter("favorStateChange")
    @JvmStatic
    fun setFavorStateChange(view: TextView, favorStatus: Int) {
        if (favorStatus == 1) {
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.home_fragment_video_is_fav_text_color
                )
            )
        } else {
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.home_fragment_video_not_fav_text_color
                )
            )
        }
    }

    @BindingAdapter("memorialFavorStateChange")
    @JvmStatic
    fun setMemorialFavorStateChange(view: TextView, favorStatus: Int) {
        if (favorStatus == 1) {
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.home_fragment_video_is_fav_text_color
                )
            )
        } else {
            // Unlike setFavorStateChange, the unfavored color here is plain white rather than a
            // color resource.
            view.setTextColor(
                Color.WHITE
            )
        }
    }

    @BindingAdapter("app:likedCount")
    @JvmStatic
    fun setLikedCount(view: TextView, likedCount: Int) {
        // The comparison is strict, so 10000 itself is shown unscaled.
        if (likedCount > 10000) {
            // Example: 123456 gives 12.3456, which is rounded half-up to 12.3.
            val divide = BigDecimal(likedCount.toDouble() / 10_000.0).setScale(
                1,
                BigDecimal.ROUND_HALF_UP
            )
            // The BigDecimal keeps scale 1, so a whole result still shows its decimal: 150000
            // renders as 15.0, not 15 as in CountBindingAdapter.
            val text = divide.toString()
            view.text = view.resources.getString(R.string.home_video_item_like_count_great, text)
        } else {
            view.text = likedCount.toString()
        }
    }
}
