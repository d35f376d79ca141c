/*
 * Fits video by changing scaleX and scaleY on the view instead of remeasuring it. The scale
 * factors come from the view's current laid-out width and height, so they are only meaningful
 * after layout. The mode stored by setPlayerSizeMode picks the scaling rule. When no mode has been
 * set, the else branch applies.
 */
package com.pritenor.player.media.internel

import android.content.Context
import android.view.TextureView
import com.pritenor.player.PlayerSizeMode
import util.log.Logger

class MyTextureView(context: Context) : TextureView(context) {

    private var mPlayerSizeMode: PlayerSizeMode? = null

    /**
     * videoSize is the display aspect ratio, and scale equals videoSize divided by viewRatio. For
     * example, a 16:9 video in a 1080x1920 view gives scale 1.777*1920/1080 = 3.16, so scaleY
     * becomes 0.316 and the picture is letterboxed vertically.
     */
    private fun scaleView(width: Int, height: Int, widthHeightRatio: Float, needCheckOffset: Boolean = false) {
        val viewWidth = getWidth()
        val viewHeight = getHeight()
        val viewRatio = viewWidth.toFloat() / viewHeight.toFloat()
        val videoSize = width.toFloat() / height.toFloat() * widthHeightRatio
        // Only the fallback mode passes needCheckOffset true, so only that mode skips scaling when
        // the ratios are close.
        val isRatioSmall = Math.abs(videoSize - viewRatio) < 0.11111111111111f
        if (isRatioSmall && needCheckOffset) {
            // video and view ratios are close enough: no scaling
            scaleX = 1f
            scaleY = 1f
        } else {
            val scale = videoSize * viewHeight / viewWidth
            if (scale >= 1) {
                scaleX = 1f
                scaleY = 1f / scale
            } else {
                scaleX = scale
                scaleY = 1f
            }
        }
    }

    /**
     * @param videoWidth 视频宽度
     * @param videoHeight 视频高度
     * @param pixelWidthHeightRatio 视频宽高比
     */
    fun adaptVideoSize(videoWidth: Int, videoHeight: Int, pixelWidthHeightRatio: Float = 1F) {
        val viewWidth = getWidth()
        val viewHeight = getHeight()
        Logger.debug("video width: $videoWidth height: $videoHeight ratio: $pixelWidthHeightRatio")
        Logger.debug("view width: $viewWidth height: $viewHeight")
        Logger.debug("<====              ====>")
        when (mPlayerSizeMode) {
            PlayerSizeMode.PLAYER_SIZE_SMALL_VIDEO -> {
                if (videoWidth > videoHeight) {
                    // A 1280x720 video in a 1080x1920 view gives (720/1920)*(1080/1280) = 0.316.
                    // Portrait and square videos are left unscaled.
                    scaleY = videoHeight / (viewHeight * 1F) * (viewWidth / (videoWidth * 1F))
                    scaleX = 1F
                } else {
                    scaleX = 1F
                    scaleY = 1F
                }
            }
            PlayerSizeMode.PLAYER_SIZE_FULL_SCREEN -> {
                scaleView(videoWidth, videoHeight, pixelWidthHeightRatio, false)
            }
            PlayerSizeMode.PLAYER_SIZE_LANDSCAPE_DANMU -> {
                scaleView(videoWidth, videoHeight, pixelWidthHeightRatio, false)
            }
            else -> {
                scaleView(videoWidth, videoHeight, pixelWidthHeightRatio, true)
            }
        }
    }

    /**
     * Any throwable from the superclass detach is logged and swallowed, not rethrown.
     */
    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
        } catch (e: Throwable) {
            Logger.error(e)
        }
    }

    /**
     * This only stores the mode, and the new mode takes effect on the next adaptVideoSize call.
     */
    fun setPlayerSizeMode(playerSizeMode: PlayerSizeMode) {
        mPlayerSizeMode = playerSizeMode
    }
}
