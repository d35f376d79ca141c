package com.pritenor.video.videopage.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.R
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.list.adapter.BaseListAdapter
import com.pritenor.video.author.AuthorViewHolder
import timber.log.Timber

class AuthorHeaderBinder<T> : BaseListAdapter<T>() {

    private var authorEntity: AuthorEntity? = null
    private var recyclerView: RecyclerView? = null
    private var listener: AuthorViewHolder.AuthorClickListener? = null
    private var header: AuthorViewHolder? = null
    /**
     * Stores the new data. If a header holder is already held, it is rebound at once.
     */
    fun bind(
        authorEntity: AuthorEntity,
        listener: AuthorViewHolder.AuthorClickListener,
        recyclerView: RecyclerView
    ) {
        this.recyclerView = recyclerView
        this.authorEntity = authorEntity
        this.listener = listener
        header?.let {
            bindHeaderViewHolder(it)
        }

    }

    /**
     * Only AuthorViewHolder instances are bound. Nothing happens while no entity has been given.
     */
    private fun bindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val container =
            recyclerView?.findViewById<ConstraintLayout>(R.id.author_container)

        if (holder is AuthorViewHolder) {
            authorEntity?.let {
                Timber.i("onBindHeaderViewHolder: bind")
                holder.bindData(it)
            }
        }

    }
}
