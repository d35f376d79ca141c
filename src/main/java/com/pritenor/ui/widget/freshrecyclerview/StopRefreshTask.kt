package com.pritenor.ui.widget.freshrecyclerview

/**
 * Runnable that calls setEnableAutoLoadMore(false) on a KRefreshLayout when posted.
 */
internal class StopRefreshTask(private val layout: KRefreshLayout) : Runnable {
    override fun run() {
        layout.setEnableAutoLoadMore(false)
    }
}
