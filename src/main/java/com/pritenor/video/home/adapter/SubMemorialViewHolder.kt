/*
 * Binds a memorial row on a sub-page. Each bind applies the regular typeface to the duration,
 * subtitle and status texts, then passes the entity, a MemorialInfo derived from it and the action
 * listener to the layout.
 */
package com.pritenor.video.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.crypto.TypefaceLoader
import com.pritenor.video.binding.ItemSubMemorialBinding
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.info.MemorialInfo
import com.pritenor.video.common.base.MemorialActionListener
import com.pritenor.video.report.ReportHelper

class SubMemorialViewHolder(val binding: ItemSubMemorialBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(memorialEntity: MemorialEntity, clickListener: MemorialActionListener) {
        with(binding) {
            // Report data is stored on the root under the TAG_ID_HASH key, so code that reads that
            // keyed tag finds this entry.
            root.setTag(ReportHelper.TAG_ID_HASH, memorialEntity.reportData)
            TypefaceLoader.applyTypeface(root.context, durationText, TypefaceLoader.getRegularStyle())
            TypefaceLoader.applyTypeface(root.context, subtitleText, TypefaceLoader.getRegularStyle())
            this.memorialEntity = memorialEntity
            this.memorialInfo = MemorialInfo.mapFrom(memorialEntity)
            this.presenter = clickListener
            TypefaceLoader.applyTypeface(root.context, statusText, TypefaceLoader.getRegularStyle())
            TypefaceLoader.applyTypeface(root.context, subtitleText, TypefaceLoader.getRegularStyle())
        }
    }
}
