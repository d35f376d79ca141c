/*
 * Keeps one DanmakuContext and, after each load, a parser built from the loaded list. init() drops
 * any earlier load, fetches one page of danmu off the main thread, and prepares the danmaku view
 * with it on the main thread. isInit becomes true only after a successful load, and clear() sets
 * it back to false.
 */
package com.pritenor.player.danmu

import android.content.Context
import com.pritenor.player.controller.VideoController
import com.pritenor.player.media.PlaySpeed
import com.pritenor.player.model.DanmuModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.ui.widget.DanmakuView
import util.log.Logger

/**
 * Loads the danmu of the playing video from the controller's DanmuDataSource (from
 * danmuRequestTime on) and puts them into the danmaku view.
 */
class DanmuWorker(
        private val danmakuView: DanmakuView,
        private val context: Context,
        private val controller: VideoController
) {
    companion object {
        private const val PAGE_SIZE = 500
    }

    /**
     * Set this before init(). A value above 0 is both the load's start time and the point the view
     * seeks to once it is prepared.
     */
    var danmuRequestTime: Long = 0
    private val danmakuContext = DanmakuContext.create()
    private var parser: JsonDanmukuParser? = null
    private var loading: Disposable? = null
    private var init = false

    fun isInit(): Boolean = init

    fun init() {
        clear()
        val dataSource = controller.getDanmuDataSource() ?: return
        // Failures are only logged, so the flag stays false and no danmu show until init() runs
        // again.
        loading = dataSource.onLoadData(danmuRequestTime, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    val newParser = JsonDanmukuParser.create(list)
                    parser = newParser
                    danmakuView.prepare(newParser, danmakuContext)
                    init = true
                    if (danmuRequestTime > 0) {
                        danmakuView.seekTo(danmuRequestTime)
                    }
                }, { Logger.log("danmu load failed: ${it.message}") })
    }

    fun clear() {
        loading?.dispose()
        loading = null
        parser?.clear()
        init = false
    }

    fun setPlaySpeed(playSpeed: PlaySpeed) {
        // The scroll factor is the reciprocal of the play speed: SPEED_FAST (1.5) gives about
        // 0.67, and SPEED_NORMAL gives 1.
        danmakuContext.setScrollSpeedFactor(1f / playSpeed.speed)
    }

    /**
     * A danmu the user just sent shows at the current time.
     */
    fun addUserWriteDanmu(model: DanmuModel) {
        // Until a load has succeeded there is no parser, and the danmu is dropped.
        val danmaku = parser?.transferDanmuItem(model) ?: return
        // Timed 500 ms after the view's current time, so it appears just ahead of the playhead.
        danmaku.time = danmakuView.currentTime + 500
        danmakuView.addDanmaku(danmaku)
    }
}
