package com.pritenor.ui.widget.freshrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * SmartRefreshLayout holding a KRefreshHeader, a content frame with a RefreshRecyclerView, and a
 * KRefreshFooter.
 */
public class KRefreshLayout extends SmartRefreshLayout {

    private final KRefreshHeader header;
    private final KRefreshFooter footer;
    private final FrameLayout content;
    private RefreshRecyclerView recyclerView;
    private float maxScrollHeight;

    public KRefreshLayout(Context context) {
        this(context, null);
    }

    public KRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new KRefreshHeader(context);
        footer = new KRefreshFooter(context, null, 0);
        content = new FrameLayout(context);
        recyclerView = new RefreshRecyclerView(context);
        // a vertical list unless the screen sets another layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        content.addView(recyclerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setRefreshHeader(header);
        setRefreshContent(content);
        setRefreshFooter(footer);
        setHeaderHeight(37f);
    }

    public KRefreshHeader getKRefreshHeader() {
        return header;
    }

    public KRefreshFooter getKRefreshFooter() {
        return footer;
    }

    public FrameLayout getContent() {
        return content;
    }

    public void setContentBg(int color) {
        content.setBackgroundColor(color);
    }

    public RefreshRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Replaces the list in the content frame; the new one keeps its own layout params if it has
     * them.
     */
    public void setRecyclerView(RefreshRecyclerView view) {
        content.removeView(recyclerView);
        recyclerView = view;
        if (view.getLayoutParams() == null) {
            content.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            content.addView(view);
        }
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOnExposeListener(ExposeRecyclerView.ExposeListener listener) {
        recyclerView.setOnExposeListener(listener);
    }

    /**
     * Uses a custom footer layout, shown when there is no more data, with the footer height in dp.
     */
    public void setFooter(int layoutId, float height) {
        footer.setCustomFooter(layoutId);
        setFooterHeight(height);
    }

    public float getMaxScrollHeight() {
        return maxScrollHeight;
    }

    /**
     * How far the header can be pulled past its own height, in dp: it sets the max drag rate.
     */
    public void setMaxScrollHeight(float height) {
        maxScrollHeight = height;
        float headerHeight = mHeaderHeight / getResources().getDisplayMetrics().density;
        if (headerHeight > 0) {
            setHeaderMaxDragRate((headerHeight + height) / headerHeight);
        }
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // Auto load-more is off on the next message and back on about 100 ms later.
        post(new StopRefreshTask(this));
        postDelayed(new StartRefreshTask(this), 100);
        return super.finishLoadMore();
    }
}
