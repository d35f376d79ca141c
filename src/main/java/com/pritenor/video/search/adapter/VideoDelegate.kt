/*
 * Renders video rows for a delegate-based RecyclerView adapter from either a bare VideoEntity or a
 * video-type search card. The holder reduces both to one VideoEntity, tags the row with its report
 * data, and sets the title. It then installs a click listener that forwards to the
 * VideoClickListener given to the delegate.
 */
package com.pritenor.video.search.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.SearchVideoItemBinding
import com.pritenor.video.common.BaseEntity
import com.pritenor.video.common.data.entity.SearchCardDataEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.report.ReportHelper

class VideoDelegate(private val iVideoDelegate: VideoClickListener) : AdapterDelegate<BaseEntity>() {
    override fun onBindViewHolder(entity: BaseEntity, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if (holder is SearchVideoHolder) {
            holder.bind(entity, iVideoDelegate)
        }
    }

    /**
     * A VideoEntity always matches; a search card matches only when its cardType is videoType.
     */
    override fun isForViewType(entity: BaseEntity, position: Int): Boolean {
        return when (entity) {
            is VideoEntity -> true
            is SearchCardDataEntity -> entity.cardType == SearchCardType.videoType
            else -> false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<SearchVideoItemBinding>(LayoutInflater.from(parent.context), R.layout.search_video_item, parent, false)
        return SearchVideoHolder(binding)
    }

    class SearchVideoHolder(val binding: SearchVideoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: BaseEntity, iVideoDelegate: VideoClickListener) {
            val videoEntity: VideoEntity = asVideoEntity(entity)

            // biTag is written onto the entity's own reportData object before that object is
            // stored as the row tag under ReportHelper.TAG_ID_HASH.
            videoEntity.reportData.biTag = "video"
            binding.root.setTag(ReportHelper.TAG_ID_HASH, videoEntity.reportData)
            binding.videoEntity = videoEntity
            // Title order: a non-empty htmlVideoTitle from searchMeta wins; a null searchMeta, or
            // an htmlVideoTitle that is null or empty, falls back to videoTitle.
            val searchMeta = videoEntity.searchMeta
            if (searchMeta != null) {
                if (!TextUtils.isEmpty(searchMeta.htmlVideoTitle)) {
                    binding.searchVideoTitle.text = searchMeta.htmlVideoTitle
                } else {
                    binding.searchVideoTitle.text = videoEntity.videoTitle
                }
            } else {
                binding.searchVideoTitle.text = videoEntity.videoTitle
            }

            // A new listener on each bind keeps a recycled row's clicks tied to the video it now
            // shows.
            binding.clickListener = VideoClickListener2(iVideoDelegate, videoEntity)

        }

        fun asVideoEntity(entity: BaseEntity): VideoEntity {
            if (entity is VideoEntity) {
                return entity
            } else if (entity is SearchCardDataEntity) {
                // Only the card's first video is used; first() throws if the list is empty.
                return entity.video.first()
            } else {
                throw NullPointerException("type not SearchCardDataEntity or VideoEntity")
            }
        }

    }
}
