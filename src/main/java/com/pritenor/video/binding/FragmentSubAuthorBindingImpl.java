/*
 * Maps a fragment_sub_author view tree into four slots and passes the title bar, refresh layout
 * and error view to its parent. The layout has no variables or observed fields. Its dirty flag
 * therefore only records that a full invalidation happened, and executeBindings has nothing to
 * apply beyond clearing it.
 */
package com.pritenor.video.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritenor.video.R;

public class FragmentSubAuthorBindingImpl extends FragmentSubAuthorBinding  {
    /**
     * Starts as -1 so the binding reports pending work until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts. Slot 0 is the root and the ids map to slots 1 to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers select the casts below; for example, empty_layout in slot 3 is passed
        // on as the errorView argument.
        sViewsWithIds.put(R.id.top_title_layout, 1);
        sViewsWithIds.put(R.id.sub_author_refresh_layout, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
    }

    public FragmentSubAuthorBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSubAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.pritenor.video.common.widget.error.DefaultErrorView) bindings[3]
            , (com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout) bindings[2]
            , (com.pritenor.video.common.widget.SimpleTitleBar) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            // Reset under the lock. No view updates follow because nothing in this layout is
            // data-bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
