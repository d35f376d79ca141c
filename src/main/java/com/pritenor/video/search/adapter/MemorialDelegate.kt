/*
 * Shows playlist search results as cards: isForViewType accepts a MemorialEntity or a
 * SearchCardDataEntity of the playlist card type, onCreateViewHolder inflates the data-bound
 * layout and sets the count typeface, and onBindViewHolder hands the entity to
 * SearchMemorialHolder. The holder sizes its image once, when it is created, to half of the free
 * screen width. On each bind it unwraps the entity to a MemorialEntity, tags its report data,
 * picks a title and installs a click handler wired to the listener given to the delegate.
 */
package com.pritenor.video.search.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.crypto.DisplayUtils
import app.crypto.TypefaceLoader
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.SearchMemorialItemBinding
import com.pritenor.video.common.BaseEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.SearchCardDataEntity
import com.pritenor.video.common.data.entity.SearchMetaEntity
import com.pritenor.video.report.ReportHelper

class MemorialDelegate(private val iMemorialDelegate: MemorialClickListener) : AdapterDelegate<BaseEntity>() {
    override fun isForViewType(entity: BaseEntity, position: Int): Boolean {
        return when (entity) {
            is MemorialEntity -> true
            is SearchCardDataEntity -> entity.cardType == SearchCardType.playlistType
            else -> false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SearchMemorialItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.search_memorial_item,
            parent,
            false
        )
        TypefaceLoader.applyTypeface(
            binding.root.context,
            binding.memorialCount,
            TypefaceLoader.getRegularStyle()
        )
        return SearchMemorialHolder(binding)
    }


    override fun onBindViewHolder(
        entity: BaseEntity,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Holders of any other type are skipped silently, and payloads are ignored, so every bind
        // is a full rebind.
        if (holder is SearchMemorialHolder) {
            holder.bind(entity, iMemorialDelegate)
        }
    }


    open class SearchMemorialHolder(val binding: SearchMemorialItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val paddingHorizontal =
                binding.root.context.resources.getDimensionPixelSize(R.dimen.home_video_item_margin_left_and_right)
            val memorialItemInterval =
                binding.root.context.resources.getDimensionPixelSize(R.dimen.home_memorial_item_interval)
            // Two columns share the width left after both side paddings and one gap between them;
            // e.g. a 1080 px display with 32 px padding and a 16 px interval gives (1080 - 64 -
            // 16) / 2 = 500 px, and integer division drops any odd pixel.
            val itemWidth =
                (DisplayUtils.getDisplayWidth(binding.root.context) - paddingHorizontal * 2 - memorialItemInterval) / 2
            binding.image.layoutParams.width = itemWidth
        }


        fun bind(entity: BaseEntity, iMemorialDelegate: MemorialClickListener) {
            val memorialEntity = toMemorialEntity(entity)
            // The report data is tagged "playlist" and attached to the root view under
            // ReportHelper.TAG_ID_HASH for reporting.
            memorialEntity.reportData.biTag = "playlist"
            binding.root.setTag(ReportHelper.TAG_ID_HASH, memorialEntity.reportData)
            binding.memorialEntity = memorialEntity
            // The HTML playlist title from the search meta is used when it is non-empty;
            // otherwise, or when there is no search meta, the short title is shown.
            if (memorialEntity.searchMeta != null) {
                val searchMetaEntity: SearchMetaEntity = memorialEntity.searchMeta!!
                if (!TextUtils.isEmpty(searchMetaEntity.htmlPlayListTitle)) {
                    binding.searchMemoralTitle.text = memorialEntity.searchMeta!!.htmlPlayListTitle
                } else {
                    binding.searchMemoralTitle.text = memorialEntity.titleShort
                }
            } else {
                binding.searchMemoralTitle.text = memorialEntity.titleShort
            }

            // A fresh handler is built on every bind so that a click reports the entity now bound
            // to this recycled holder, not one from an earlier bind.
            binding.clickListener = MemorialClickHandler(iMemorialDelegate, memorialEntity)
        }

        /**
         * Only the first playlist entry of a card is shown, and first() throws on an empty list;
         * isForViewType admits only these two types, so the else branch is reached only if bind is
         * called directly with another type.
         */
        fun toMemorialEntity(entity: BaseEntity): MemorialEntity {
            return when (entity) {
                is MemorialEntity -> entity
                is SearchCardDataEntity -> entity.playList.first()
                else -> throw NullPointerException("type not SearchCardDataEntity or MemorialEntity")
            }
        }

    }
}
