/*
 * Adapter that supplies one author header, built from the video_detail_author layout, as a sticky
 * header. bind stores the author, click listener and RecyclerView. The holder made in
 * onCreateViewHolder2 is kept, so bind can refresh it at once, and onBindViewHolder2 refreshes it
 * again each time it is bound. Either order works: bind may come before or after the holder
 * exists.
 */
package com.pritenor.video.videopage.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.R
import com.pritenor.video.binding.VideoDetailAuthorBinding
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.list.adapter.BaseListAdapter
import com.pritenor.video.author.VideoDetailAuthorVideoHolder
import com.pritenor.video.sticky.StickyHeaderAdapter
import com.pritenor.video.sticky.StickyHeaderDecoration
import timber.log.Timber

class AuthorHeaderAdapter<T> : BaseListAdapter<T>(), StickyHeaderAdapter {
    private var authorEntity: AuthorEntity? = null
    private var recyclerView: RecyclerView? = null
    private var listener: VideoDetailAuthorVideoHolder.ClickListener? = null
    private var header: VideoDetailAuthorVideoHolder? = null
    /**
     * Position 0 reports no header. Every later position reports the same id, 1, so positions 2
     * and 9 both give 1.
     */
    override fun getItemId2(position: Int): Long {
        if (position == 0) {
            return StickyHeaderDecoration.NO_HEADER_ID
        }
        return 1
    }

    override fun onCreateViewHolder2(parent: ViewGroup): RecyclerView.ViewHolder {
        Timber.i("onCreateHeaderViewHolder")
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding = DataBindingUtil.inflate<VideoDetailAuthorBinding>(
            LayoutInflater.from(parent.context),
            R.layout.video_detail_author,
            parent,
            false
        );
        // listener may still be null if bind has not run yet; bindHeaderViewHolder sets it again
        // on every bind.
        header = VideoDetailAuthorVideoHolder(binding, listener)
        return header ?: throw NullPointerException()
    }

    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.i("onBindHeaderViewHolder")
        // position is ignored; the header always shows the stored author.
        bindHeaderViewHolder(holder)

    }

    fun bind(
        authorEntity: AuthorEntity,
        listener: VideoDetailAuthorVideoHolder.ClickListener,
        recyclerView: RecyclerView
    ) {
        this.recyclerView = recyclerView
        this.authorEntity = authorEntity
        this.listener = listener
        // With no holder created yet nothing happens here; the data is applied when
        // onBindViewHolder2 next runs.
        header?.let {
            bindHeaderViewHolder(it)
        }

    }

    /**
     * Only VideoDetailAuthorVideoHolder instances are bound: they get the last listener, and the data once an entity has been given.
     */
    private fun bindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val container =
            recyclerView?.findViewById<ConstraintLayout>(R.id.author_container)

        if (holder is VideoDetailAuthorVideoHolder) {
            holder.clickListener = listener
            authorEntity?.let {
                Timber.i("onBindHeaderViewHolder: bind")
                holder.bindData(it)
            }
        }

    }
}
