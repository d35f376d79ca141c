/*
 * Builds a tab view with a title and an arrow centred in a horizontal row. The arrow starts hidden
 * and pointing down, and the tab starts in its unselected style. selected and unSelect only change
 * colour and weight, so TabLayout2 can restyle every tab on a selection. The owner shows and turns
 * the arrow through setArrowVisible and setArrowDown.
 */
package com.pritenor.ui.widget.tab

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pritenor.ui.R

/**
 * The recommend tab: a title, dark and bold when selected, translucent when not, and an arrow
 * beside it that opens the category panel.
 */
class RecommendTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTabView(context, attrs, defStyleAttr) {

    /**
     * These are set in initView, which the BaseTabView constructor calls before this class's
     * property initializers run; giving these fields an initializer would overwrite the views
     * built there.
     */
    private lateinit var titleView: TextView
    private lateinit var arrowView: ImageView

    override fun initView() {
        val box = LinearLayout(context)
        box.orientation = LinearLayout.HORIZONTAL
        box.gravity = Gravity.CENTER_VERTICAL
        titleView = TextView(context)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleView.gravity = Gravity.CENTER
        box.addView(titleView)
        arrowView = ImageView(context)
        arrowView.setImageResource(R.drawable.ic_arrow_white)
        arrowView.visibility = View.GONE
        box.addView(arrowView)
        // The angle is set while the arrow is still gone, so it already points down when
        // setArrowVisible(true) first shows it.
        setArrowDown(true)
        addView(box, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        ))
        // Every tab starts unselected; TabLayout2.setSelectPosition later calls selected on the
        // chosen one.
        unSelect()
    }

    fun setArrowVisible(visible: Boolean) {
        arrowView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The arrow image points left: turned a quarter one way it points down, the other way up. */
    fun setArrowDown(down: Boolean) {
        // Rotation is absolute, so calling this twice sets the same angle rather than turning the
        // arrow further.
        arrowView.rotation = if (down) -90f else 90f
    }

    override fun selected() {
        titleView.setTextColor(Color.parseColor("#181818"))
        // The colour filter tints the arrow image in the title's colour, so both change together
        // here and in unSelect.
        arrowView.setColorFilter(Color.parseColor("#181818"))
        titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    override fun unSelect() {
        titleView.setTextColor(Color.parseColor("#4d333333"))
        arrowView.setColorFilter(Color.parseColor("#4d333333"))
        titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    override fun setTitle(titleStr: String) {
        titleView.text = titleStr
    }
}
