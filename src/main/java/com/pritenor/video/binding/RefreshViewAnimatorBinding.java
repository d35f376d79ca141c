/*
 * Concrete binding over FragmentSearchMemorialBinding with no expressions. It finds the root, a
 * ViewAnimator and a refresh layout, and hands the last two to the superclass. A bind pass only
 * clears its dirty flags.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout;
import com.pritenor.video.R;

public class RefreshViewAnimatorBinding extends FragmentSearchMemorialBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    static {
        // The refresh layout is found by its view id and placed in slot 2.
        viewsWithIds.put(R.id.refresh_layout, 2);
    }

    public RefreshViewAnimatorBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 is the root, 1 the ViewAnimator and 2 the refresh layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private RefreshViewAnimatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the refresh layout first and the ViewAnimator second, the reverse
        // of their slot order, so the indexes must stay paired as written.
        super(bindingComponent, root, 0
            , (KRefreshLayout) bindings[2]
            , (android.widget.ViewAnimator) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // viewAnimator is not in viewsWithIds, so it was found through a layout tag, and that tag
        // is cleared here. The refresh layout was found by id and has no tag to clear.
        this.viewAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all a pass does, so a pending invalidateAll is settled without
            // changing any view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L is set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
