/*
 * Crops a bitmap to the requested aspect ratio without scaling, so the result keeps the source's
 * resolution rather than outWidth x outHeight. transform shrinks one source dimension to match the
 * target ratio and centers the crop horizontally. cropOffset then picks the vertical position from
 * cropType. width and height are instance fields that transform writes and cropOffset reads, which
 * is why transform is synchronized. Only cropType feeds equals, hashCode and the cache key.
 */
package com.pritenor.video.common.widget.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import java.security.MessageDigest

import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.CropTransformation

class RatioCropTransformation : BitmapTransformation {

    private val VERSION = 1

    private val CACHE_KEY = "com.pritenor.video.common.widget.transformation.RatioCropTransformation.$VERSION"

    private var width = 0
    private var height = 0

    private var cropType: CropTransformation.CropType = CropTransformation.CropType.CENTER

    constructor() : this(CropTransformation.CropType.CENTER)

    constructor(cropType: CropTransformation.CropType) {
        this.cropType = cropType
    }

    @Synchronized
    override fun transform(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        width = toTransform.width
        height = toTransform.height

        val bitmapRatio = toTransform.width.toFloat() / toTransform.height.toFloat()
        val targetRatio = outWidth.toFloat() / outHeight.toFloat()

        // Example: a 300x400 source with a 200x100 target has ratio 0.75 < 2.0, so width stays 300
        // and height becomes 150. CENTER then starts at row 125, TOP at row 0 and BOTTOM at row
        // 250.
        if (bitmapRatio > targetRatio) {
            width = (height * targetRatio).toInt()
        } else {
            height = (width / targetRatio).toInt()
        }

        // Bitmap.config can be null, so the pool request falls back to ARGB_8888.
        val config = if (toTransform.config != null) toTransform.config else Bitmap.Config.ARGB_8888
        //noinspection ConstantConditions
        val toReuse = pool.get(width, height, config)
        toReuse.setHasAlpha(true)

        val left = (toTransform.width - width) / 2
        val top = cropOffset(toTransform.height)
        // Despite its name, this rect is the region read from the source. It is drawn 1:1 into
        // toReuse because both are width x height pixels.
        val dstRect = Rect(left, top, width + left, height + top)
        val canvas = Canvas(toReuse)
        canvas.drawBitmap(
            toTransform, dstRect,
            RectF(0f, 0f, width.toFloat(), height.toFloat()), null
        )
        return toReuse
    }

    /**
     * Must run after transform has set height, since the CENTER and BOTTOM offsets are measured
     * against it.
     */
    private fun cropOffset(bitmapHeight: Int): Int {
        var offset = 0
        when (cropType) {
            CropTransformation.CropType.TOP -> offset = 0
            CropTransformation.CropType.CENTER -> offset = (bitmapHeight - height) / 2
            CropTransformation.CropType.BOTTOM -> offset = bitmapHeight - height
        }
        return offset
    }

    override fun equals(other: Any?): Boolean {
        return other is RatioCropTransformation && other.cropType == cropType
    }

    override fun hashCode(): Int {
        return CACHE_KEY.hashCode() + cropType.ordinal * 10
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((CACHE_KEY + cropType).toByteArray(Key.CHARSET))
    }
}
