package com.pritenor.ui.widget.freshrecyclerview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * RecyclerView that reports the item views shown on screen once scrolling stops or the data
 * changes.
 */
open class ExposeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    interface ExposeListener {
        fun onExpose(views: List<WeakReference<View>>)
    }

    /**
     * Tag that marks a list nested inside another exposure list.
     */
    val TAG_SUB_EXPOSE_RECYCLER_VIEW = "TAG_SUB_EXPOSE_RECYCLER_VIEW"

    private var exposeListener: ExposeListener? = null
    private var currentScrollState = SCROLL_STATE_IDLE
    private val dataObserver: AdapterDataObserver = createDataObserver()

    /**
     * The exposure check posted after scrolling stopped; a new drag removes it.
     */
    @JvmField
    internal var mRecyclerViewPostTask: Runnable? = null

    init {
        addOnScrollListener(ExposeScrollListener(this))
    }

    protected open fun createDataObserver(): AdapterDataObserver = ExposeAdapterObserver(this)

    fun setOnExposeListener(listener: ExposeListener?) {
        exposeListener = listener
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        this.adapter?.unregisterAdapterDataObserver(dataObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(dataObserver)
    }

    fun updateScrollState(newState: Int) {
        currentScrollState = newState
    }

    fun onScrollIdle(recyclerView: RecyclerView) {
        mRecyclerViewPostTask?.let { removeCallbacks(it) }
        val task = RecyclerViewPostTask(this, recyclerView)
        mRecyclerViewPostTask = task
        post(task)
    }

    /**
     * New or changed items are checked once the list is at rest and laid out: this observer hears
     * of a change before the list asks for its layout, so the check is posted from a later message
     * that queues behind that layout.
     */
    fun onDataSetChanged() {
        if (currentScrollState == SCROLL_STATE_IDLE) {
            post { onScrollIdle(this) }
        }
    }

    /**
     * Hands the listener every child view that is at least partly visible.
     */
    fun checkExposure(recyclerView: RecyclerView) {
        mRecyclerViewPostTask = null
        val listener = exposeListener ?: return
        val views = ArrayList<WeakReference<View>>()
        val rect = Rect()
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            if (child.visibility == View.VISIBLE && child.getLocalVisibleRect(rect)) {
                views.add(WeakReference(child))
            }
        }
        listener.onExpose(views)
    }
}
