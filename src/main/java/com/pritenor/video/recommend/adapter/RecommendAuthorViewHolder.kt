/*
 * Shows one recommended author with a nested horizontal list of that author's recommended items.
 * Setup that must happen once per holder runs in init: the layout manager, the spacing decoration,
 * and the nested DelegateAdapter with its two delegates. bind only refreshes the author fields,
 * the click handlers and the list contents.
 */
package com.pritenor.video.recommend.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.adapter.DelegateAdapter

import com.pritenor.ui.widget.spacing.LinearSpacingDecoration
import com.pritenor.video.R
import com.pritenor.video.binding.AuthorItemBinding
import com.pritenor.video.common.data.entity.RecommendAuthorEntity
import com.pritenor.video.common.data.entity.RecommendDataItem
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.search.adapter.AuthorSearchClickListener

class RecommendAuthorViewHolder(
    private val binding: AuthorItemBinding,
    private val itemClickListener: AuthorSearchClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One nested adapter per holder, reused across binds; bind swaps its contents.
     */
    private var adapter = DelegateAdapter<RecommendDataItem>()

    init {
        val layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.authorData.layoutManager = layoutManager
        val margin = binding.root.context.resources.getDimensionPixelSize(R.dimen.home_video_item_margin_left_and_right)
        val interval = binding.root.context.resources.getDimensionPixelSize(R.dimen.home_memorial_item_interval)
        // The same margin goes before the first item and after the last, with interval between
        // neighbouring items.
        val linearSpacingDecoration = LinearSpacingDecoration(firstSpacing = margin, lastSpacing = margin, spacing = interval)
        // Added only here because each addItemDecoration call stacks another decoration, so adding
        // it in bind would grow the spacing on every rebind.
        binding.authorData.addItemDecoration(linearSpacingDecoration)
        // Both delegates share the holder's click listener, so nested item clicks reach the same
        // callbacks as the author row.
        adapter.delegates.addDelegate(RecommendVideoDelegate(itemClickListener))
            .addDelegate(RecommendDataDelegate(itemClickListener))
        binding.authorData.adapter = adapter
    }

    fun bind(authorEntity: RecommendAuthorEntity) {
        val authorInfo = AuthorInfo.mapFrom(authorEntity.author)
        binding.author = authorInfo
        binding.root.setOnClickListener {
            itemClickListener.onAuthorClick(authorEntity.author)
        }

        binding.subscribeView.setOnClickListener {
            // isSubed comes from the AuthorInfo mapped at bind time and is read when the click
            // happens.
            if (authorInfo.isSubed) {
                itemClickListener.onUnfollow(authorEntity.author, authorInfo)
            } else {
                itemClickListener.onFollow(authorEntity.author, authorInfo)
            }
        }
        // replaceAll receives a new ArrayList holding the entity's items rather than the entity's
        // own list.
        adapter.replaceAll(ArrayList(authorEntity.recommendDataItems))
    }
}
