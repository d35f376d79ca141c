/*
 * Provides the concrete binding for a layout whose root ConstraintLayout holds a refresh layout
 * and a floating refresh button, with nothing bound to data. The public constructor lets
 * mapBindings fill a three-slot array from the root and the two id-mapped views. The private
 * constructor then passes the button and the refresh layout to FragmentHomeBinding.
 * executeBindings only clears the dirty bits that invalidateAll sets during construction.
 */
package com.pritenor.video.binding;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class RefreshButtonBinding extends FragmentHomeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * -1 marks all bits until the constructor's invalidateAll replaces it with 0x1;
     * hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.refresh_btn, 2);
    }

    public RefreshButtonBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // There are no observable fields, which is why the parent constructor receives 0 as the
        // local field count.
        switch (localFieldId) {
        }
        return false;
    }

    private RefreshButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slot 2 (refresh_btn) is passed before slot 1 (refresh_layout), so the argument order
        // follows the parent's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.pritenor.video.common.widget.FloatRefreshButton) bindings[2]
            , (com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
