package com.pritenor.ui.widget.tab

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * TabLayout whose tabs carry BaseTabView custom views; a selection restyles every tab view.
 */
class TabLayout2 : TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        addOnTabSelectedListener(TabLayoutSelectListener(this))
    }

    /**
     * Puts the views on the existing tabs in order (extra views are dropped) and selects the
     * default position.
     */
    fun setTabViews(views: List<BaseTabView>, defaultPosition: Int) {
        for (i in 0 until Math.min(tabCount, views.size)) {
            getTabAt(i)?.customView = views[i]
        }
        getTabAt(defaultPosition)?.select()
        setSelectPosition(defaultPosition)
    }

    fun setSelectPosition(position: Int) {
        if (position < 0 || position >= tabCount) {
            return
        }
        for (i in 0 until tabCount) {
            val view = getTabAt(i)?.customView
            if (view is BaseTabView) {
                if (i == position) {
                    view.selected()
                } else {
                    view.unSelect()
                }
            }
        }
    }

    /**
     * The screen span of each tab's title, for the indicator drawn under the tabs.
     */
    val tabItemPosition: Array<Point>
        get() = Array(tabCount) { i ->
            val view = getTabAt(i)?.customView
            if (view is BaseTabView) view.textViewPosition else Point()
        }
}
