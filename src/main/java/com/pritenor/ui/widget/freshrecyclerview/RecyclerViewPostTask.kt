/*
 * A Runnable that, when run, asks the ExposeRecyclerView to check exposure for the RecyclerView it
 * was built with.
 */
package com.pritenor.ui.widget.freshrecyclerview

import androidx.recyclerview.widget.RecyclerView

internal class RecyclerViewPostTask(private val mExposeRecyclerView: ExposeRecyclerView,
                                    private val mRecyclerView: RecyclerView) : Runnable {
    override fun run() {
        mExposeRecyclerView.checkExposure(mRecyclerView)
    }
}
