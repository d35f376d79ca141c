/*
 * Binds the notice screen layout: a title bar, a refresh layout and an error view held by
 * NoticeFragmentBinding, under a ConstraintLayout root. It has no variables and no observable
 * fields. After construction the dirty mask only moves between 0x1, set by invalidateAll, and 0,
 * set by executeBindings, which has no views to update.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pritenor.video.R;

public class NoticeBinding extends NoticeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.simpleTitleBar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.notice_error_view, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public NoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 become the error view, refresh layout and title bar, matching the id
        // map above.
        super(bindingComponent, root, 0
                , (com.pritenor.video.common.widget.error.DefaultErrorView) bindings[3]
                , (com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout) bindings[2]
                , (com.pritenor.video.common.widget.SimpleTitleBar) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the pending mask so that hasPendingBindings turns false; no view depends on
        // data.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
