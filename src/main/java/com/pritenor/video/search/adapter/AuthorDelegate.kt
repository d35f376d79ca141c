/*
 * Renders author rows in a delegate-based RecyclerView adapter. It accepts either a plain
 * AuthorEntity or a SearchCardDataEntity whose cardType is SearchCardType.listType. The holder
 * reduces both to one AuthorEntity and fills the binding with it and its AuthorInfo. It then wires
 * a row click and a follow-button click to the shared IAuthorItemClickListener.
 */
package com.pritenor.video.search.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.SearchAuthorItemBinding
import com.pritenor.video.common.BaseEntity
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.SearchCardDataEntity
import com.pritenor.video.common.data.info.AuthorInfo

class AuthorDelegate(private val authorItemClickListener: IAuthorItemClickListener) : AdapterDelegate<BaseEntity>() {

    /**
     * Only list-type cards are claimed here; other card types return false, which leaves them for
     * another delegate.
     */
    override fun isForViewType(entity: BaseEntity, position: Int): Boolean {
        return when (entity) {
            is AuthorEntity -> true
            is SearchCardDataEntity -> entity.cardType == SearchCardType.listType
            else -> false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SearchAuthorItemBinding>(LayoutInflater.from(parent.context),
                R.layout.search_author_item, parent, false)
        return SearchAuthorHolder(binding)

    }

    override fun onBindViewHolder(entity: BaseEntity, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if (holder is SearchAuthorHolder) {
            holder.bind(entity, authorItemClickListener)
        }
    }

    class SearchAuthorHolder(val binding: SearchAuthorItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: BaseEntity, authorItemClickListener: IAuthorItemClickListener) {
            val authorEntity = asAuthorEntity(entity)
            val authorInfo = AuthorInfo.mapFrom(authorEntity)
            binding.authorEntity = authorEntity
            binding.authorInfo = authorInfo
            // The HTML title from the search metadata is used when present and non-empty;
            // otherwise the plain authorName is shown.
            if (authorEntity != null && authorEntity.searchMeta != null && !TextUtils.isEmpty(authorEntity.searchMeta!!.htmlAuthorTitle)) {
                binding.searchAuthorName.text = authorEntity.searchMeta!!.htmlAuthorTitle
            } else {
                binding.searchAuthorName.text = authorEntity.authorName
            }
            binding.clickListener = AuthorClickListener(authorItemClickListener, authorEntity)
            // The follow listener gets this holder and the AuthorInfo built above; on tap it reads
            // isSubed to choose follow or unfollow.
            binding.subscribeView.setOnClickListener(FollowButtonClickListener(this, authorInfo, authorItemClickListener, authorEntity))
        }

        /**
         * A card yields its first author, so a card with an empty author list throws
         * NoSuchElementException; any other entity type throws NullPointerException.
         */
        fun asAuthorEntity(entity: BaseEntity): AuthorEntity {
            return when (entity) {
                is AuthorEntity -> entity
                is SearchCardDataEntity -> entity.author.first()
                else -> throw NullPointerException("type not SearchCardDataEntity or AuthorEntity")
            }
        }
    }
}
