package com.pritenor.ui.widget.freshrecyclerview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Pull-down header: an arrow and a title that follow the refresh state.
 */
class KRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private val arrowView = ImageView(context)
    private val titleView = TextView(context)
    private val box = LinearLayout(context)
    private var titleColor = Color.GRAY
    private var arrowIcon = 0

    init {
        box.orientation = LinearLayout.HORIZONTAL
        box.gravity = Gravity.CENTER
        box.addView(arrowView)
        box.addView(titleView)
        titleView.setTextColor(titleColor)
        titleView.text = PULL_TEXT
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        addView(box, lp)
    }

    fun setTitleTextColor(color: Int) {
        titleColor = color
    }

    fun setArrowIcon(resId: Int) {
        arrowIcon = resId
    }

    /**
     * Puts the colour and arrow set before onto the views.
     */
    fun applyStyle() {
        titleView.setTextColor(titleColor)
        if (arrowIcon != 0) {
            arrowView.setImageResource(arrowIcon)
        }
    }

    fun setBottomMargin(margin: Int) {
        val lp = box.layoutParams as RelativeLayout.LayoutParams
        lp.bottomMargin = margin
        box.layoutParams = lp
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                titleView.text = PULL_TEXT
                arrowView.visibility = View.VISIBLE
                arrowView.rotation = 0f
            }
            RefreshState.ReleaseToRefresh -> {
                titleView.text = RELEASE_TEXT
                arrowView.rotation = 180f
            }
            RefreshState.Refreshing, RefreshState.RefreshReleased -> {
                titleView.text = REFRESHING_TEXT
                arrowView.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    companion object {
        private const val PULL_TEXT = "下拉刷新"
        private const val RELEASE_TEXT = "释放立即刷新"
        private const val REFRESHING_TEXT = "正在刷新..."
    }
}
