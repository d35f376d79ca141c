package com.pritenor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Tip shown in place of content that failed to load: a back button, the tip text and a retry
 * button. Tapping the tip or the retry button asks the callback to load again.
 */
class LoadTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnActionListener {
        fun onClickBack()
        fun onRetryLoad()
    }

    var callback: OnActionListener? = null

    init {
        val backView = TextView(context)
        backView.text = "返回"
        backView.setOnClickListener(BackClickListener(this))
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))

        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        box.gravity = Gravity.CENTER
        val tipView = TextView(context)
        tipView.text = "加载失败，点击重试"
        tipView.setOnClickListener(RetryClickListener(this))
        box.addView(tipView)
        val retryButton = Button(context)
        retryButton.text = "重试"
        retryButton.setOnClickListener(RetryButtonClickListener(this))
        box.addView(retryButton)
        addView(box, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
