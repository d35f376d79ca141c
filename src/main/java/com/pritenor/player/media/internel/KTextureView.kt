/*
 * A TextureView that measures itself so the video keeps its aspect ratio inside the space its
 * parent offers. adaptVideoSize stores the frame size and setRotation changes the angle, and each
 * requests a new layout only when its value actually changes. onMeasure then reads both values to
 * pick the measured width and height. Until both stored sizes are positive, the view measures as
 * getDefaultSize with a desired size of zero.
 */
package com.pritenor.player.media.internel

import android.content.Context
import android.view.TextureView
import android.view.View

class KTextureView(context: Context) : TextureView(context) {
    private var videoWidth = 0
    private var videoHeight = 0

    /**
     * Repeated calls with an unchanged size do nothing, so calling this on every frame-size report
     * does not cause extra layout passes.
     */
    fun adaptVideoSize(videoWidth: Int, videoHeight: Int) {
        if (this.videoWidth != videoWidth || this.videoHeight != videoHeight) {
            this.videoWidth = videoWidth
            this.videoHeight = videoHeight
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var finHeightMeasuredSpec = heightMeasureSpec
        var finWidthMeasuredSpec = widthMeasureSpec
        // Only exact 90 or 270 degree values swap the specs, and any other angle measures as
        // unrotated.
        val videoAngle = rotation
        // a quarter turn swaps the measured axes
        if (videoAngle == 90f || videoAngle == 270f) {
            val temp = finWidthMeasuredSpec
            finWidthMeasuredSpec = finHeightMeasuredSpec
            finHeightMeasuredSpec = temp
        }
        // With a zero desired size, getDefaultSize returns the spec size for AT_MOST and EXACTLY
        // and zero for UNSPECIFIED, which is the result kept while no video size is known.
        var width =
            getDefaultSize(videoWidth, finWidthMeasuredSpec)
        var height =
            getDefaultSize(videoHeight, finHeightMeasuredSpec)
        if (videoWidth > 0 && videoHeight > 0) {
            val widthSpecMode = View.MeasureSpec.getMode(finWidthMeasuredSpec)
            val widthSpecSize = View.MeasureSpec.getSize(finWidthMeasuredSpec)
            val heightSpecMode = View.MeasureSpec.getMode(finHeightMeasuredSpec)
            val heightSpecSize = View.MeasureSpec.getSize(finHeightMeasuredSpec)
            if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                // Cross-multiplying compares the two aspect ratios without division. For example,
                // a 1920x1080 video in an exact 1000x1000 spec is wider, so the else path gives
                // width 1000 and height 1080*1000/1920 = 562, truncated by integer division.
                if (videoWidth * heightSpecSize < widthSpecSize * videoHeight) {
                    width =
                        videoWidth * heightSpecSize / videoHeight
                    height = heightSpecSize
                } else {
                    if (videoWidth * heightSpecSize > widthSpecSize * videoHeight) {
                        width = widthSpecSize
                        height =
                            videoHeight * widthSpecSize / videoWidth
                    } else {
                        width = widthSpecSize
                        height = heightSpecSize
                    }
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                // The width is fixed and the height follows the ratio. If an AT_MOST height bound
                // is exceeded, the height is clamped and the width is recomputed from it.
                width = widthSpecSize
                height =
                    videoHeight * widthSpecSize / videoWidth
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize
                    width =
                        videoWidth * heightSpecSize / videoHeight
                }
            } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                height = heightSpecSize
                width =
                    videoWidth * heightSpecSize / videoHeight
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize
                    height =
                        videoHeight * widthSpecSize / videoWidth
                }
            } else {
                // Neither axis is exact here, so the view starts from the video's own size. It
                // shrinks to the height bound first and then to the width bound, and each step
                // keeps the ratio.
                var widthTmp = videoWidth
                var heightTmp = videoHeight
                if (heightSpecMode == View.MeasureSpec.AT_MOST && heightTmp > heightSpecSize) {
                    heightTmp = heightSpecSize
                    widthTmp =
                        videoWidth * heightSpecSize / videoHeight
                }
                width =
                    widthTmp
                height = heightTmp
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize
                    height =
                        videoHeight * widthSpecSize / videoWidth
                }
            }
        }

        setMeasuredDimension(width, height)
    }

    /**
     * onMeasure depends on the rotation, so a changed angle needs a fresh measure pass.
     */
    override fun setRotation(rotation: Float) {
        if (rotation != getRotation()) {
            super.setRotation(rotation)
            requestLayout()
        }
    }
}
