/*
 * Renders the header row of item type 1 in a reply list. It always shows the fixed
 * comment_detail_all_title text and ignores the item's data.
 */
package com.pritenor.video.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.ItemCommentTitleBinding
import com.pritenor.video.common.data.entity.CommentReplyEntity

class CommentTitleDelegate : AdapterDelegate<CommentReplyEntity>() {

    /**
     * Holds the binding from the latest onCreateViewHolder call, and onBindViewHolder writes to
     * it. Binding before any holder has been created throws on the uninitialized lateinit.
     */
    private lateinit var binding: ItemCommentTitleBinding

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        binding = ItemCommentTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentTitleViewHolder(binding.root)
    }

    override fun isForViewType(items: CommentReplyEntity, position: Int): Boolean {
        return items.itemType == 1
    }

    override fun onBindViewHolder(
        items: CommentReplyEntity,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        binding.title.text = binding.root.context.resources.getString(R.string.comment_detail_all_title)
    }

}
