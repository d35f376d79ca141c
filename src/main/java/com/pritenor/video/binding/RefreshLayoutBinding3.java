/*
 * Concrete binding over FragmentAuthorVideoBinding whose layout has no expressions. It only
 * locates the root ConstraintLayout and the refresh layout, hands the refresh layout to the
 * superclass, and clears its dirty flags when asked to bind.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class RefreshLayoutBinding3 extends FragmentAuthorVideoBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Maps the refresh layout's view id to slot 1, so mapBindings finds it by id rather than
        // through a layout tag.
        viewsWithIds.put(R.id.refresh_layout, 1);
    }

    public RefreshLayoutBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: slot 0 is the root and slot 1 is the refresh layout from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private RefreshLayoutBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the refresh layout was matched by id.
        this.rootLayout.setTag(null);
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
            // Only the flags are reset. There are no expressions to apply, so hasPendingBindings
            // turns false after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L is set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
