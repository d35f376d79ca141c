/*
 * Serves reply rows whose itemType is 2. Every CommentReplyHolder it creates shares the same
 * CommentReplyCallback, and binding hands the item to the holder's bind.
 */
package com.pritenor.video.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.binding.CommentDetailBinding
import com.pritenor.video.common.data.entity.CommentReplyEntity
import com.pritenor.video.comment.callback.CommentReplyCallback

class CommentReplyDelegate(private var clickListener: CommentReplyCallback) : AdapterDelegate<CommentReplyEntity>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CommentDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentReplyHolder(binding, clickListener)
    }

    /**
     * Only type 2 is claimed here, while CommentTitleDelegate claims type 1 of the same item type.
     */
    override fun isForViewType(items: CommentReplyEntity, position: Int): Boolean {
        return items.itemType == 2
    }

    override fun onBindViewHolder(
        item: CommentReplyEntity,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // A holder of another class is left unbound instead of failing on a cast.
        if (holder is CommentReplyHolder) {
            holder.bind(item)
        }
    }
}
