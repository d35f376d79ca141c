/*
 * Draws a rounded rectangle filled with a background colour and a paint shadow layer. The
 * rectangle is inset from the view bounds by per-side margins that leave room for the shadow. The
 * constructor reads all styling from XML attributes once, sets up bgPaint and switches the view to
 * a software layer. Without caching, onDraw draws the path straight onto the canvas on every pass.
 * With caching, onDraw renders the path into a view-sized bitmap on the first draw after each
 * onSizeChanged, then reuses that bitmap.
 */
package com.pritenor.ui.shadow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.pritenor.ui.R
import util.log.Logger

/**
 * 带阴影效果的view
 */
open class ShadowView @JvmOverloads constructor(
    context: Context?, attributeSet: AttributeSet? = null,
    defStyleInt: Int = 0
) : View(context, attributeSet, defStyleInt) {

    /**
     * SIZE_DEFAULT is the fallback for per-side attributes. SIZE_UNSET is the fallback for the
     * shared ones, and the >= 0 checks below treat a negative read as "not given".
     */
    private var SIZE_DEFAULT = 0
    private var SIZE_UNSET = -1

    private val bgPaint = Paint()
    /**
     * Holds the rendered shape when caching is on and is replaced only on the first draw after a
     * size change.
     */
    private var cacheBitmap: Bitmap? = null
    /**
     * Set by onSizeChanged and cleared by onDraw before the cache bitmap is rebuilt.
     */
    private var sizeChanged = false

    // 阴影的颜色
    private var shadowColor = 0

    // 是否开启cache
    private var openCache = false

    // 背景颜色
    private var backgroundClr = 0

    // 阴影在X轴的偏移量
    private var shadowDx = 0f

    // 阴影在Y轴的偏移量
    private var shadowDy = 0f

    // 阴影的模糊半径
    private var shadowRadius = 0f

    // 上边距
    private var shadowMarginTop = 0

    // 左边距
    private var shadowMarginLeft = 0

    // 右边距
    private var shadowMarginRight = 0

    // 下边距
    private var shadowMarginBottom = 0

    // 左上圆角
    private var cornerRadiusTL = 0f

    // 右上圆角
    private var cornerRadiusTR = 0f

    // 左下圆角
    private var cornerRadiusBL = 0f

    // 右下圆角
    private var cornerRadiusBR = 0f

    /**
     * The largest of the four margins, used as the upper bound for the blur radius.
     */
    private val shadowMarginMax: Float
        get() = intArrayOf(
            shadowMarginLeft,
            shadowMarginTop,
            shadowMarginRight,
            shadowMarginBottom
        )
            .max()
            ?.toFloat() ?: 0f

    // 阴影半径不超过最大边距
    private val clampedShadowRadius: Float
        get() = if (shadowRadius > shadowMarginMax && shadowMarginMax != 0f) {
            // For example, radius 20 with margins 8, 8, 12, 8 gives 12. With all margins at 0, the
            // radius is used unchanged.
            shadowMarginMax
        } else {
            shadowRadius
        }

    init {
        val array = getContext().obtainStyledAttributes(
            attributeSet,
            R.styleable.ShadowView,
            defStyleInt, 0
        )
        // context!! throws when the view is built with a null context. The default shadow colour
        // is colorPrimary.
        shadowColor = array.getColor(R.styleable.ShadowView_shadowColor, ContextCompat.getColor(context!!, R.color.colorPrimary))
        openCache = array.getBoolean(R.styleable.ShadowView_openCache, false)
        backgroundClr = array.getColor(R.styleable.ShadowView_backgroundColor, Color.WHITE)
        shadowDx = array.getDimensionPixelSize(R.styleable.ShadowView_shadowDx, 0).toFloat()
        shadowDy = array.getDimensionPixelSize(R.styleable.ShadowView_shadowDy, 0).toFloat()
        shadowRadius =
            array.getDimensionPixelSize(R.styleable.ShadowView_shadowRadius, SIZE_DEFAULT).toFloat()

        // margin长度
        val allSideMarginLength =
            array.getDimensionPixelSize(R.styleable.ShadowView_shadowMargin, SIZE_UNSET)
        // A shared shadowMargin, when set, overrides every per-side margin attribute. For example,
        // shadowMargin = 8dp makes shadowMarginTop irrelevant.
        if (allSideMarginLength >= 0) {
            shadowMarginTop = allSideMarginLength
            shadowMarginLeft = allSideMarginLength
            shadowMarginRight = allSideMarginLength
            shadowMarginBottom = allSideMarginLength
        } else {
            shadowMarginTop = array.getDimensionPixelSize(
                R.styleable.ShadowView_shadowMarginTop,
                SIZE_DEFAULT
            )
            shadowMarginLeft = array.getDimensionPixelSize(
                R.styleable.ShadowView_shadowMarginLeft,
                SIZE_DEFAULT
            )
            shadowMarginRight = array.getDimensionPixelSize(
                R.styleable.ShadowView_shadowMarginRight,
                SIZE_DEFAULT
            )
            shadowMarginBottom = array.getDimensionPixelSize(
                R.styleable.ShadowView_shadowMarginBottom,
                SIZE_DEFAULT
            )
        }
        // 圆角弧度长度
        val allSideRadiusLength = array.getDimensionPixelSize(
            R.styleable.ShadowView_cornerRadius,
            SIZE_UNSET
        ).toFloat()
        // A shared cornerRadius, when set, overrides the four per-corner attributes in the same
        // way.
        if (allSideRadiusLength >= 0) {
            cornerRadiusTL = allSideRadiusLength
            cornerRadiusTR = allSideRadiusLength
            cornerRadiusBL = allSideRadiusLength
            cornerRadiusBR = allSideRadiusLength
        } else {
            cornerRadiusTL = array.getDimensionPixelSize(
                R.styleable.ShadowView_cornerRadiusTL,
                SIZE_DEFAULT
            ).toFloat()
            cornerRadiusTR = array.getDimensionPixelSize(
                R.styleable.ShadowView_cornerRadiusTR,
                SIZE_DEFAULT
            ).toFloat()
            cornerRadiusBL = array.getDimensionPixelSize(
                R.styleable.ShadowView_cornerRadiusBL,
                SIZE_DEFAULT
            ).toFloat()
            cornerRadiusBR = array.getDimensionPixelSize(
                R.styleable.ShadowView_cornerRadiusBR,
                SIZE_DEFAULT
            ).toFloat()
        }
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        array.recycle()
        bgPaint.color = backgroundClr
        bgPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            // The shadow values are applied to the paint only here, so later changes to the fields
            // would not affect drawing. The clamped radius keeps the blur within the largest
            // margin.
            setShadowLayer(clampedShadowRadius, shadowDx, shadowDy, shadowColor)
        }
        // Uses a software layer so the paint's shadow layer is rendered when the path is drawn.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Removes any background, so only the drawn shape and its shadow appear.
        background = null
    }

    private fun drawShadow(canvas: Canvas?) {
        canvas?.apply {
            val width = measuredWidth
            val height = measuredHeight
            // The shape is the measured bounds shrunk by each margin. For example, 200x100 with
            // all margins at 10 spans (10,10) to (190,90). The corners are passed in TL, TR, BR,
            // BL order to match roundRectPath.
            drawPath(
                ShadowPathBuilder.roundRectPath(
                    shadowMarginLeft.toFloat(), shadowMarginTop.toFloat(),
                    (width - shadowMarginRight).toFloat(), (height - shadowMarginBottom).toFloat(),
                    cornerRadiusTL, cornerRadiusTR, cornerRadiusBR, cornerRadiusBL
                ), bgPaint
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Without caching, the path is rebuilt and drawn on every onDraw.
        if (!openCache) {
            drawShadow(canvas)
        } else {
            // 开启cache
            if (sizeChanged) {
                sizeChanged = false
                // On OutOfMemoryError, the error is logged and any earlier cacheBitmap stays in
                // use. Because sizeChanged is already false, no retry happens until the next size
                // change.
                try {
                    cacheBitmap = Bitmap.createBitmap(
                        measuredWidth, measuredHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    drawShadow(Canvas(cacheBitmap!!))
                } catch (e: OutOfMemoryError) {
                    Logger.error(e)
                }
            }
            // The bitmap covers the whole view, so it is drawn at the origin.
            cacheBitmap?.let { canvas?.drawBitmap(it, 0f, 0f, Paint()) }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only flags the change; the cache bitmap is rebuilt lazily on the next draw.
        sizeChanged = true
    }
}
