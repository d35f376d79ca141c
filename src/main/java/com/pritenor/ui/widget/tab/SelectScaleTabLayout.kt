/*
 * TabLayout that builds its tabs from a list of titles, each tab getting a custom view that
 * enlarges its title when selected. Registering its own listener at construction means every tab
 * selection comes back into setSelectPosition, which restyles each BaseTabView custom view and
 * moves the indicator.
 */
package com.pritenor.ui.widget.tab

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import com.pritenor.ui.R
import com.google.android.material.tabs.TabLayout

class SelectScaleTabLayout : TabLayout {

    var indicatorBgColor: Int = Color.parseColor("#FFCBF404")

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * The indicator colour comes from the layout's tabIndicatorColor attribute, and any failure
     * reading it is only logged, so the default colour stays.
     */
    private fun init(set: AttributeSet) {
        try {
            val ta: TypedArray = context.obtainStyledAttributes(set, R.styleable.TabLayout)
            indicatorBgColor = ta.getColor(R.styleable.TabLayout_tabIndicatorColor, Color.parseColor("#FFCBF404"))
            ta.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Must be registered here so that taps on tabs restyle their custom views.
        addOnTabSelectedListener(SelectScaleTabListener(this))
    }

    fun setSelectPosition(position: Int) {
        // Out-of-range positions, including any position when there are no tabs, leave every tab's
        // style unchanged.
        if (!(position >= 0 && position < tabCount)) {
            return
        }
        for (i in 0 until tabCount) {
            val tab = getTabAt(i)
            val view = tab?.customView
            // Tabs whose custom view is missing or not a BaseTabView are skipped.
            if (view is BaseTabView) {
                if (i == position) {
                    view.selected()
                } else {
                    view.unSelect()
                }
            }
        }
        // Moves the indicator straight to the tab with zero offset.
        setScrollPosition(position, 0f, false)
    }

    fun updateTabData(
        list: List<String>,
        defaultPosition: Int = 0
    ) {
        // The first call creates one tab per title, and later calls only swap in new custom views.
        if (tabCount == 0) {
            for (i in list.indices) {
                val tab = newTab()

                val customView = SelectScaleTabView(context)
                customView.setTitle(list[i])
                tab.customView = customView
                addTab(tab)
            }
        } else {
            // A list of a different length is ignored entirely, including the default selection
            // below.
            if (tabCount != list.size) {
                return
            }
            for (i in list.indices) {
                val tab = getTabAt(i)!!
                val customView = SelectScaleTabView(context)
                customView.setTitle(list[i])

                // Clears the container holding the old custom view before the new one is assigned
                // to the tab.
                if (tab.customView != null && tab.customView!!.parent != null) {
                    (tab.customView!!.parent as ViewGroup).removeAllViews()
                }

                tab.customView = customView
            }
        }
        // Runs after every tab exists so the default position gets the selected style and all the
        // others get the unselected style.
        setSelectPosition(defaultPosition)
    }
}
