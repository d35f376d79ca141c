package com.pritenor.ui.flashbar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

/**
 * Spinning progress wheel of the flash bar: an arc that turns while the view is shown. The angle
 * survives a state save and restore.
 */
class FbProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circleBounds = RectF()
    private val barWidth = 3 * resources.displayMetrics.density
    private var angle = 0f
    private var lastTime = 0L

    init {
        barPaint.color = Color.WHITE
        barPaint.style = Paint.Style.STROKE
        barPaint.strokeWidth = barWidth
    }

    fun setBarColor(color: Int) {
        barPaint.color = color
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val half = barWidth / 2
        circleBounds.set(paddingLeft + half, paddingTop + half, w - paddingRight - half, h - paddingBottom - half)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val now = System.currentTimeMillis()
        if (lastTime != 0L) {
            // One turn every second.
            angle = (angle + (now - lastTime) * 360f / SPIN_CYCLE_MS) % 360f
        }
        lastTime = now
        canvas.drawArc(circleBounds, angle - 90, ARC_LENGTH, false, barPaint)
        if (visibility == VISIBLE) {
            postInvalidateOnAnimation()
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = WheelSavedState(super.onSaveInstanceState())
        state.angle = angle
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is WheelSavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        angle = state.angle
        lastTime = 0L
    }

    class WheelSavedState : BaseSavedState {
        var angle = 0f

        constructor(superState: Parcelable?) : super(superState)

        constructor(parcel: Parcel) : super(parcel) {
            angle = parcel.readFloat()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeFloat(angle)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WheelSavedState> = WheelSavedStateCreator()
        }
    }

    companion object {
        private const val SPIN_CYCLE_MS = 1000f
        private const val ARC_LENGTH = 270f
    }
}
