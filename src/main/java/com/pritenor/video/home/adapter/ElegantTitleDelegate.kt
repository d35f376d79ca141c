package com.pritenor.video.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.R
import com.pritenor.video.common.data.entity.MyPlayListEntity
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class ElegantTitleDelegate : AdapterDelegate<MyPlayListEntity>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is inflated with no parent, so layout attributes on the root of the XML are not
        // turned into layout params.
        val titleView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_playlist_elegant_title, null)
        return ElegantTitleViewHolder(titleView)
    }

    override fun isForViewType(items: MyPlayListEntity, position: Int): Boolean {
        return items.cardType == MyPlayListEntity.TYPE_ELEGANT_TITLE
    }

    /**
     * The title row is static, so binding does nothing.
     */
    override fun onBindViewHolder(items: MyPlayListEntity, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
    }
}
