/*
 * Glide calls transform, which draws the source through a clamped BitmapShader into a pooled
 * bitmap of the source's own size, painting only a rounded rectangle inset by margin. equals,
 * hashCode and the disk-cache key all come from radius, margin and corner type, so a cached result
 * is matched only to the same settings.
 */
package com.pritenor.video.common.widget.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import java.security.MessageDigest

import jp.wasabeef.glide.transformations.BitmapTransformation

/**
 * Rounds the corners of the image by radius pixels, inset by margin pixels on every side; the
 * area outside the rounded rectangle stays transparent.
 */
class RoundedCornersTransformationEx(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType
) : BitmapTransformation() {

    private val VERSION = 1

    private val CACHE_KEY = "com.pritenor.video.common.widget.transformation.RoundedCornersTransformationEx.$VERSION"

    enum class CornerType {
        ALL
    }

    override fun transform(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val width = toTransform.width
        val height = toTransform.height

        // The output keeps the source width and height; outWidth and outHeight are not used.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // The bitmap is marked as having alpha so the corners outside the shape stay transparent.
        bitmap.setHasAlpha(true)

        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val right = (width - margin).toFloat()
        // With margin 4 on a 100-by-80 source, the shape spans 4 to 96 across and 4 to 76 down.
        val bottom = (height - margin).toFloat()
        when (cornerType) {
            CornerType.ALL -> canvas.drawRoundRect(
                RectF(margin.toFloat(), margin.toFloat(), right, bottom),
                radius.toFloat(), radius.toFloat(), paint
            )
        }
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransformationEx && other.radius == radius &&
                other.margin == margin && other.cornerType == cornerType
    }

    override fun hashCode(): Int {
        // For radius 10, margin 4 and ALL, this adds 100000 + 4000 + 0 to the hash of the key
        // text.
        return CACHE_KEY.hashCode() + radius * 10000 + margin * 1000 + cornerType.ordinal * 10
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((CACHE_KEY + radius + margin + cornerType).toByteArray(Key.CHARSET))
    }
}
