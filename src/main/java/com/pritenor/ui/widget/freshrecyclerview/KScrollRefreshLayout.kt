/*
 * A SmartRefreshLayout subclass that builds its own header, an inflated FrameLayout content holder
 * and a footer, adds them in that order, and applies fixed refresh and load-more settings. Callers
 * put a NestedScrollView into the holder with setContentView and can hide the header or footer.
 * They end a pull with the overridden finish methods. finishRefresh resets the no-more-data state
 * first. finishLoadMore briefly switches auto load-more off and back on through two posted tasks.
 */
package com.pritenor.ui.widget.freshrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.pritenor.ui.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class KScrollRefreshLayout : SmartRefreshLayout {

    /**
     * All three lateinit fields are assigned in init, which every constructor reaches, so the
     * getters and show methods can rely on them.
     */
    private lateinit var header: KRefreshHeader
    private lateinit var footer: KRefreshFooter
    private lateinit var content: FrameLayout

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs) {
        init()
    }

    private fun init() {
        header = KRefreshHeader(context)
        footer = KRefreshFooter(context)
        // The view is inflated without a parent, so its root layout_ attributes are not applied;
        // it is attached by addView below.
        content = LayoutInflater.from(context).inflate(R.layout.refresh_content, null, false) as FrameLayout

        addView(header)
        addView(content)
        addView(footer)

        // refresh and load-more behaviour settings
        setHeaderHeight(37f)
        setFooterHeight(42f)
        setReboundDuration(300)
        setHeaderMaxDragRate(2f)
        setFooterMaxDragRate(1f)
        setDragRate(1f)
        setEnableAutoLoadMore(true)
        setEnablePureScrollMode(false)
        setEnableHeaderTranslationContent(true)
        setEnableFooterTranslationContent(true)
        setEnableOverScrollDrag(true)
        setEnableOverScrollBounce(false)
        setEnableScrollContentWhenLoaded(true)
        setEnableLoadMoreWhenContentNotFull(true)
        setEnableHeaderTranslationContent(true)
    }

    fun getContent(): FrameLayout {
        return content
    }

    fun getKRefreshHeader(): KRefreshHeader {
        return header
    }

    override fun autoRefresh(): Boolean {
        // Starts the refresh with no delay and full drag rate, animating over mReboundDuration,
        // which init sets to 300.
        return super.autoRefresh(0, mReboundDuration, 1f, false)
    }

    fun clearData() {
        footer.clearData()
    }

    fun setContentView(view: NestedScrollView) {
        // Each call adds another child that fills the holder, so a second call stacks a second
        // view over the first.
        content.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * The footer becomes GONE rather than INVISIBLE, so it takes no space when hidden.
     */
    fun showFooter(show: Boolean) {
        if (show) {
            footer.visibility = View.VISIBLE
        } else {
            footer.visibility = View.GONE
        }
    }

    fun showHeader(show: Boolean) {
        if (show) {
            header.visibility = View.VISIBLE
        } else {
            header.visibility = View.GONE
        }
    }

    override fun finishRefresh(): RefreshLayout {
        // resetNoMoreData() runs before the parent finishes the refresh.
        resetNoMoreData()
        return super.finishRefresh()
    }

    override fun finishLoadMore(): RefreshLayout {
        // setEnableAutoLoadMore(false) runs on the next message and (true) about 100 ms later.
        post(StopScrollRefreshTask(this))
        postDelayed(StartScrollRefreshTask(this), 100)
        // The parent finish is asked to run with a 5 ms delay, after the disable task has been
        // queued.
        return super.finishLoadMore(5)
    }
}
