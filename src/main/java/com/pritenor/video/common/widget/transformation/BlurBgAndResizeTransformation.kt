/*
 * Produces a bitmap of the requested size: the source is cropped to the output's aspect ratio,
 * blurred and used as a background, and the sharp source is drawn centered on top. transform
 * passes the source and the requested sizes to resizeAndBlur. resizeAndBlur takes an ARGB_8888
 * bitmap from Glide's pool, draws the crop, blurs it with radius, then draws the source. The
 * source keeps its native size in any dimension where it is smaller than the output. equals,
 * hashCode and updateDiskCacheKey all depend on radius and sampling, so instances with equal
 * values share Glide cache entries.
 */
package com.pritenor.video.common.widget.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import java.security.MessageDigest

import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.internal.FastBlur

class BlurBgAndResizeTransformation : BitmapTransformation {
    private val VERSION = 1

    /**
     * VERSION is part of the cache key, so raising it stops Glide from reusing disk-cached results
     * made by older drawing code.
     */
    private val CACHE_KEY = "com.pritenor.video.common.widget.transformation.BlurBgAndResizeTransformation.$VERSION"

    private val DEFAULT_RADIUS = 25
    private val DEFAULT_SAMPLING = 1

    private var radius = DEFAULT_RADIUS
    private var sampling = DEFAULT_SAMPLING

    constructor()

    constructor(radius: Int) : this() {
        this.radius = radius
        this.sampling = DEFAULT_SAMPLING
    }

    constructor(radius: Int, sampling: Int) : this() {
        this.radius = radius
        this.sampling = sampling
    }

    override fun transform(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return resizeAndBlur(
            pool,
            toTransform,
            toTransform.width,
            toTransform.height,
            outWidth,
            outHeight
        )
    }

    override fun equals(other: Any?): Boolean {
        return other is BlurBgAndResizeTransformation && other.radius == radius && other.sampling == sampling
    }

    override fun hashCode(): Int {
        return CACHE_KEY.hashCode() + radius * 1000 + sampling * 10
    }

    override fun toString(): String {
        return "BlurBgAndResizeTransformation(radius=$radius, sampling=$sampling)"
    }

    private fun resizeAndBlur(
        pool: BitmapPool,
        bitmap: Bitmap,
        bitmapWidth: Int,
        bitmapHeight: Int,
        width: Int,
        height: Int
    ): Bitmap {
        val newBitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        newBitmap.setHasAlpha(true)

        val canvas = Canvas(newBitmap)
        val paint = Paint()
        paint.isAntiAlias = true

        val rect = Rect()
        when {
            // Picks the crop axis by comparing the source rows needed at the output's ratio with
            // the real height. For an output of 200x100 from a 400x300 source, 100/200*400 = 200
            // rows are needed; 200 <= 300, so rows 50..250 are kept. For an output of 100x200, 800
            // rows would be needed, so a centered 150-pixel-wide strip is used instead (left 125,
            // right 275).
            height.toFloat() / width * bitmapWidth <= bitmapHeight -> {
                // crop vertically
                rect.left = 0
                rect.right = bitmapWidth
                rect.top = ((bitmapHeight - height.toFloat() / width * bitmapWidth) / 2).toInt()
                rect.bottom =
                    rect.top + (height.toFloat() / width * bitmapWidth).toInt()
            }
            else -> {
                // crop horizontally
                rect.left = ((bitmapWidth - width.toFloat() / height * bitmapHeight) / 2).toInt()
                rect.right =
                    rect.left + (width.toFloat() / height * bitmapHeight).toInt()
                rect.top = 0
                rect.bottom = bitmapHeight
            }
        }
        // The cropped region is scaled to cover the whole output, so the blurred background has no
        // empty edges.
        canvas.drawBitmap(bitmap, rect, RectF(0.0f, 0.0f, width.toFloat(), height.toFloat()), paint)

        // blur
        val blurBitmap = FastBlur.blur(newBitmap, radius, true)

        // resize
        val dstRect = RectF()
        // A source narrower than the output stays at its own width and is centered; for example,
        // 400 px in a 1080 output spans 340..740. Otherwise it fills the full width, so a wider
        // source is squeezed to fit. Height follows the same rule below.
        if (bitmapWidth < width) {
            dstRect.left = (width - bitmapWidth) / 2.0f
            dstRect.right = dstRect.left + bitmapWidth
        } else {
            dstRect.left = 0f
            dstRect.right = width.toFloat()
        }
        if (bitmapHeight < height) {
            dstRect.top = (height - bitmapHeight) / 2.0f
            dstRect.bottom = dstRect.top + bitmapHeight
        } else {
            dstRect.top = 0f
            dstRect.bottom = height.toFloat()
        }

        // The sharp source is drawn onto newBitmap's canvas, over the blurred background, inside
        // the rect computed above.
        canvas.drawBitmap(bitmap, null, dstRect, paint)
        return blurBitmap
    }

    private fun tileBitmap(pool: BitmapPool, bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val newBitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        newBitmap.setHasAlpha(true)

        val canvas = Canvas(newBitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return newBitmap
    }

    /**
     * Appends radius and sampling to the versioned key so that different settings get separate
     * disk-cache entries.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((CACHE_KEY + radius + sampling).toByteArray(Key.CHARSET))
    }
}
