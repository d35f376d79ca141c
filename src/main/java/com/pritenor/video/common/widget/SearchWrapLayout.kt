/*
 * Lays out children left to right in rows that wrap before the available width is exceeded, with
 * 15dp gaps between children and 10dp gaps between rows. onMeasure measures every child, settles
 * the width, splits the children into WarpLine rows kept in warpLines, then sums the row heights.
 * onLayout only reads those rows, so it needs onMeasure to have run first. A separate id-to-view
 * map backs findViewCached until clearViewCache empties it.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.crypto.DisplayUtils

class SearchWrapLayout : ViewGroup {
    private val horizontalSpace: Int = DisplayUtils.dpToPx(context, 15f)
    /**
     * Created on the first findViewCached call, so clearViewCache does nothing before then.
     */
    private var viewCache: HashMap<Int, View>? = null

    private val verticalSpace: Int = DisplayUtils.dpToPx(context, 10f)
    private var warpLines: MutableList<WarpLine>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Each row starts at paddingLeft, and the next row starts below this row's tallest child plus
     * verticalSpace; warpLines is null until onMeasure runs.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var curH = paddingTop

        warpLines!!.forEach {
            var curL = paddingLeft

            val views = it.getLineViews()
            views.forEach { view ->
                view.layout(curL, curH, curL + view.measuredWidth, curH + view.measuredHeight)
                curL += view.measuredWidth + horizontalSpace
            }

            curH += it.getLineHeight() + verticalSpace
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val childCount = getChildCount()
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        when (widthMode) {
            // Integer.MIN_VALUE has the same bits as MeasureSpec.AT_MOST, so this handles AT_MOST:
            // the width shrinks to one row of all children when that fits, e.g. children 100 and
            // 80 with no padding give 100 + 15 + 80 = 195; EXACTLY keeps widthSize.
            Integer.MIN_VALUE -> {
                var tempWith = 0
                for (i in 0 until childCount) {
                    if (i != 0) {
                        tempWith += horizontalSpace
                    }
                    val childView = getChildAt(i)
                    tempWith += childView.measuredWidth
                }
                tempWith += paddingLeft + paddingRight
                if (tempWith <= widthSize)
                    widthSize = tempWith
            }
            View.MeasureSpec.UNSPECIFIED -> {
                var tempWith = 0
                for (i in 0 until childCount) {
                    if (i != 0) {
                        tempWith += horizontalSpace
                    }
                    val childView = getChildAt(i)
                    tempWith += childView.measuredWidth
                }
                widthSize = tempWith + paddingLeft + paddingRight
            }
        }

        // Break the children into rows that fit the available width
        var lineViews = WarpLine()
        warpLines = mutableListOf()
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            // The gap is counted even for a row's first child, e.g. width 300, row width 200, next
            // child 80: 200 + 80 + 15 = 295 fits.
            if (lineViews.getLineWidth() + childView.measuredWidth + horizontalSpace > widthSize) {
                // A child wider than an empty row still gets that row to itself, and a new row is
                // started after it.
                if (lineViews.getLineViews().size == 0) {
                    lineViews.addView(childView)
                    warpLines!!.add(lineViews)
                    lineViews = WarpLine()
                    continue
                } else {
                    warpLines!!.add(lineViews)
                    lineViews = WarpLine()
                    lineViews.addView(childView)
                }
            } else {
                lineViews.addView(childView)
            }
        }
        // Adds the last open row; the contains check stops a row that was already added from being
        // counted twice.
        if (lineViews.getLineViews().size > 0 && !warpLines!!.contains(lineViews))
            warpLines!!.add(lineViews)


        // Rows 40 and 30 high with no padding give 40 + 10 + 30 = 80.
        var tempHeight = paddingTop + paddingBottom
        for (index in 0 until warpLines!!.size) {
            val line = warpLines!![index]
            if (index != 0)
                tempHeight += verticalSpace

            tempHeight += line.getLineHeight()
        }
        when (heightMode) {
            // Same AT_MOST case as for the width: the height shrinks to the rows' total only when
            // it fits.
            Integer.MIN_VALUE -> {
                if (tempHeight <= heightSize)
                    heightSize = tempHeight
            }
            View.MeasureSpec.UNSPECIFIED -> {
                heightSize = tempHeight
            }
        }

        setMeasuredDimension(widthSize, heightSize)
    }

    /** One row of children, placed left to right. */
    private inner class WarpLine {
        private val lineViews = ArrayList<View>()
        /**
         * Starts at the horizontal padding so lineWidth can be compared directly with the full
         * widthSize.
         */
        private var lineWidth = paddingLeft + paddingRight
        private var lineHeight = 0

        fun getLineHeight() = lineHeight

        /**
         * Adds a gap only before the second and later views, and keeps lineHeight at the tallest
         * view so far.
         */
        fun addView(view: View) {
            if (lineViews.size != 0) {
                lineWidth += horizontalSpace
            }
            lineHeight = if (lineHeight > view.measuredHeight) lineHeight else view.measuredHeight
            lineWidth += view.measuredWidth
            lineViews.add(view)
        }

        fun getLineViews() = lineViews

        fun getLineWidth() = lineWidth

        fun setLineHeight(height: Int) {
            lineHeight = height
        }

        fun setLineWidth(width: Int) {
            lineWidth = width
        }
    }

    /**
     * Calls findViewById once per id and serves later calls from viewCache; a null result is
     * stored but reads as a miss, so it is searched again each time.
     */
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }


}
