/*
 * Data binding adapter that colors a comment's like count by its like status: status 1 selects the
 * liked color, and every other value, including 0 or negatives, selects the normal color.
 */
package com.pritenor.video.common.binding

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.pritenor.video.R
import kotlin.jvm.JvmStatic

object CommentBindingAdapter {

    @BindingAdapter("commentLikeState")
    @JvmStatic
    fun setCommentLikeState(likeCountView: TextView, likeStatus: Int) {
        // The check is an exact match on 1, so only that value counts as liked.
        if (likeStatus == 1) {
            likeCountView.setTextColor(
                ContextCompat.getColor(
                    likeCountView.context,
                    R.color.comment_like_state_liked_color
                )
            )
        } else {
            likeCountView.setTextColor(
                ContextCompat.getColor(
                    likeCountView.context,
                    R.color.comment_like_state_normal_color
                )
            )
        }
    }
}
