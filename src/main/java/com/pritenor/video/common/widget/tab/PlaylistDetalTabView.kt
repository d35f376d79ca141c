/*
 * The tab builds its content in code: a centered horizontal row with a 15sp title followed by an
 * 11sp count. Selection only switches both texts between a dark and a light gray. The count is set
 * separately from the title through setCount.
 */
package com.pritenor.video.common.widget.tab

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.pritenor.ui.widget.tab.BaseTabView

/**
 * A tab of the playlist detail page: its title and, beside it, a count (videos, comments).
 */
class PlaylistDetalTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTabView(context, attrs, defStyleAttr) {

    /**
     * Set in initView, which the base constructor calls before this class's initializers run.
     */
    private lateinit var titleView: TextView
    private lateinit var countView: TextView

    override fun initView() {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER
        titleView = TextView(context)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        countView = TextView(context)
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        // This is 3dp of left padding, converted to pixels and truncated; at density 2.75 it comes
        // to 8 px.
        countView.setPadding((resources.displayMetrics.density * 3).toInt(), 0, 0, 0)
        layout.addView(titleView)
        layout.addView(countView)
        addView(layout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        // A new tab starts in the unselected colors until selected is called.
        unSelect()
    }

    override fun selected() {
        titleView.setTextColor(Color.parseColor("#181818"))
        countView.setTextColor(Color.parseColor("#181818"))
    }

    override fun unSelect() {
        titleView.setTextColor(Color.parseColor("#999999"))
        countView.setTextColor(Color.parseColor("#999999"))
    }

    override fun setTitle(titleStr: String) {
        titleView.text = titleStr
    }

    fun setCount(count: Int) {
        // The number is shown raw, with no formatting or cap; for example, 1250 shows as 1250.
        countView.text = count.toString()
    }
}
