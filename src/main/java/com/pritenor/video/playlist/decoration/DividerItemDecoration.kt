/*
 * Adds divider spacing to a vertical LinearLayoutManager list in two separate ways. getItemOffsets
 * reserves dividerHeight above rows of view type 12, 13 or 14 at positions 2 and later. onDraw
 * paints a dividerHeight-tall bar under every visible child, but only when the adapter's first
 * item has view type 16. This position-based getItemOffsets overload is reached through
 * RecyclerView's default view-based getItemOffsets.
 */
package com.pritenor.video.playlist.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration private constructor() : RecyclerView.ItemDecoration() {
    private var dividerHeight = 0
    /**
     * Set only in the public constructor, which every caller must use because the no-arg one is
     * private.
     */
    private lateinit var paint: Paint

    constructor(dividerHeight: Int, dividerColor: Int) : this() {
        this.dividerHeight = dividerHeight
        paint = Paint()
        paint.color = dividerColor
    }

    override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
        super.getItemOffsets(outRect, position, parent)
        // Grid or custom layout managers get no offset from this decoration.
        if (parent.layoutManager !is LinearLayoutManager) return
        val manager = parent.layoutManager as LinearLayoutManager
        val orientation = manager.orientation
        val adapter = parent.adapter
        // A null adapter counts as zero items and leads to the early return below.
        val itemCount = adapter?.itemCount ?: 0
        // 仅垂直方向时绘制间隙
        if (orientation != LinearLayoutManager.VERTICAL
            || itemCount <= 0 || position >= itemCount
        ) {
            return
        }
        // With no adapter, -1 matches none of the spaced view types, so no gap is added.
        val itemViewType = parent.adapter?.getItemViewType(position) ?: -1
        // 这里需要结合两个方面进行判断：第一、需要判断当前子项(position=[0-1])、第二、判断ViewType
        val strategyDefaultEmpty = position in 0..1
        if ((!strategyDefaultEmpty) && (itemViewType == 13 ||
                    itemViewType == 14 || itemViewType == 12)
        ) {
            // 向上绘制间隙dividerHeight
            outRect.top = dividerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // 循环子项，以child的Left、Bottom、Right为边界，在下方间隙区域填充矩形
        val childCount = parent.childCount
        // A single switch for the whole list, decided by the type at adapter position 0, not by
        // each child's own type.
        val itemViewType: Int = firstItemViewType(parent.adapter)
        if (childCount > 1 && itemViewType == 16) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                // Fills from the child's bottom down dividerHeight pixels, spanning its
                // left-to-right layout bounds.
                c.drawRect(
                    child.left.toFloat(),
                    child.bottom.toFloat(),
                    child.right.toFloat(), child.bottom.toFloat() + dividerHeight, paint
                )
            }
        }
    }

    /**
     * 获取第一个ViewType
     *
     * @param adapter 数据适配器
     * @return ViewType，没有数据时为 -1
     */
    private fun firstItemViewType(adapter: RecyclerView.Adapter<*>?): Int {
        val itemCount = adapter?.itemCount ?: 0
        return if (itemCount > 0) adapter?.getItemViewType(0) ?: -1
        else -1
    }
}
