/*
 * Adapter delegate for MyPlayListEntity items whose cardType is TYPE_HOT_TITLE. It inflates
 * item_playlist_hot_title and attaches a HomeStartClickListener to the title's right button once,
 * at creation. It binds no per-item data, so every such row looks the same.
 */
package com.pritenor.video.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.common.data.entity.MyPlayListEntity
import com.pritenor.video.common.widget.PlaylistCommonTitle

class PlaylistHotTitleDelegate : AdapterDelegate<MyPlayListEntity>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        // The cast on the next line needs the layout's root to be a PlaylistCommonTitle, or it
        // throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.item_playlist_hot_title, parent, false)
        (view as PlaylistCommonTitle).setOnRightBtnClickListener(HomeStartClickListener(parent))
        return HotTitleViewHolder(view)
    }

    override fun isForViewType(items: MyPlayListEntity, position: Int): Boolean =
        items.cardType == MyPlayListEntity.TYPE_HOT_TITLE

    /**
     * Empty because the row carries no item data and its listener was already set when the holder
     * was created.
     */
    override fun onBindViewHolder(
        items: MyPlayListEntity,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
    }

}
