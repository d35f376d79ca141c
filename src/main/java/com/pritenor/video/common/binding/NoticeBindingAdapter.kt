/*
 * Data binding adapters that fill a notice row from a NoticeEntity or its commentator list.
 * commentType 1 selects the comment strings and 2 the favor strings, and type 2 also changes how
 * many user names are shown. existImg decides whether a colored picture label is appended to the
 * content.
 */
package com.pritenor.video.common.binding

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.pritenor.video.R
import com.pritenor.video.common.data.entity.Commentator
import com.pritenor.video.common.data.entity.NoticeEntity
import kotlin.jvm.JvmStatic

object NoticeBindingAdapter {


    @BindingAdapter("app:setMsgUserIcon")
    @JvmStatic
    fun setMsgUserIcon(imageView: ImageView, users: List<Commentator>) {

        // Only the first commentator's icon is shown, circle-cropped through ImageBindingAdapter;
        // an empty list leaves the view unchanged.
        if (users.isNotEmpty()) {
            ImageBindingAdapter.setCircleImgUrl(imageView, users[0].userIcon)
        }

    }

    @BindingAdapter("app:setMsgHint")
    @JvmStatic
    fun setMsgHint(textView: TextView, entity: NoticeEntity) {

        val text: String = when {
            entity.commentType == 1 -> {
                textView.resources.getString(R.string.notice_comment_hint)
            }
            entity.commentType == 2 -> {
                // A favCount of 1 gives the single-user hint, more than 1 gives the counted
                // string, and 0 or below gives empty text.
                if (entity.favCount == 1) {
                    textView.resources.getString(R.string.notice_favor_hint)
                } else if (entity.favCount > 1) {
                    textView.resources.getString(R.string.notice_favor_num, entity.favCount)
                } else {
                    ""
                }
            }
            else -> {
                ""
            }
        }
        textView.text = text

    }

    @BindingAdapter("app:setMsgUserName")
    @JvmStatic
    fun setMsgUserName(textView: TextView, entity: NoticeEntity) {
        var userNames = if (entity.commentatorList.isNotEmpty()) {
            entity.commentatorList[0].userName
        } else {
            ""
        }
        // Only favor notices list extra users. Example: commentators A, B and C give "A、B" plus
        // the multiple-user suffix, A and B give "A、B", and a comment notice shows just A.
        if (entity.commentType == 2) {
            if (entity.commentatorList.size > 1) {
                userNames += "、${entity.commentatorList[1].userName}"
                if (entity.commentatorList.size > 2) {
                    userNames += textView.resources.getString(R.string.notice_mutiple_user)
                }
            }
        }
        textView.text = userNames

    }

    @BindingAdapter("app:setMsgContent")
    @JvmStatic
    fun setMsgContent(textView: TextView, entity: NoticeEntity) {
        when {
            // existImg 0 shows the text as it is, and 1 appends the picture label; any other value
            // leaves the previous text in place.
            entity.existImg == 0 -> {
                textView.text = entity.commentContent
            }
            entity.existImg == 1 -> {
                val spImage =
                    SpannableStringBuilder(textView.resources.getString(R.string.notice_comment_pic))
                // The span covers only the label and is set before appending, so the comment
                // content keeps its default color.
                spImage.setSpan(
                    ForegroundColorSpan(textView.resources.getColor(R.color.notice_image_text_bg)),
                    0,
                    spImage.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val sp = SpannableStringBuilder(entity.commentContent)
                sp.append(spImage)
                textView.text = sp
            }
        }

    }


}
