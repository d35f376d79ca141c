/*
 * Serves as the load-more footer for a SmartRefreshLayout list and shows either a spinner with a
 * load-more label or a no-more-data message. Its look changes only through setNoMoreData, which
 * reads two settings kept in fields: a flag set by setTitleTextColor that picks a spanned title,
 * and the layout id stored by setCustomFooter. setCustomFooter inflates an extra view into a
 * container, and that container is shown only in the no-more-data state. The drag, release and
 * state callbacks from the layout are left empty.
 */
package com.pritenor.ui.widget.freshrecyclerview

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.databinding.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * Description：自定义刷新底部
 */

class KRefreshFooter constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshFooter {
    private lateinit var titleView: TextView
    /**
     * A one-way switch: only setTitleTextColor sets it and nothing clears it, so it affects every
     * later no-more-data call.
     */
    private var setTitleColor: Boolean = false
    /**
     * Zero means no custom footer was given.
     */
    private var layoutId: Int = 0
    private lateinit var loadingView: ProgressBar
    private lateinit var customFooter: RelativeLayout

    init {
        initView()
    }

    private fun initView() {
        // With attachToRoot true, the result is this footer itself, so the lookups below search
        // its new children; all three lateinit views are set here before any other method can run.
        val view = LayoutInflater.from(context).inflate(R.layout.refresh_default_footer, this, true)
        customFooter = view.findViewById(R.id.custom_footer)
        titleView = view.findViewById(R.id.tv_footer_title)
        loadingView = view.findViewById(R.id.iv_footer_img)
    }

    /**
     * Always returns true, whichever branch runs.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (noMoreData) {
            loadingView.visibility = View.GONE
            titleView.visibility = View.VISIBLE
            if (setTitleColor) {
                titleView.text = context.getString(R.string.no_more_data_black_bg)
                val tv = titleView.text
                val builder = SpannableStringBuilder(tv)
                val blackColor = context.resources.getColor(R.color.retry_btn_color)
                val span = ForegroundColorSpan(blackColor)
                val whiteColor = context.resources.getColor(R.color.retry_btn_color)
                val span2 = ForegroundColorSpan(whiteColor)
                // Colours the first and last character: for a 10-character title the ranges are
                // 0..1 and 9..10. The title must have at least one character for these ranges to
                // fit.
                builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(
                    span2,
                    titleView.text.length - 1,
                    titleView.text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // setText with the builder keeps the spans; assigning a plain string here would
                // drop them.
                titleView.setText(builder)
            } else {
                titleView.text = context.getString(R.string.no_more_data)
            }
            // The custom footer appears only in the no-more-data state and only after
            // setCustomFooter got a non-zero id. The load-more branch hides it again.
            if (layoutId != 0)
                customFooter.visibility = View.VISIBLE
        } else {
            loadingView.visibility = View.VISIBLE
            titleView.visibility = View.VISIBLE
            titleView.text = context.getString(R.string.load_more)
            customFooter.visibility = View.GONE
        }
        return true
    }

    /**
     * Hides only the spinner; the title and custom footer keep their current state.
     */
    fun clearData() {
        loadingView.visibility = View.GONE
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate //指定为平移，不能null
    }

    override fun getView(): View {
        return this//真实的视图就是自己，不能null
    }

    /**
     * @param layoutId 自定义一个footer 根据不同的layout id
     */
    fun setCustomFooter(layoutId: Int) {
        // Stored even when zero, so a later call with 0 stops the container from being shown,
        // though views added earlier stay inside it.
        this.layoutId = layoutId
        if (layoutId != 0) {
            // The root is passed only so the view gets layout params; each non-zero call adds
            // another child to customFooter.
            val view = LayoutInflater.from(context).inflate(layoutId, this, false)
            customFooter.addView(view)
        }
    }

    fun setTitleTextColor() {
        setTitleColor = true
    }

    /**
     * The footer ignores colour, drag and state callbacks.
     */
    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int,
    ) {

    }

    override fun onReleased(
        refreshLayout: RefreshLayout,
        height: Int,
        maxDragHeight: Int,
    ) {

    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, extendHeight: Int) {

    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // Returns 0, so no extra delay is asked for after loading finishes.
        return 0
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {

    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }

}
