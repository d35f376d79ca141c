/*
 * Draws group headers for a RecyclerView whose items are grouped by the id from getItemId2, where
 * -1 means no header. getItemOffsets reserves header height above the first item of each group,
 * unless renderInline is set. onDrawOver paints one header per run of visible children and pins
 * the topmost one at the top, where the next group pushes it upward. Headers are built, measured
 * and laid out once per id and kept in headerCache, which is shared by offsets, drawing and hit
 * testing. A cached holder is never rebound, so clearHeaderCache is the only way to show changed
 * header content.
 */
package com.pritenor.video.sticky

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.HashMap

class StickyHeaderDecoration @JvmOverloads constructor(
    private val adapter: StickyHeaderAdapter,
    private val renderInline: Boolean = false
) : RecyclerView.ItemDecoration() {

    companion object {
        val NO_HEADER_ID = -1L
    }

    /**
     * Keyed by header id; filled only in getHeader.
     */
    private val headerCache: MutableMap<Long, RecyclerView.ViewHolder> = HashMap()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // NO_POSITION, for example for a removed item still animating, leaves the top inset at
        // zero.
        val itemPosition = parent.getChildAdapterPosition(view)

        var headerHeight = 0
        if (itemPosition != RecyclerView.NO_POSITION && hasHeader(itemPosition) && showHeaderAboveItem(itemPosition)) {
            val header = getHeader(parent, itemPosition).itemView
            headerHeight = getHeaderHeightForLayout(header)
        }

        outRect.set(0, headerHeight, 0, 0)
    }

    /**
     * @param canvas the RecyclerView's canvas
     * @param parent the RecyclerView
     * @param state  the current RecyclerView's State
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        // Tracks the last drawn id so that consecutive children sharing an id draw their header
        // only once, above the first visible one.
        var previousHeaderId = -1L

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val childAdapterPosition = parent.getChildAdapterPosition(child)
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                continue
            }
            if (!hasHeader(childAdapterPosition)) {
                continue
            }

            val headerId = adapter.getItemId2(childAdapterPosition)
            if (headerId != previousHeaderId) {
                previousHeaderId = headerId
                val holder = getHeader(parent, childAdapterPosition)
                val header = holder.itemView

                // save/restore keep this header's translation from shifting later draws.
                canvas.save()

                val left = child.left
                val top = getHeaderTop(parent, child, header, childAdapterPosition, i)
                canvas.translate(left.toFloat(), top.toFloat())

                // Recording the translation on the view lets findHeaderViewUnder hit-test where
                // the header was drawn, since its layout stays at (0,0).
                header.translationX = left.toFloat()
                header.translationY = top.toFloat()
                header.draw(canvas)
                canvas.restore()
            }
        }
    }

    fun clearHeaderCache() {
        headerCache.clear()
    }

    /**
     * Returns the first cached header whose layout bounds, shifted by the translation last set in
     * onDrawOver, contain the point. It returns null if none match.
     */
    fun findHeaderViewUnder(x: Float, y: Float): View? {
        val set = headerCache.values
        for (value in set) {
            val itemView = value.itemView
            val translationX = ViewCompat.getTranslationX(itemView)
            val translationY = ViewCompat.getTranslationY(itemView)
            if (x >= itemView.left + translationX && x <= itemView.right + translationX && y >= itemView.top + translationY && y <= itemView.bottom + translationY) {
                return itemView
            }
        }

        return null
    }

    private fun hasHeader(position: Int) = adapter.getItemId2(position) != NO_HEADER_ID

    /**
     * On a cache miss the header is bound with the position that caused the miss, and later
     * positions with the same id reuse it.
     */
    private fun getHeader(parent: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val key = adapter.getItemId2(position)
        if (headerCache.containsKey(key)) {
            return headerCache[key]!!
        }

        val holder = adapter.onCreateViewHolder2(parent)

        val header = holder.itemView
        adapter.onBindViewHolder2(holder, position)

        // The width is forced to the parent's width and the height is unspecified so the header
        // wraps its content. getChildMeasureSpec then removes the parent padding and applies the
        // header's layoutParams, which must be set.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.measuredWidth, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.measuredHeight, View.MeasureSpec.UNSPECIFIED)

        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height)

        header.measure(childWidth, childHeight)
        // Laid out at the origin; the on-screen position comes only from the canvas translation in
        // onDrawOver.
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)

        headerCache[key] = holder

        return holder
    }

    /**
     * Normally the header sits just above its child, so child.y 300 with an 80 px header gives top
     * 220. For the first visible child the header is clamped to 0 so it sticks, unless a later
     * child with another id is close enough to push it up.
     */
    private fun getHeaderTop(parent: RecyclerView, child: View, header: View, adapterPos: Int, layoutPos: Int): Int {
        val headerHeight = getHeaderHeightForLayout(header)
        var top = child.y.toInt() - headerHeight
        if (layoutPos == 0) {

            val count = parent.childCount
            val currentId = adapter.getItemId2(adapterPos)
            // find next view with header and compute the offscreen push if needed
            for (i in 1 until count) {
                val adapterPosHere = parent.getChildAdapterPosition(parent.getChildAt(i))
                if (adapterPosHere != RecyclerView.NO_POSITION) {
                    val nextId = adapter.getItemId2(adapterPosHere)
                    if (nextId != currentId) {
                        val next = parent.getChildAt(i)
                        // With both headers 80 px and the next child at y 120, this gives 120 -
                        // 160 = -40, so the sticky header is drawn 40 px above the top edge. At y
                        // 200 it would be 40, the loop stops, and the clamp applies.
                        val nextPosition = next.y.toInt() - (headerHeight + getHeader(parent, adapterPosHere).itemView.height)
                        if (nextPosition < 0) {
                            return nextPosition
                        } else {
                            break
                        }
                    }
                }
            }

            // Reached when no later visible child has a different id or the push is not negative.
            top = Math.max(0, top)
        }

        return top
    }

    private fun showHeaderAboveItem(itemAdapterPosition: Int): Boolean {
        // Ids [5, 5, 7] give header space to positions 0 and 2 only.
        return itemAdapterPosition == 0 || adapter.getItemId2(itemAdapterPosition - 1) != adapter.getItemId2(itemAdapterPosition)
    }

    /**
     * Inline headers reserve no space and are drawn over their item, which also drops the height
     * term from getHeaderTop.
     */
    private fun getHeaderHeightForLayout(header: View) = if (renderInline) 0 else header.height

}
