/*
 * Lists what the player asks of its danmu layer: loading data, following playback (start, pause,
 * resume, seek), visibility, speed, transparency and adding a single danmu.
 */
package com.pritenor.player.danmu

import com.pritenor.player.media.PlaySpeed
import com.pritenor.player.model.DanmuModel

/**
 * The danmu layer of the player.
 */
interface DanmuView {
    fun prepareDanmuData()
    fun startDanmu()
    fun startDanmu(position: Long)
    fun resumeDanmu()
    fun pauseDanmu()
    fun seekDanmuTo(time: Long)
    fun clearDanmu()
    fun showDanmu()
    fun hideDanmu()
    fun setPlaySpeed(playSpeed: PlaySpeed)
    fun setDanmuTransparency(progress: Int)
    fun addDanmu(model: DanmuModel)
}
