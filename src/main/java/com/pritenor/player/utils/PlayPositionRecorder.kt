package com.pritenor.player.utils

import android.content.Context

/**
 * Keeps the last play position (ms) of each video, so a video starts again where it stopped.
 */
class PlayPositionRecorder(context: Context) {
    private val sp = context.getSharedPreferences("player_play_position", Context.MODE_PRIVATE)

    fun getPlayPosition(videoId: String): Int = sp.getInt(videoId, 0)

    fun savePlayPosition(videoId: String, position: Int) {
        sp.edit().putInt(videoId, position).apply()
    }
}
