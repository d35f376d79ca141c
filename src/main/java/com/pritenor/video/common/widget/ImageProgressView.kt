/*
 * The ring is placed around the view's center on each draw. A gray full circle lies underneath,
 * and a white arc starts at the top and runs clockwise over the clamped fraction. Setting value
 * triggers the redraw.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring in the middle of the view that fills as an image loads; value runs from 0 to 1, and null
 * draws nothing.
 */
class ImageProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var value: Float? = null
        set(value) {
            field = value
            // Each assignment, null included, asks for a redraw, so the ring appears, grows or
            // vanishes.
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val radius = 20 * density
    private val oval = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val progress = value ?: return
        val cx = width / 2f
        val cy = height / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        paint.color = Color.GRAY
        canvas.drawOval(oval, paint)
        paint.color = Color.WHITE
        // A start of -90 degrees is twelve o'clock; for example, value 0.25 gives a 90-degree
        // sweep, and 1.7 is clamped to a full 360.
        canvas.drawArc(oval, -90f, 360f * progress.coerceIn(0f, 1f), false, paint)
    }
}
