/*
 * Keeps a RecyclerView adapter's items in one mutable list and pairs each edit with the matching
 * change notification, so subclasses only supply view creation and binding. Recycled holders that
 * are ItemViewHolder instances get recycle() called so they can release resources.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<E> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = arrayListOf<E>()

    /**
     * Appends after the current end, so the notified range starts at the old size: 3 items plus 2
     * new ones notifies positions 3 and 4.
     */
    open fun addAll(sharedList: ArrayList<E>) {
        val size = items.size
        items.addAll(sharedList)
        notifyItemRangeInserted(size, sharedList.size)
    }

    open fun replaceAll(sharedList: ArrayList<E>) {
        items.clear()
        items.addAll(sharedList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Matches by equals, and refreshes the whole list only if an item was actually removed.
     */
    open fun remove(e: E?) {
        if (items.remove(e)) {
            notifyDataSetChanged()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ItemViewHolder) {
            holder.recycle()
        }
    }

    /**
     * Positions at or past the end are ignored.
     */
    open fun removeAt(position: Int) {
        if (position < items.size) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    open fun add(e: E) {
        items.add(e)
        notifyItemInserted(items.size - 1)
    }

    open fun addFirst(e: E) {
        val list = arrayListOf<E>()
        list.add(e)
        list.addAll(items)
        items.clear()
        items.addAll(list)
        notifyItemInserted(0)
    }

    open fun insert(position: Int, e: E) {
        items.add(position, e)
        notifyItemInserted(position)
    }

    open fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    open fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    open fun getItem(position: Int): E? {
        return if (position < items.size) items[position] else null
    }

    open fun size(): Int {
        return items.size
    }
}
