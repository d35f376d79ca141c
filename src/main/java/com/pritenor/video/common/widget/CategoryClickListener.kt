/*
 * Turns a click on a home category row into an onProgress call.
 */
package com.pritenor.video.common.widget

import android.view.View

import com.pritenor.video.common.data.info.HomeCategoryInfo

internal class CategoryClickListener(
    private val viewHolder: HomeCategoryViewHolder,
    private val category: HomeCategoryInfo,
    private val clickListener: ProgressListener
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The position is read at click time, not at bind time, so it can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        clickListener.onProgress(viewHolder.adapterPosition)
    }
}
