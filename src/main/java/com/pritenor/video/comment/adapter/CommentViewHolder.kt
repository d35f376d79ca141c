/*
 * Binds one comment row. bindItem sets the data-binding variables and click listeners, shows or
 * hides the header layout and bottom divider, fills up to two reply previews, and paints the like
 * button from the entity's like state and count. boundItem and binding.position keep the last
 * bind, so the listeners and typeface are rebuilt only when either one changes.
 */
package com.pritenor.video.comment.adapter

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.crypto.TypefaceLoader
import com.pritenor.video.R
import com.pritenor.video.binding.ItemCommentBinding
import com.pritenor.video.comment.callback.CommentCallback
import com.pritenor.video.common.binding.CountBindingAdapter
import com.pritenor.video.common.data.entity.CommentEntity
import com.pritenor.video.common.data.entity.CommentReplyEntity

class CommentViewHolder(val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The last bound comment. It is compared by identity, not equality, with the incoming one to
     * decide whether the listeners must be rebuilt.
     */
    private var boundItem: CommentEntity? = null

    fun bindItem(comment: CommentEntity, position: Int, listener: CommentCallback) {
        itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        // Binding data and click listeners are reset only when the holder gets another comment
        // entity or position. Rebinding the same entity at the same position keeps the existing
        // listeners, while the state below is refreshed on every bind.
        if (boundItem !== comment || binding.position != position) {
            binding.comment = comment
            binding.viewModel = listener
            binding.position = position
            itemView.setOnClickListener(CommentClickListener(this, position, comment, listener))
            bindLikeClick(comment, listener)
        }

        // The header layout shows only on the first row, and only when that item's itemType is 2.
        // For example, position 0 with itemType 1 hides it.
        if (position == 0 && comment.itemType == 2) {
            binding.titleLayout.visibility = View.VISIBLE
        } else {
            binding.titleLayout.visibility = View.GONE
        }
        binding.bottomDiv.visibility = if (comment.showDivLine) View.VISIBLE else View.GONE
        bind(comment, listener, position)
        refreshLikeState(comment)
        // This is recorded after all views are refreshed, for the identity check on the next bind.
        boundItem = comment
    }

    /**
     * A liked comment never shows zero: a liked state with likeCount 0 displays 1. An unliked
     * comment shows the raw count.
     */
    private fun refreshLikeState(comment: CommentEntity) {
        var count = comment.likeCount
        if (comment.likeState == 1) {
            if (count == 0) count += 1
            showLiked(count)
        } else {
            showUnliked(count)
        }
    }

    private fun showLiked(count: Int) {
        binding.like.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_comment_like, 0, 0, 0)
        binding.like.setTextColor(Color.parseColor("#F65549"))
        CountBindingAdapter.setCountText(binding.like, count.toLong())
    }

    private fun showUnliked(count: Int) {
        binding.like.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_comment_unlike, 0, 0, 0)
        binding.like.setTextColor(Color.parseColor("#BEBEBE"))
        CountBindingAdapter.setCountText(binding.like, count.toLong())
    }

    private fun bindLikeClick(comment: CommentEntity, listener: CommentCallback) {
        // The typeface is applied here, so it is set only when the listeners are rebuilt, not on
        // every bind.
        TypefaceLoader.applyTypeface(
                binding.root.context,
                binding.like,
                TypefaceLoader.getMediumItalicStyle())
        binding.like.setOnClickListener(CommentLikeClickListener(listener, comment))
    }

    private fun bind(entity: CommentEntity, listener: CommentCallback, position: Int) {
        if (entity.replyList.isNotEmpty()) {
            binding.replyLayout.visibility = View.VISIBLE
            // Copies at most the first two replies. For example, a comment with five replies
            // yields a two-item preview.
            val list = mutableListOf<CommentReplyEntity>().apply {
                entity.replyList.forEachIndexed { index, commentReplyEntity ->
                    if (index < 2) {
                        add(commentReplyEntity)
                    }
                }
            }
            binding.replyItemView.setData(list, listener, CommentReplyMoreClickListener(listener, entity, position))
            // The label counts replyCount, not the preview list size, so with replyCount 7 the
            // string is formatted with 7. It stays hidden at 2 or fewer.
            if (entity.replyCount > 2) {
                binding.moreComment.visibility = View.VISIBLE
                binding.moreComment.text = binding.root.context.resources.getString(R.string.more_comment, entity.replyCount)
            } else {
                binding.moreComment.visibility = View.GONE
            }
        } else {
            binding.replyLayout.visibility = View.GONE
        }
    }

    private fun toggleLike(comment: CommentEntity) {
        var count = comment.likeCount
        if (comment.likeState == 0) {
            count += 1
            showLiked(count)
        } else {
            if (comment.likeCount >= 1) {
                count -= 1
            }
            showUnliked(count)
        }
    }
}
