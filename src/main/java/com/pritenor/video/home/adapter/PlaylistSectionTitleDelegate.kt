/*
 * Adapter delegate for TYPE_SECTION_TITLE items that inflates item_playlist_section_title into a
 * SectionTitleViewHolder. Unlike PlaylistSectionDelegate, it binds no data and sets no view tag.
 */
package com.pritenor.video.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.common.data.entity.MyPlayListEntity

class PlaylistSectionTitleDelegate : AdapterDelegate<MyPlayListEntity>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.item_playlist_section_title, parent, false)
        return SectionTitleViewHolder(view)
    }

    override fun isForViewType(items: MyPlayListEntity, position: Int): Boolean =
        items.cardType == MyPlayListEntity.TYPE_SECTION_TITLE

    /**
     * Nothing to bind; the row shows only what the inflated layout provides.
     */
    override fun onBindViewHolder(
        items: MyPlayListEntity,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
    }

}
