/*
 * Draws a divider drawable under each visible child of a RecyclerView and reserves room for it.
 * getItemOffsets gives every item a bottom inset equal to the divider's intrinsic height, and adds
 * a 20 dp top inset for the first item, or for the first two in grid mode. onDraw then paints the
 * divider into that bottom inset, and isGrid also chooses between the grid and default drawables.
 */
package com.pritenor.video.search.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.crypto.DisplayUtils
import com.pritenor.video.R

/**
 * 描述：主题分割线
 */
class SearchDividerDecoration(context: Context?, private var isGrid: Boolean) : RecyclerView.ItemDecoration() {
    private val rect = Rect()
    private var divider: Drawable? = null

    init {
        // A null context leaves divider null, so onDraw draws nothing and getItemOffsets gives
        // zero insets.
        divider = if (isGrid) {
            context?.resources?.getDrawable(R.drawable.search_grid_divide)
        } else {
            context?.resources?.getDrawable(R.drawable.search_default_divide)
        }

    }

    /**
     * 绘制水平来分割线
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        // Saving and restoring keeps the padding clip from affecting later drawing on the same
        // canvas.
        canvas.save()

        val left: Int
        val right: Int
        //设置是否占据padding的位置
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            //获取view的Margin信息和Divider高度值
            parent.getDecoratedBoundsWithMargins(child, rect)
            // The divider fills the bottom inset, and adding translationY makes it follow moving
            // children; e.g. a decorated bottom of 300, a translation of 10.4 and a 2 px divider
            // draw from 308 to 310.
            val bottom = rect.bottom + Math.round(child.translationY)
            val top = bottom - divider!!.intrinsicHeight
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(canvas)
        }
        canvas.restore()
    }


    /**
     * 绘制Item的Divider的Outset
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || divider == null) return
        drawVertical(canvas, parent)
    }

    /**
     * 设置Item的Decorator的Padding值
     * @param outRect 设置item缩进方向
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        // A view with no adapter position gets -1, which falls into the plain bottom-inset branch.
        val position = parent.getChildAdapterPosition(view)
        //非头部 认为是水平方向布局
        if (position != 0 && (!isGrid || position != 1)) {
            //设置下分割线的高度
            outRect.set(0, 0, 0, divider!!.intrinsicHeight)
        } else {
            //设置头部 上分割线高度
            outRect.set(0, DisplayUtils.dpToPx(view.context, 20f), 0, divider!!.intrinsicHeight)
        }
    }

}
