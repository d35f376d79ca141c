/*
 * Forwards every adapter notification (full change, range change with or without payload, insert,
 * remove and move) to the single onAdapterDataChanged call of the owning RefreshRecyclerView.
 * Positions, counts and payloads are dropped, so any edit is handled as a full data change.
 */
package com.pritenor.ui.widget.freshrecyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * It reports nothing until it is registered on an adapter.
 */
class RefreshAdapterObserver(private val kRefreshRecyclerView: RefreshRecyclerView) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        kRefreshRecyclerView.onAdapterDataChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        kRefreshRecyclerView.onAdapterDataChanged()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        kRefreshRecyclerView.onAdapterDataChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        kRefreshRecyclerView.onAdapterDataChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        kRefreshRecyclerView.onAdapterDataChanged()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        kRefreshRecyclerView.onAdapterDataChanged()
    }
}
