package com.pritenor.video.notice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.ItemNoticeCommonBinding
import com.pritenor.video.common.data.entity.NoticeEntity
import com.pritenor.video.di.injector.NoticeItemClickListener

/**
 * Delegate that binds NoticeEntity rows inside RefreshDelegateAdapter using the shared click
 * listener.
 */
class NoticeAdapter(private var clickListener: NoticeItemClickListener) :
    AdapterDelegate<NoticeEntity>() {


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val db = DataBindingUtil.inflate<ItemNoticeCommonBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_notice_common,
            parent,
            false
        )
        // attachToParent is false because RecyclerView attaches the row itself.
        return NoticeViewHolder(db, parent.context)
    }

    override fun onBindViewHolder(
        items: NoticeEntity,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast expects a holder created above; any other holder type throws
        // ClassCastException.
        with(holder as NoticeViewHolder) {
            bind(items, clickListener)
        }
    }

    /**
     * Accepts every item at any index.
     */
    override fun isForViewType(items: NoticeEntity, i: Int): Boolean {
        return true
    }
}
