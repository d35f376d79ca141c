/*
 * Adds comment rows to an AdapterDelegates adapter. It claims items whose itemType is 2 or 3 and
 * inflates ItemCommentBinding into a CommentViewHolder. On bind it passes the item, its position
 * and the shared CommentCallback to bindItem.
 */
package com.pritenor.video.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.binding.ItemCommentBinding
import com.pritenor.video.common.data.entity.CommentEntity
import com.pritenor.video.comment.callback.CommentCallback

class CommentDelegate(val listener: CommentCallback) : AdapterDelegate<CommentEntity>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemCommentBinding = ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding)
    }

    override fun isForViewType(items: CommentEntity, position: Int): Boolean {
        return items.itemType == 2 || items.itemType == 3
    }

    override fun onBindViewHolder(
        items: CommentEntity,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as CommentViewHolder).bindItem(items, position, listener)
    }

}
