package com.pritenor.video.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.VideoDetailFooterBinding
import com.pritenor.video.common.BaseEntity
import com.pritenor.video.common.data.entity.VideoDetailFooterEntity

class FooterAdapter() : AdapterDelegate<BaseEntity>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<VideoDetailFooterBinding>(
                LayoutInflater.from(parent.context), R.layout.video_detail_footer, parent, false)
        return VideoDetailFooterHolder(itemBinding, parent.context)
    }

    override fun isForViewType(items: BaseEntity, position: Int): Boolean {
        // Unlike the author row, this row is picked by item type, so it matches at any index.
        return items is VideoDetailFooterEntity
    }

    override fun onBindViewHolder(items: BaseEntity, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // Neither the entity's fields nor the payloads are read, so every bind does the same work.
        if (holder is VideoDetailFooterHolder) {
            holder.bindCopyright()
        }
    }
}
