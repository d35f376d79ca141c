/*
 * Binds one author row by mapping the entity to an AuthorInfo for the layout binding and wiring
 * the row and subscribe-button clicks to the listener, which always gets the original entity back.
 */
package com.pritenor.video.recommend.adapter

import androidx.recyclerview.widget.RecyclerView

import com.pritenor.video.binding.ItemAuthorBinding
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.search.adapter.IAuthorItemClickListener

class AuthorViewHolder(val binding: ItemAuthorBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(authorEntity: AuthorEntity, authorItemClickListener: IAuthorItemClickListener) {
        val authorInfo = AuthorInfo.mapFrom(authorEntity)
        binding.author = authorInfo
        // Listeners are set again on each bind, so a recycled holder reports the newly bound
        // entity rather than the previous one.
        binding.root.setOnClickListener {
            authorItemClickListener.onAuthorClick(authorEntity)
        }

        // isSubed is read from the AuthorInfo captured at bind time when the click happens: true
        // leads to onUnfollow, false leads to onFollow.
        binding.subscribeView.setOnClickListener {
            if (authorInfo.isSubed) {
                authorItemClickListener.onUnfollow(authorEntity, authorInfo)
            } else {
                authorItemClickListener.onFollow(authorEntity, authorInfo)
            }
        }
    }
}
