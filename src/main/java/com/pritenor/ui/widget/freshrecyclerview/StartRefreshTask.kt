package com.pritenor.ui.widget.freshrecyclerview

/**
 * Runnable that calls setEnableAutoLoadMore(true) on a KRefreshLayout when posted.
 */
internal class StartRefreshTask(private val layout: KRefreshLayout) : Runnable {
    override fun run() {
        layout.setEnableAutoLoadMore(true)
    }
}
