/*
 * Turns one DanmuModel into a right-to-left scrolling BaseDanmaku for the flame danmaku library.
 */
package com.pritenor.player.danmu

import android.graphics.Color

import com.pritenor.player.model.DanmuModel

import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.DanmakuContext

object DanmuUtils {

    fun transferDanmuItem(it: DanmuModel, context: DanmakuContext): BaseDanmaku? {
        val danmaku = context.mDanmakuFactory.createDanmaku(
            BaseDanmaku.TYPE_SCROLL_RL,
            context
        )
        danmaku.time = it.tickTime
        danmaku.text = it.content
        // Size is scaled by display density minus 0.6; for example, size 12 at density 2.0 gives
        // 16.8.
        danmaku.textSize = it.size * (context.displayer.density - 0.6f)
        // Colour strings that Color.parseColor rejects fall back to white instead of throwing.
        val color = try {
            Color.parseColor(it.color)
        } catch (e: IllegalArgumentException) {
            Color.WHITE
        } catch (e: StringIndexOutOfBoundsException) {
            Color.WHITE
        }
        danmaku.textColor = color
        // Opaque black, and any colour comparing at or below it as a signed int, gets a white
        // shadow; other colours, such as opaque white or red, get a black shadow.
        if (color <= -0x1000000) {
            danmaku.textShadowColor = -0x1
        } else {
            danmaku.textShadowColor = -0x1000000
        }
        return danmaku
    }
}
