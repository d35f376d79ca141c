package com.pritenor.ui.widget.tab;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Custom view of one tab: builds its content in initView and restyles itself when the tab layout
 * selects or unselects it. The tab id names the tab in click reports.
 */
public abstract class BaseTabView extends FrameLayout {

    private String tabId;

    public BaseTabView(Context context) {
        this(context, null);
    }

    public BaseTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected abstract void initView();

    public abstract void selected();

    public abstract void unSelect();

    public abstract void setTitle(String titleStr);

    /**
     * The horizontal screen span of the tab: x is its left edge and y its right edge.
     */
    public Point getTextViewPosition() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return new Point(location[0], location[0] + getWidth());
    }

    /**
     * Tabs without an indicator ignore the colour.
     */
    public void setIndicatorBgColor(int color) {
    }

    /**
     * Tabs without a count bubble ignore the count.
     */
    public void setNewsCount(int count) {
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }
}
