/*
 * Feeds paged search cards to a RecyclerView by routing each card through an
 * AdapterDelegatesManager keyed by view type. getItemViewType returns the card's cardType, and
 * init registers a delegate for each of six card types, with the three title types sharing
 * SearchTitleDelegate. onCreateViewHolder and onBindViewHolder simply forward to the manager, and
 * diffing uses one shared SearchCardDiffCallback.
 */
package com.pritenor.video.search.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.pritenor.video.common.BaseEntity
import com.pritenor.video.common.data.entity.SearchCardDataEntity

class SearchComplexAdapter(
    authorItemClickListener: IAuthorItemClickListener,
    iVideoDelegate: VideoClickListener,
    iMemorialDelegate: MemorialClickListener
) :
    PagedListAdapter<SearchCardDataEntity, RecyclerView.ViewHolder>(diffCallback) {
    private val delegatesManager: AdapterDelegatesManager<BaseEntity> = AdapterDelegatesManager()

    companion object {
        val diffCallback: DiffUtil.ItemCallback<SearchCardDataEntity> = SearchCardDiffCallback()
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, which a paged list returns for a placeholder, makes the !! throw here,
        // while onBindViewHolder simply skips nulls.
        return getItem(position)!!.cardType
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { entity ->
            delegatesManager.onBindViewHolder(entity, position, holder)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun getItemId(position: Int): Long {
        // Ids are just positions, so a card's id changes whenever cards are inserted or removed
        // before it.
        return position.toLong()
    }

    init {
        delegatesManager.addDelegate(SearchCardType.listType, AuthorDelegate(authorItemClickListener))
        delegatesManager.addDelegate(SearchCardType.videoType, VideoDelegate(iVideoDelegate))
        delegatesManager.addDelegate(SearchCardType.playlistType, MemorialDelegate(iMemorialDelegate))
        delegatesManager.addDelegate(SearchCardType.authorType, SearchTitleDelegate())
        delegatesManager.addDelegate(SearchCardType.videoTitleType, SearchTitleDelegate())
        delegatesManager.addDelegate(SearchCardType.memorialType, SearchTitleDelegate())
        setHasStableIds(true)
    }


}
