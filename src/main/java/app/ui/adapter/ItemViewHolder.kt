/*
 * ViewHolder base whose recycle() hook BaseListAdapter calls when the view is recycled.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 可在回收时释放资源的 ViewHolder
 */
open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun recycle() {}
}
