/*
 * Turns a list of DanmuModel entries into right-to-left scrolling danmaku items for the flame
 * danmaku engine. parse builds a fresh Danmakus collection from the constructor data, and addDanmu
 * and clear then act on that same collection. Until parse has run they do nothing.
 */
package com.pritenor.player.danmu

import android.graphics.Color
import com.pritenor.player.model.DanmuModel
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.Duration
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

class JsonDanmukuParser private constructor(val mData: List<DanmuModel>) : BaseDanmakuParser() {
    private var result: Danmakus? = null

    companion object {
        fun create(data: List<DanmuModel>): JsonDanmukuParser {
            return JsonDanmukuParser(data)
        }
    }

    fun addDanmu(data: List<DanmuModel>) {
        for (item in data) {
            val danmu = transferDanmuItem(item)
            result?.let {
                danmu?.let { it1 -> it.addItem(it1) }
            }
        }
    }

    fun clear() {
        result?.let {
            it.clear()
        }
    }

    override fun parse(): IDanmakus {
        // Each call replaces the collection, so anything added earlier through addDanmu is
        // dropped.
        result = Danmakus(0, true, mContext.baseComparator)
        for (item in mData) {
            val danmu = transferDanmuItem(item)
            result?.let {
                danmu?.let { it1 -> it.addItem(it1) }
            }
        }
        return result ?: throw NullPointerException()
    }

    fun transferDanmuItem(it: DanmuModel): BaseDanmaku? {
        val danmaku: BaseDanmaku = mContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, mContext)
        danmaku.time = it.tickTime
        danmaku.text = it.content
        val duration: Duration? = danmaku.duration
        // Size is scaled by screen density minus 0.6, so size 20 at density 2.0 gives 28.
        danmaku.textSize = it.size * (mDispDensity - 0.6f)
        try {
            danmaku.textColor = Color.parseColor(it.color)
            // Compared as signed ints, opaque black and any color whose alpha byte is 0x80 to 0xFE
            // come out at or below Color.BLACK and get a white shadow.
            if (Color.parseColor(it.color) <= Color.BLACK) {
                danmaku.textShadowColor = Color.WHITE
            } else {
                danmaku.textShadowColor = Color.BLACK
            }
        } catch (t: Throwable) {
            danmaku.textColor = Color.WHITE
            danmaku.textShadowColor = Color.WHITE
        }

        danmaku.setTimer(mTimer)
        danmaku.flags = mContext.mGlobalFlagValues
        return danmaku
    }
}
