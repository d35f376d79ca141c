package com.pritenor.player.model

/**
 * One danmu: tickTime is its time in the video (ms), size its font size, color a "#RRGGBB" string.
 */
data class DanmuModel(
        val danmuId: String,
        val userId: String,
        val tickTime: Long,
        val size: Int,
        val color: String,
        val displayTimeSeconds: Int,
        val content: String
)
