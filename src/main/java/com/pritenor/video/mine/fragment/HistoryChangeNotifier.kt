/*
 * Used as an RxJava Action: each run posts a new VideoHistoryChangeEvent through EventBusHelper to
 * whatever subscribes to that event.
 */
package com.pritenor.video.mine.fragment

import com.pritenor.video.common.data.event.VideoHistoryChangeEvent
import com.pritenor.video.common.util.EventBusHelper
import io.reactivex.functions.Action

/**
 * 历史发生改变的处理
 */
internal object HistoryChangeNotifier : Action {

    override fun run() {
        EventBusHelper.post(VideoHistoryChangeEvent())
    }
}
