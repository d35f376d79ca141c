/*
 * Binds one reply into its CommentDetailBinding layout. It sets the data-binding variables, resets
 * the row background, attaches a fresh tap handler and decides whether the image and text are
 * visible. Holders are recycled, so this code sets again every visual state that an earlier item
 * or a tap may have changed.
 */
package com.pritenor.video.comment.adapter

import android.graphics.Color
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.crypto.TypefaceLoader
import com.pritenor.video.R
import com.pritenor.video.binding.CommentDetailBinding
import com.pritenor.video.comment.callback.CommentReplyCallback
import com.pritenor.video.common.data.entity.CommentReplyEntity
import com.pritenor.video.common.data.info.CommentReplyInfo

class CommentReplyHolder(
    var binding: CommentDetailBinding,
    var clickListener: CommentReplyCallback
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(entity: CommentReplyEntity) {
        binding.commentReply = entity
        binding.commentReplyInfo = CommentReplyInfo.mapFrom(entity)
        binding.listener = clickListener
        // Undoes the highlight that CommentReplyClickListener paints on tap, so a reused row
        // starts white.
        itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        binding.root.setOnClickListener(CommentReplyClickListener(this, entity))
        // The image is shown only when lessImageUrl has at least one character.
        if (0 == entity.lessImageUrl.length) {
            binding.commentImage.visibility = View.GONE
        } else {
            binding.commentImage.visibility = View.VISIBLE
        }

        TypefaceLoader.applyTypeface(binding.root.context, binding.like, TypefaceLoader.getMediumItalicStyle())
        // The text is made visible first because the empty-content branch below may have hidden it
        // for an earlier item.
        binding.commentText.visibility = View.VISIBLE
        if (entity.toUserNickname.isNotEmpty()) {
            // "reply" + highlighted nickname + separator + content
            val toUserNickname = entity.toUserNickname
            val toUserTxt = SpannableStringBuilder(toUserNickname)
            // The tint is attached to the nickname alone, and append keeps it on those characters.
            // With a two-character reply prefix, a three-letter name is tinted at indexes 2 to 5.
            toUserTxt.setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.notice_image_text_bg)), 0, toUserTxt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val spannableString = SpannableStringBuilder(binding.root.resources.getString(R.string.comment_reply))
            spannableString.append(toUserTxt)
            spannableString.append(binding.root.resources.getString(R.string.comment_reply_second))
            spannableString.append(entity.content)
            binding.commentText.text = spannableString
        } else {
            if (TextUtils.isEmpty(entity.content)) {
                binding.commentText.visibility = View.GONE
            } else {
                binding.commentText.text = entity.content
            }
        }
    }

}
