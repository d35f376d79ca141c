/*
 * Binds a playlist-section row for a memorial entry and colors it from four parallel palettes of
 * five entries: cover background, arrow background, title color and author color. Every palette is
 * indexed by the same position modulo its size, so colors cycle every five rows. The title is
 * wrapped in a BoldStrokeStyle span over its full length.
 */
package com.pritenor.video.home.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.R
import com.pritenor.video.binding.PlaylistSectionBinding
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.info.MemorialInfo
import com.pritenor.video.common.widget.span.BoldStrokeStyle
import com.pritenor.video.common.base.MemorialItemClickListener
import com.pritenor.video.report.ReportHelper

class MemorialSectionViewHolder(val binding: PlaylistSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Entries at the same index across the four lists form one color scheme, so add or remove
     * entries in all four together to keep them matched.
     */
    val backgrounds = ArrayList<Int>().apply {
        add(R.drawable.shape_household_bg_orange)
        add(R.drawable.shape_household_bg_red)
        add(R.drawable.shape_household_bg_purple)
        add(R.drawable.shape_household_bg_blue)
        add(R.drawable.shape_household_bg_green)
    }
    val sectionBackgrounds = ArrayList<Int>().apply {
        add(R.drawable.bg_section_yellow)
        add(R.drawable.bg_section_red)
        add(R.drawable.bg_section_purple)
        add(R.drawable.bg_section_blue)
        add(R.drawable.bg_section_green)
    }
    val titleColors = ArrayList<Int>().apply {
        add(R.color.playlist_title_color_yellow)
        add(R.color.playlist_title_color_red)
        add(R.color.playlist_title_color_purple)
        add(R.color.playlist_title_color_blue)
        add(R.color.playlist_title_color_green)
    }
    val authorColors = ArrayList<Int>().apply {
        add(R.color.playlist_author_color_yellow)
        add(R.color.playlist_author_color_red)
        add(R.color.playlist_author_color_purple)
        add(R.color.playlist_author_color_blue)
        add(R.color.playlist_author_color_green)
    }

    fun bind(data: MemorialEntity, i: Int, listener: MemorialItemClickListener) {
        with(binding) {
            // biTag is written onto the entity's own reportData before the root is tagged, so that
            // shared object carries "section" for any later reader.
            data.reportData.biTag = "section"
            root.setTag(ReportHelper.TAG_ID_HASH, data.reportData)
            memorialInfo = MemorialInfo.mapFrom(data)
            memorialEntity = data
            presenter = listener
            // 按位置轮流使用五套配色
            coverView.setImageResource(backgrounds[position % backgrounds.size])
            rightArrowView.setImageResource(sectionBackgrounds[position % sectionBackgrounds.size])
            val titleSplit = SpannableStringBuilder().append(data.titleShort)
            // The span runs from 0 to titleShort.length with exclusive bounds, so text inserted at
            // either edge doesn't take the stroke style.
            titleSplit.setSpan(BoldStrokeStyle(), 0, data.titleShort.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            titleView.text = titleSplit
            titleView.setTextColor(root.context.resources.getColor(titleColors[position % titleColors.size]))
            descView.setTextColor(root.context.resources.getColor(authorColors[position % authorColors.size]))
        }
    }
}
