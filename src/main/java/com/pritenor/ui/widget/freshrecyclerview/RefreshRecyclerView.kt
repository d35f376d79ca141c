package com.pritenor.ui.widget.freshrecyclerview

import android.content.Context
import android.util.AttributeSet

/**
 * The list that a KRefreshLayout holds; exposure is checked again after each adapter change.
 */
class RefreshRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ExposeRecyclerView(context, attrs) {

    override fun createDataObserver(): AdapterDataObserver = RefreshAdapterObserver(this)

    fun onAdapterDataChanged() {
        onDataSetChanged()
    }
}
