/*
 * Shows the paged author cards of a search: PagedListAdapter keeps the pages and uses
 * SearchCardDiffCallback to find what changed, and every view-type, create and bind call is passed
 * to a delegates manager that holds only AuthorDelegate.
 */
package com.pritenor.video.search.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.pritenor.video.common.BaseEntity
import com.pritenor.video.common.data.entity.SearchCardDataEntity

/**
 * The paged author cards of a search tab, drawn by AuthorDelegate.
 */
class SearchAuthorAdapter(authorItemClickListener: IAuthorItemClickListener) :
    PagedListAdapter<SearchCardDataEntity, RecyclerView.ViewHolder>(SearchCardDiffCallback()) {

    /**
     * Typed on BaseEntity so the card entities can be handed to it directly.
     */
    private val delegatesManager: AdapterDelegatesManager<BaseEntity> = AdapterDelegatesManager()

    init {
        delegatesManager.addDelegate(AuthorDelegate(authorItemClickListener))
    }

    override fun getItemViewType(position: Int): Int {
        // getItem!! throws if the position holds a placeholder (null) item, so the paged list is
        // expected to have no placeholders here.
        return delegatesManager.getItemViewType(getItem(position)!!, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item at bind time is skipped, so the holder keeps whatever it showed before.
        getItem(position)?.let { entity ->
            delegatesManager.onBindViewHolder(entity, position, holder)
        }
    }
}
