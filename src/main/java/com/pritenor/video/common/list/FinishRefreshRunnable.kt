/*
 * Ends the load-more animation on its DelayedRefreshListener's refresh layout.
 */
package com.pritenor.video.common.list

internal class FinishRefreshRunnable(private val owner: DelayedRefreshListener) :
    Runnable {
    override fun run() {
        owner.refreshLayout.finishLoadMore()
    }
}
