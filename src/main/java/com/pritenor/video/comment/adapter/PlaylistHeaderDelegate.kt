/*
 * Adapter delegate for the playlist header, always the row at position 0. It ignores the
 * VideoEntity passed to onBindViewHolder and binds the MemorialEntity it holds instead.
 * updateEntity swaps that entity, but the header shows the new one only when the row is next
 * bound. bind maps the entity into the header, author and memorial binding fields and applies a
 * typeface to the play count. It also wires the subscribe button and cover image to click
 * listeners that call back into ClickListener.
 */
package com.pritenor.video.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.crypto.TypefaceLoader
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.CollectionFeedPlayHeaderBinding
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.common.data.info.CollectionHeaderInfo

class PlaylistHeaderDelegate(playlistEntity: MemorialEntity, val listener: ClickListener) : AdapterDelegate<VideoEntity>() {

    var playlistEntity: MemorialEntity = playlistEntity

    fun updateEntity(entity: MemorialEntity) {
        this.playlistEntity = entity
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CollectionFeedPlayHeaderBinding>(LayoutInflater.from(parent.context), R.layout.item_collection_feed_play_header, parent, false)
        return HeaderViewHolder(binding, listener)
    }


    override fun onBindViewHolder(item: VideoEntity, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as? HeaderViewHolder)?.bind(playlistEntity)
    }

    override fun isForViewType(item: VideoEntity, position: Int): Boolean {
        // the header always takes the first position
        return position == 0
    }

    class HeaderViewHolder(val binding: CollectionFeedPlayHeaderBinding, val listener: ClickListener) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MemorialEntity) {
            binding.collectionHeader = CollectionHeaderInfo.map(item)
            // With a null author, binding.author is left as it was, so the click listeners read a
            // previous bind's author, or null on a fresh holder.
            item.author?.let {

                binding.author = AuthorInfo.mapFrom(it)

            }
            binding.memorial = item
            binding.itemInfo = listener
            val context = binding.root.context
            val typeFaceLoader = TypefaceLoader
            typeFaceLoader.applyTypeface(context, binding.tvPlayCount, TypefaceLoader
                    .getMediumItalicStyle())

            // Each listener captures this holder and item and reads the subscribed state from
            // binding.author at click time, not bind time.
            binding.subscribeView.setOnClickListener(HeaderAuthorClickListener(this,
                    item))
            binding.coverImage.setOnClickListener(HeaderFollowClickListener(this, item))
        }
    }

    /**
     * Header callbacks; subscribe and unsubscribe receive both the AuthorEntity and the AuthorInfo
     * currently bound.
     */
    interface ClickListener {
        fun onPlaylistClicked(entity: MemorialEntity)
        fun subscribe(authorEntity: AuthorEntity, authorInfo: AuthorInfo)
        fun unsubscribe(authorEntity: AuthorEntity, authorInfo: AuthorInfo)
    }
}
