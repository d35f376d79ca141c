/*
 * The emoji picture is decoded once, on its first request, and reused for every index. Count
 * badges are drawn lazily as pill-shaped bitmaps and cached by number. release drops both, so
 * later requests decode and draw them again.
 */
package com.pritenor.video.common.widget.superlike

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.LruCache
import com.pritenor.video.R

/**
 * Builds the provider used by SuperLikeLayout. Every emoji is the liked icon; count pictures are
 * drawn on demand and the last cacheSize of them are kept.
 */
class BitmapProviderFactory private constructor(context: Context, cacheSize: Int) : BitmapProvider {

    object Factory {
        fun create(context: Context, cacheSize: Int): BitmapProvider {
            return BitmapProviderFactory(context.applicationContext, cacheSize)
        }
    }

    private val resources = context.resources
    private val numberHeight = resources.getDimensionPixelOffset(R.dimen.super_like_num_and_bg_height)
    private var emoji: Bitmap? = null
    /**
     * The cache counts entries, not bytes. A cacheSize of zero or less still gets room for one
     * badge, since LruCache rejects a size that is not positive.
     */
    private val numberCache = LruCache<Int, Bitmap>(maxOf(cacheSize, 1))

    override fun getEmojiBitmap(index: Int): Bitmap? {
        if (emoji == null) {
            emoji = BitmapFactory.decodeResource(resources, R.drawable.icon_is_liked)
        }
        return emoji
    }

    override fun getNumberBitmap(number: Int): Bitmap? {
        numberCache.get(number)?.let { return it }
        val text = "x$number"
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = numberHeight * 0.6f
            isFakeBoldText = true
        }
        // The width is the text width plus one full height, which gives half a height of room at
        // each side, equal to the pill's corner radius.
        val width = (paint.measureText(text) + numberHeight).toInt()
        val bitmap = Bitmap.createBitmap(width, numberHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val background = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#99FF4A6B") }
        val radius = numberHeight / 2f
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), numberHeight.toFloat()), radius, radius, background)
        // This centers the text vertically: ascent is negative, so subtracting half of descent
        // plus ascent moves the baseline below the middle by half the glyph height.
        val baseline = numberHeight / 2f - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, radius, baseline, paint)
        numberCache.put(number, bitmap)
        return bitmap
    }

    override fun release() {
        numberCache.evictAll()
        emoji = null
    }
}
