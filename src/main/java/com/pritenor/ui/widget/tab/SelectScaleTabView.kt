/*
 * Tab view inflated from a simple layout holding one title TextView. The selected and unselected
 * states switch colour, text size and typeface together, so each call fully overwrites the other
 * state's styling.
 */
package com.pritenor.ui.widget.tab

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import com.pritenor.ui.R

/**
 * Describe:选中时放大标题的Tab样式
 */
class SelectScaleTabView(context: Context) : BaseTabView(context) {

    private lateinit var titleView: TextView

    override fun initView() {
        LayoutInflater.from(context).inflate(R.layout.scale_tab_item,this,true)
        titleView = findViewById(R.id.title_tab)
    }

    override fun selected() {
        titleView.setTextColor(Color.parseColor("#333333"))
        // Text size is set in scaled pixels, so it follows the user's font scale.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.7f)
        titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    override fun unSelect() {
        titleView.setTextColor(Color.parseColor("#80333333"))
        // Brings the size back from 18.7sp to 16sp and the typeface back to normal.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    override fun setTitle(titleStr: String) {
        titleView.text = titleStr
    }

}
