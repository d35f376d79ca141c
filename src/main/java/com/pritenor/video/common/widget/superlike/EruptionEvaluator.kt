package com.pritenor.video.common.widget.superlike

import android.animation.TypeEvaluator
import android.graphics.PointF

/**
 * Path of one erupting emoji: thrown from the start point at speed (px/s) in the direction angle
 * (degrees, 0 to the right, counter-clockwise), pulled down by gravity (px/s²) for duration ms.
 */
class EruptionEvaluator(
    private val gravity: Int,
    angle: Double,
    speed: Double,
    private val duration: Int
) : TypeEvaluator<PointF> {

    private val speedX = speed * Math.cos(Math.toRadians(angle))
    private val speedY = -speed * Math.sin(Math.toRadians(angle))

    override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF {
        return pointAt(startValue.x, startValue.y, fraction * duration / 1000.0)
    }

    fun getEndPoint(x: Float, y: Float): PointF {
        return pointAt(x, y, duration / 1000.0)
    }

    private fun pointAt(x: Float, y: Float, seconds: Double): PointF {
        return PointF(
            (x + speedX * seconds).toFloat(),
            (y + speedY * seconds + gravity * seconds * seconds / 2).toFloat()
        )
    }
}
