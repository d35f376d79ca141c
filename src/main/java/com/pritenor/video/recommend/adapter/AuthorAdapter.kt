/*
 * Supplies author rows to a delegate-based RecyclerView adapter: each row gets a freshly inflated
 * ItemAuthorBinding wrapped in an AuthorViewHolder, and on bind the holder receives the entity
 * together with the click listener given at construction.
 */
package com.pritenor.video.recommend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import com.pritenor.video.binding.ItemAuthorBinding
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.search.adapter.IAuthorItemClickListener

class AuthorAdapter(private var authorItemClickListener: IAuthorItemClickListener) :
    AdapterDelegate<AuthorEntity>() {
    /**
     * Accepts every AuthorEntity at any position, so this delegate never refuses an item of this
     * type.
     */
    override fun isForViewType(item: AuthorEntity, position: Int): Boolean {
        return true
    }

    override fun onBindViewHolder(item: AuthorEntity, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // Holders of any other type are skipped, and payloads are ignored, so every bind is a full
        // rebind.
        if (holder is AuthorViewHolder) {
            holder.bind(item, authorItemClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAuthorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AuthorViewHolder(binding)
    }
}
