/*
 * Relays scroll-state changes to the owning ExposeRecyclerView. Every new state is recorded
 * through updateScrollState before any branch runs. Then idle triggers onScrollIdle, and dragging
 * removes the queued mRecyclerViewPostTask.
 */
package com.pritenor.ui.widget.freshrecyclerview

import androidx.recyclerview.widget.RecyclerView

class ExposeScrollListener(private val mExposeRecyclerView: ExposeRecyclerView) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        mExposeRecyclerView.updateScrollState(newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                mExposeRecyclerView.onScrollIdle(recyclerView)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // a new drag cancels any pending task
                if (mExposeRecyclerView.mRecyclerViewPostTask != null) {
                    mExposeRecyclerView.removeCallbacks(mExposeRecyclerView.mRecyclerViewPostTask)
                }
                // The field is cleared even when nothing was queued, so it is always null once a
                // drag starts.
                mExposeRecyclerView.mRecyclerViewPostTask = null
            }
        }
    }
}
