/*
 * Shows one author in a RecyclerView row. Each bind maps the entity to an AuthorInfo, writes it
 * with the entity and listener into binding variables, and attaches click listeners. The listeners
 * look up holder.clickListener only when tapped, so reassigning the property redirects later taps.
 * bindData fills the name, avatar and all three listeners, while bindingToBind refreshes only the
 * binding variables and the follow listener, leaving the name text and image as they were.
 */
package com.pritenor.video.author

import androidx.recyclerview.widget.RecyclerView

import com.pritenor.video.binding.VideoDetailAuthorBinding
import com.pritenor.video.common.binding.ImageBindingAdapter
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.search.adapter.IAuthorItemClickListener

class VideoDetailAuthorVideoHolder(val binding: VideoDetailAuthorBinding, var clickListener: ClickListener?) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(entity: AuthorEntity) {
        val info = AuthorInfo.mapFrom(entity)
        binding.tvAuthorName.text = info.name
        ImageBindingAdapter.setCircleImgUrl(binding.avatarImage, info.avatarUrl)
        binding.subscribeView.setOnClickListener(AuthorFollowClickListener(binding, this, info, entity))
        binding.avatarImage.setOnClickListener(AuthorAvatarClickListener(this, info, entity))
        binding.tvAuthorName.setOnClickListener(AuthorNameClickListener(this, info, entity))

        binding.authorInfo = info
        binding.authorEntity = entity
        binding.subscribeState = clickListener
    }

    /**
     * Partial rebind for follow-state changes: the name and avatar set by an earlier bindData stay
     * on screen even if this entity differs.
     */
    fun bindingToBind(entity: AuthorEntity) {
        val info = AuthorInfo.mapFrom(entity)
        binding.authorInfo = info
        binding.authorEntity = entity
        binding.subscribeState = clickListener
        binding.subscribeView.setOnClickListener(AuthorFollowRebindClickListener(binding, this, info, entity))
    }

    /**
     * onFollow and onUnfollow, which the follow listeners call, come from the inherited
     * IAuthorItemClickListener.
     */
    interface ClickListener: IAuthorItemClickListener {
        fun onAuthorClicked(entity: AuthorEntity)
    }
}
