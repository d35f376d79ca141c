package com.pritenor.video.common.widget.error

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pritenor.ui.widget.LoadTipView

/**
 * Hidden until a status is shown, over the page's content: the message alone when the page is empty
 * (showLoading), the tip with its back and retry button on a failure, the message and the back when
 * the content is offline.
 */
class DefaultErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ErrorView {

    private val loadTipView = LoadTipView(context)
    private val msgView = TextView(context)

    init {
        isClickable = true
        setBackgroundColor(Color.WHITE)
        addView(loadTipView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val msgParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
        msgParams.bottomMargin = (resources.displayMetrics.density * 48).toInt()
        addView(msgView, msgParams)
        visibility = View.GONE
    }

    override fun setBtnClickListener(callback: ErrorView.Callback) {
        loadTipView.callback = ErrorListenerAdapter(callback)
    }

    /**
     * The back button is the tip view's first child.
     */
    override fun setBackIconVisible(visible: Boolean) {
        loadTipView.getChildAt(0).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showLoading(msg: String) {
        show(msg, alone = true, retry = false)
    }

    override fun showNetErrorTip(msg: String) {
        show(msg, alone = false, retry = true)
    }

    override fun showContentOffline(msg: String) {
        show(msg, alone = false, retry = false)
    }

    override fun showFailure(msg: String) {
        show(msg, alone = false, retry = true)
    }

    override fun hide() {
        visibility = View.GONE
    }

    private fun show(msg: String, alone: Boolean, retry: Boolean) {
        msgView.text = msg
        loadTipView.visibility = if (alone) View.GONE else View.VISIBLE
        // the retry box is the tip view's second child
        loadTipView.getChildAt(1).visibility = if (retry) View.VISIBLE else View.GONE
        visibility = View.VISIBLE
    }
}
