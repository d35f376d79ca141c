/*
 * Supplies the author header row in a delegate-based list. It builds a data-bound
 * VideoDetailAuthorVideoHolder wired to the caller's click listener, claims the slot at index 1,
 * and on bind hands an AuthorEntity to that holder.
 */
package com.pritenor.video.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.VideoDetailAuthorBinding
import com.pritenor.video.author.VideoDetailAuthorVideoHolder
import com.pritenor.video.common.BaseEntity
import com.pritenor.video.common.data.entity.AuthorEntity
import util.log.Logger

/**
 * mListener is passed unchanged to every holder this delegate creates.
 */
class AuthorAdapter(val mListener: VideoDetailAuthorVideoHolder.ClickListener)
    : AdapterDelegate<BaseEntity>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<VideoDetailAuthorBinding>(
                LayoutInflater.from(parent.context), R.layout.video_detail_author, parent, false)

        return VideoDetailAuthorVideoHolder(itemBinding, mListener)
    }

    override fun isForViewType(items: BaseEntity, position: Int): Boolean {
        // The row is chosen by index alone, so any item at index 1 gets this layout, even if it is
        // not an AuthorEntity.
        return position == 1
    }

    override fun onBindViewHolder(items: BaseEntity, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        bindHolder(holder, items)
    }


    private fun bindHolder(holder: RecyclerView.ViewHolder, items: BaseEntity) {
        // Both checks must pass. With an unexpected holder or item the row stays unbound and no
        // error is raised.
        if (holder is VideoDetailAuthorVideoHolder) {
            if (items is AuthorEntity) {
                Logger.d("onBindHeaderViewHolder: bind")
                holder.bindingToBind(items)
            }
        }
    }
}
