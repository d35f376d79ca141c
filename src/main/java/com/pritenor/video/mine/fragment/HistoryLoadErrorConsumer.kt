/*
 * Handles a failed MineFragment list load by hiding its recycler view and logging the throwable.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import util.log.Logger
import io.reactivex.functions.Consumer

class HistoryLoadErrorConsumer(private val fragment: MineFragment) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        fragment.binding.recyclerView.visibility = View.GONE
        Logger.error(t)
    }

}
