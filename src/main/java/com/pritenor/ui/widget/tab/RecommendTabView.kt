package com.pritenor.ui.widget.tab

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The recommend tab: a title only, dark and bold when selected, translucent when not.
 */
class RecommendTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTabView(context, attrs, defStyleAttr) {

    private lateinit var titleView: TextView

    override fun initView() {
        titleView = TextView(context)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleView.gravity = Gravity.CENTER
        addView(titleView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        ))
        unSelect()
    }

    override fun selected() {
        titleView.setTextColor(Color.parseColor("#181818"))
        titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    override fun unSelect() {
        titleView.setTextColor(Color.parseColor("#4d333333"))
        titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    override fun setTitle(titleStr: String) {
        titleView.text = titleStr
    }
}
