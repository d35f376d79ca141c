/*
 * Stores an author entity, click listener and RecyclerView given through bind and pushes the
 * entity into a held VideoDetailAuthorVideoHolder. Unlike AuthorHeaderAdapter, it inflates no
 * views and supplies no sticky header ids.
 */
package com.pritenor.video.videopage.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.R
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.list.adapter.BaseListAdapter
import com.pritenor.video.author.VideoDetailAuthorVideoHolder
import timber.log.Timber

class AuthorHeaderBinder<T> : BaseListAdapter<T>() {

    private var authorEntity: AuthorEntity? = null
    private var recyclerView: RecyclerView? = null
    private var listener: VideoDetailAuthorVideoHolder.ClickListener? = null
    private var header: VideoDetailAuthorVideoHolder? = null
    fun bind(
        authorEntity: AuthorEntity,
        listener: VideoDetailAuthorVideoHolder.ClickListener,
        recyclerView: RecyclerView
    ) {
        // Fields are assigned before the rebind, so the holder receives the new entity rather than
        // the previous one.
        this.recyclerView = recyclerView
        this.authorEntity = authorEntity
        this.listener = listener
        header?.let {
            bindHeaderViewHolder(it)
        }

    }

    /**
     * Only VideoDetailAuthorVideoHolder instances are bound. Nothing happens while no entity has been given.
     */
    private fun bindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val container =
            recyclerView?.findViewById<ConstraintLayout>(R.id.author_container)

        if (holder is VideoDetailAuthorVideoHolder) {
            authorEntity?.let {
                Timber.i("onBindHeaderViewHolder: bind")
                holder.bindData(it)
            }
        }

    }
}
