/*
 * Forwards every adapter notification (full change, range change with or without payload, insert,
 * remove and move) to the single onDataSetChanged call of the owning ExposeRecyclerView.
 * Positions, counts and payloads are dropped, so any edit is handled as a whole-data-set change.
 */
package com.pritenor.ui.widget.freshrecyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the view it reports to for its whole life; it must be registered on an adapter to receive
 * anything.
 */
class ExposeAdapterObserver(private val mExposeRecyclerView: ExposeRecyclerView) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        mExposeRecyclerView.onDataSetChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        mExposeRecyclerView.onDataSetChanged()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        mExposeRecyclerView.onDataSetChanged()

    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        mExposeRecyclerView.onDataSetChanged()

    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        mExposeRecyclerView.onDataSetChanged()

    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        mExposeRecyclerView.onDataSetChanged()
    }
}
