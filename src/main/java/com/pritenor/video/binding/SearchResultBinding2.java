/*
 * Concrete binding for the search result screen. It maps three slots: a ConstraintLayout root,
 * plus a TabLayout and a ViewPager found by id, and it hands the pager and tabs to its parent.
 * There are no variables or observed fields, so executeBindings only clears the dirty flags and
 * nothing is pushed to the views.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritenor.video.R;

public class SearchResultBinding2 extends SearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts as all ones, so the binding is pending until the constructor's invalidateAll sets it
     * to 1. The next executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These slot indices must match the casts in the private constructor: 1 is the TabLayout
        // and 2 is the ViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_result_tab, 1);
        sViewsWithIds.put(R.id.search_result_pager, 2);
    }

    public SearchResultBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // 临界区
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // 临界区
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 临界区
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private SearchResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the pager before the tabs, which is the reverse of the slot order.
        super(bindingComponent, root, 0, (ViewPager) bindings[2], (TabLayout) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag. setRootTag then stores this binding on the root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
