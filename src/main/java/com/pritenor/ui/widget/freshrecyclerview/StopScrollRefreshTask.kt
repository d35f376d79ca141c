/*
 * Posted by KScrollRefreshLayout.finishLoadMore to turn off auto load-more on the next message.
 */
package com.pritenor.ui.widget.freshrecyclerview

internal class StopScrollRefreshTask(private val layout: KScrollRefreshLayout) : Runnable {
    override fun run() {
        layout.setEnableAutoLoadMore(false)
    }
}
