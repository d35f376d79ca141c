/*
 * The bar inflates its own layout in init and looks up its parts by id, and the setters write
 * straight to those views. Because the back and right views are nullable, their setters do nothing
 * when a view is missing.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.pritenor.video.R

/**
 * A title bar: a back button on the left, the title in the middle and an optional text button on
 * the right.
 */
class SimpleTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var backLayout: View? = null
    var tvRight: TextView? = null
    private val titleView: TextView

    init {
        // Inflating with attachToRoot true puts the layout inside this FrameLayout first, so the
        // findViewById calls below can search its children.
        LayoutInflater.from(context).inflate(R.layout.view_simple_title_bar, this, true)
        backLayout = findViewById(R.id.title_bar_back_layout)
        tvRight = findViewById(R.id.title_bar_right)
        titleView = findViewById(R.id.title_bar_title)
    }

    fun setText(title: String) {
        titleView.text = title
    }

    fun setRightTitle(@StringRes resId: Int) {
        // This takes a string resource id rather than text, and the null-safe call skips it when
        // no right view was found.
        tvRight?.setText(resId)
    }

    fun setLeftClickListener(listener: View.OnClickListener) {
        backLayout?.setOnClickListener(listener)
    }

    fun setRightClickListener(listener: View.OnClickListener) {
        tvRight?.setOnClickListener(listener)
    }
}
