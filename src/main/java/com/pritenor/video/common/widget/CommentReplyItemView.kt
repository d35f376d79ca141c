/*
 * Shows up to two reply previews below a comment. setData builds a styled line for the first reply
 * and, if there is one, for the second. Each line holds the colored nickname, an optional reply
 * marker with the colored target nickname, a full-width colon, the content and a clickable image
 * label. Both rows then get click listeners that share the same item callback.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.pritenor.video.R
import com.pritenor.video.binding.CommentReplyItemBinding
import com.pritenor.video.comment.callback.CommentCallback
import com.pritenor.video.common.data.entity.CommentReplyEntity

class CommentReplyItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: CommentReplyItemBinding

    init {
        initView()
    }

    private fun initView() {
        // Inflates without attaching and then adds the root, so it becomes this layout's only
        // child.
        binding = CommentReplyItemBinding.inflate(LayoutInflater.from(context), this,false)
        addView(binding.root)
    }

    /**
     * The second row gets its listener even when it is hidden.
     */
    fun setContentClickListener(ca: Callback) {
        binding.firstComment.setOnClickListener(ActionClickListener(ca))
        binding.secondComment.setOnClickListener(CancelClickListener(ca))
    }


    fun setData(data: List<CommentReplyEntity>, listener: CommentCallback, itemListener : Callback) {
        // An empty list leaves any earlier text, visibility and listeners unchanged.
        if (data.isEmpty()) {
            return
        }
        // LinkMovementMethod is needed so taps reach the ReplyClickableSpan in the text.
        binding.firstComment.movementMethod = LinkMovementMethod.getInstance()
        binding.firstComment.text = buildContent(data[0], listener, itemListener)
        // Entries after the second are never shown.
        if (data.size > 1) {
            binding.secondComment.visibility = View.VISIBLE
            binding.secondComment.movementMethod = LinkMovementMethod.getInstance()
            binding.secondComment.text = buildContent(data[1], listener, itemListener)
        } else {
            binding.secondComment.visibility = View.GONE
        }
        setContentClickListener(itemListener)
    }

    /**
     * For nickname "A", target "B", content "hi" and an image, the result is "A" + reply marker +
     * "B" + "：hi" + image label + " ".
     */
    fun buildContent(items: CommentReplyEntity, listener: CommentCallback, itemListener: Callback): SpannableStringBuilder {
        val data = SpannableStringBuilder(items.userNickname)
        val context = context
        // The color span covers only the nickname because it is set before anything else is
        // appended.
        data.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.notice_image_text_bg)), 0, data.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        val replyToNickNameLength = items.toUserNickname.length
        if (replyToNickNameLength > 0) {
            data.append(context.getString(R.string.comment_inner_reply))
            val descStr = SpannableStringBuilder(items.toUserNickname)
            descStr.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.notice_image_text_bg)), 0, descStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            data.append(descStr)
        }

        // The colon is always added, even when content and image are both empty.
        data.append("：")
        if (items.content.isNotEmpty()) {
            data.append(items.content)
        }
        val imageUrl = items.lessImageUrl
        if (imageUrl.isNotEmpty()) {
            val str = context.resources.getString(R.string.comment_image);
            val imageDescStr = SpannableStringBuilder(str)
            // Only the image label text is clickable; the span receives this view, the comment
            // callback, the reply entry and the item callback.
            val spanPicListener = ReplyClickableSpan(this, listener, items, itemListener)
            imageDescStr.setSpan(spanPicListener, 0, imageDescStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            data.append(imageDescStr)
        }
        data.append(" ")
        return data
    }
}
