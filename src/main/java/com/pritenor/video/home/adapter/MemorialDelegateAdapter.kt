/*
 * Serves memorial entries to an AdapterDelegate-based list and picks either the card holder or the
 * recommend-page image holder from useRecommendLayout, which is fixed at construction. Every
 * position is claimed. Binding casts the items to a MemorialEntity list and dispatches on the
 * holder's concrete type, passing the shared click listener.
 */
package com.pritenor.video.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.binding.RoyalStudyItemBinding
import com.pritenor.video.binding.ItemRoyalStudyForRecomBinding
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.base.MemorialItemClickListener

/**
 * 纪念条目列表，useRecommendLayout 为 true 时使用推荐页布局
 */
class MemorialDelegateAdapter(private val clickListener: MemorialItemClickListener, private val useRecommendLayout: Boolean = false) :
    AdapterDelegate<Any>() {

    /**
     * The cast is unchecked. An items object that is not a list throws ClassCastException, and
     * element types are not checked until binding reads items[position].
     */
    override fun isForViewType(items: Any, position: Int): Boolean {
        return isForItems(items as MutableList<MemorialEntity>, position)
    }

    override fun onBindViewHolder(
        items: Any, position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        bindMemorialItems(items as List<MemorialEntity>, position, holder, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        if(useRecommendLayout){
            return MemorialImageViewHolder(
                ItemRoyalStudyForRecomBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }else {
            return MemorialCardViewHolder(
                RoyalStudyItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    protected fun bindMemorialItems(
        items: List<MemorialEntity>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Holders of any other type are left unbound, because the when has no else branch.
        when (holder) {
            is MemorialCardViewHolder -> {
                holder.bind(items[position], clickListener)
            }
            is MemorialImageViewHolder -> {
                holder.bind(items[position],clickListener)
            }
        }
    }


    /**
     * Returns true for any list and position, so this delegate accepts every row it is asked
     * about.
     */
    protected fun isForItems(
        items: MutableList<MemorialEntity>,
        position: Int
    ): Boolean {
        return true
    }
}
