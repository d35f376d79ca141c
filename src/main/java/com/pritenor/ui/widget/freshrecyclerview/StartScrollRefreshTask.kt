/*
 * Posted by KScrollRefreshLayout.finishLoadMore about 100 ms later to turn auto load-more back on.
 */
package com.pritenor.ui.widget.freshrecyclerview

internal class StartScrollRefreshTask(private val layout: KScrollRefreshLayout) : Runnable {
    override fun run() {
        layout.setEnableAutoLoadMore(true)
    }
}
