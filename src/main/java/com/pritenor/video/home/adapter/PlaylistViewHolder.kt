/*
 * Binds a playlist entry. init applies the regular typeface to the title once per holder, and bind
 * tags the root with report data and hands the entity, its derived PlaylistInfo and the listener
 * to the layout.
 */
package com.pritenor.video.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.crypto.TypefaceLoader
import com.pritenor.video.binding.PlaylistItemBinding
import com.pritenor.video.common.data.entity.MyPlayListEntity
import com.pritenor.video.common.data.info.PlaylistInfo
import com.pritenor.video.common.base.PlaylistItemListener
import com.pritenor.video.report.ReportHelper

class PlaylistViewHolder(val binding: PlaylistItemBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        with(binding) {
            TypefaceLoader.applyTypeface(
                root.context,
                titleText,
                TypefaceLoader.getRegularStyle()
            )
        }
    }

    fun bind(videoData: MyPlayListEntity, listener: PlaylistItemListener) {
        with(binding) {
            // This mutates the entity's reportData itself, so the same object is marked "elegant"
            // wherever else it is referenced.
            videoData.reportData.biTag = "elegant"
            root.setTag(ReportHelper.TAG_ID_HASH, videoData.reportData)
            playlistInfo = PlaylistInfo.mapFrom(videoData)
            playlistEntity = videoData
            viewModel = listener
        }
    }
}
