/*
 * Delegate for TYPE_ELEGANT_TITLE rows that inflates a fixed title layout and binds no data, so
 * every such row shows the layout as inflated.
 */
package com.pritenor.video.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.R
import com.pritenor.video.common.data.entity.MyPlayListEntity
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class ElegantTitleDelegate : AdapterDelegate<MyPlayListEntity>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val titleView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_playlist_elegant_title, parent, false)
        return ElegantTitleViewHolder(titleView)
    }

    override fun isForViewType(items: MyPlayListEntity, position: Int): Boolean {
        return items.cardType == MyPlayListEntity.TYPE_ELEGANT_TITLE
    }

    /**
     * Left empty because the title layout has no per-item content to fill.
     */
    override fun onBindViewHolder(items: MyPlayListEntity, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
    }
}
