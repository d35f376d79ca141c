/*
 * Passes view-type lookup, holder creation and binding to one AdapterDelegatesManager, always
 * handing it the whole items list with a position. Each item type is then handled by whichever
 * delegate is registered on delegatesManager or on its delegates alias.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

open class DelegateAdapter<E> : BaseListAdapter<E>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    val delegates: AdapterDelegatesManager<List<E>>
        get() = delegatesManager

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    val delegatesManager = AdapterDelegatesManager<List<E>>()

    /**
     * Loads data only when no items are held yet, so later calls leave existing items alone.
     */
    fun setDataIfEmpty(dataList: ArrayList<E>) {
        if (isEmpty()) {
            replaceAll(dataList)
        }
    }

}
