/*
 * Adapter delegate that renders TYPE_SECTION items. It inflates item_playlist_section through data
 * binding into a MemorialSectionViewHolder, converts each MyPlayListEntity with
 * MemorialEntity.mapFrom, and binds it along with the shared click listener. It also tags the root
 * view with -3, and MarginItemDecoration reads that tag to choose this row's spacing.
 */
package com.pritenor.video.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.PlaylistSectionBinding
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.MyPlayListEntity
import com.pritenor.video.common.base.MemorialItemClickListener

class PlaylistSectionDelegate(
    val context: Context,
    val memorialItemClickListener: MemorialItemClickListener
) : AdapterDelegate<MyPlayListEntity>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: PlaylistSectionBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_playlist_section, parent, false)
        return MemorialSectionViewHolder(binding)
    }

    override fun isForViewType(items: MyPlayListEntity, position: Int): Boolean {
        return items.cardType == MyPlayListEntity.TYPE_SECTION
    }

    override fun onBindViewHolder(
        items: MyPlayListEntity,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Smart cast that holds because this delegate's onCreateViewHolder returns only
        // MemorialSectionViewHolder.
        holder as MemorialSectionViewHolder
        holder.bind(
            MemorialEntity.mapFrom(items),
            position,
            memorialItemClickListener
        )
        // Tag -3 makes MarginItemDecoration apply the home_playlist_item_margin_7 bottom offset
        // plus linearMargin's left and right; the tag must stay an Int because that decoration
        // casts it.
        holder.binding.root.tag = -3
    }

}
