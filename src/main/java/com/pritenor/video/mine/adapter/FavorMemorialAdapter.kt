package com.pritenor.video.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import b.b.a.d_2
import com.pritenor.video.R
import com.pritenor.video.common.base.MemorialAdapterListener
import com.pritenor.video.common.data.entity.FavorMemorialEntity

class FavorMemorialAdapter(val clickListener: MemorialAdapterListener) :
    d_2<FavorMemorialEntity>() {

    /**
     * Accepts every item at every position.
     */
    override fun a(items: FavorMemorialEntity, position: Int): Boolean {
        return true
    }

    override fun a(parent: ViewGroup): RecyclerView.ViewHolder {
        return MemorialViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.item_history_memorial,
            parent,false))
    }

    override fun a(
        items: FavorMemorialEntity,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast relies on the holder coming from the creator above; any other holder type
        // throws ClassCastException.
        val memorialHolder = holder as MemorialViewHolder
        // Binds the nested playList, and leaves its manage flag untouched.
        memorialHolder.bind(items.playList,clickListener,position)
    }
}
