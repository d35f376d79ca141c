/*
 * Builds a closed Path for a rectangle whose four corners each have their own radius. Negative
 * radii are raised to zero, and each radius is capped at half of the shorter side. When all four
 * capped radii equal that cap, the shape comes from Path's circle or round-rect primitives.
 * Otherwise the outline is traced with relative moves: it starts on the right edge just below the
 * top-right corner, crosses the top, runs down the left side, along the bottom and back up the
 * right side.
 */
package com.pritenor.ui.shadow

import android.graphics.Path
import android.graphics.RectF
import kotlin.math.min

/**
 * 带有圆角的path
 */
object ShadowPathBuilder {

    fun roundRectPath(
        left: Float, top: Float,
        right: Float, bottom: Float,
        radiusTL: Float, radiusTR: Float,
        radiusBR: Float, radiusBL: Float
    ): Path {
        val path = Path()
        val tlRadius =
            if (radiusTL < 0) 0f else radiusTL
        val trRadius =
            if (radiusTR < 0) 0f else radiusTR
        val brRadius =
            if (radiusBR < 0) 0f else radiusBR
        val blRadius =
            if (radiusBL < 0) 0f else radiusBL
        val width = right - left
        val height = bottom - top
        // Half the shorter side is the largest radius two neighbouring corners can share without
        // overlapping. For example, a 100x40 box gives half = 20, so a requested radius of 30
        // becomes 20.
        val min = min(width, height)
        val half = min / 2.0f

        val tl = if (tlRadius > half) half else tlRadius
        val tr = if (trRadius > half) half else trRadius
        val br = if (brRadius > half) half else brRadius
        val bl = if (blRadius > half) half else blRadius
        // Every corner at the cap gives a circle for square bounds and a stadium otherwise, so the
        // built-in shapes replace the traced curves.
        if (tl == tr && tr == br && br == bl && tl == half) {
            if (width == height) {
                // draw circle
                path.addCircle(left + half, top + half, half, Path.Direction.CW)
            } else {
                // The eight values are x/y radius pairs for the four corners, all equal here.
                path.addRoundRect(
                    RectF(left, top, left + width, top + height),
                    floatArrayOf(
                        tl, tl, tl, tl, tl,
                        tl, tl, tl
                    ), Path.Direction.CW
                )
            }
            return path
        }

        path.moveTo(right, top + tr)
        if (tr > 0) {
            // The control point sits at the sharp corner (right, top) and the curve ends tr to its
            // left on the top edge, rounding the corner.
            path.rQuadTo(0f, -tr, -tr, -tr)
        } else {
            // This branch only runs with a zero radius, so both lines move by zero and the pen
            // stays at the sharp corner.
            path.rLineTo(0f, -tr)
            path.rLineTo(-tr, 0f)
        }
        // The straight top edge between corners cannot go negative, because each radius is at most
        // half the shorter side, so tr + tl <= width.
        path.rLineTo(-(width - tr - tl), 0f)
        if (tl > 0) {
            path.rQuadTo(-tl, 0f, -tl, tl)
        } else {
            path.rLineTo(-tl, 0f)
            path.rLineTo(0f, tl)
        }
        path.rLineTo(0f, height - tl - bl)
        if (bl > 0) {
            path.rQuadTo(0f, bl, bl, bl)
        } else {
            path.rLineTo(0f, bl)
            path.rLineTo(bl, 0f)
        }
        path.rLineTo(width - bl - br, 0f)
        if (br > 0) {
            path.rQuadTo(br, 0f, br, -br)
        } else {
            path.rLineTo(br, 0f)
            path.rLineTo(0f, -br)
        }
        path.rLineTo(0f, -(height - br - tr))
        path.close()

        return path
    }
}
