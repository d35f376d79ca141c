/*
 * An adapter delegate for title rows in a comment list. It claims entries whose itemType is 1,
 * inflates item_comment_title into a CommentTitleViewHolder, and fills the title with a fixed
 * string resource.
 */
package com.pritenor.video.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.ItemCommentTitleBinding
import com.pritenor.video.common.data.entity.CommentEntity

class CommentTitleDelegate2 : AdapterDelegate<CommentEntity>() {
    /**
     * This is overwritten on every inflate, and binding reads only its context. So
     * onCreateViewHolder must have run at least once before any bind, or the lateinit access
     * throws.
     */
    private lateinit var titleBinding: ItemCommentTitleBinding
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        titleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_comment_title, parent, false)
        return CommentTitleViewHolder(titleBinding.root)
    }

    override fun isForViewType(items: CommentEntity, position: Int): Boolean {
        return items.itemType == 1
    }

    override fun onBindViewHolder(items: CommentEntity, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val viewHolder = holder as CommentTitleViewHolder
        // The item's own data is ignored here, so every title row shows the same comment_all_title
        // text.
        viewHolder.titleView.text = titleBinding.root.context.resources.getString(R.string.comment_all_title)
    }
}
