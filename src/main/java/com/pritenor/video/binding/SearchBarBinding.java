/*
 * Concrete binding for a search input layout whose five child views carry no expressions. The
 * views are located by id, handed to the parent class and never updated here. The dirty-flag
 * bookkeeping holds only the invalidation bit, so executeBindings just clears it. setVariable
 * accepts any id without storing anything.
 */
package com.pritenor.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchBarBinding extends SearchInputBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the six-entry bindings array; slot 0 is the root.
        sViewsWithIds.put(com.pritenor.video.R.id.videoSearchText, 1);
        sViewsWithIds.put(com.pritenor.video.R.id.videoSearchEditLayout, 2);
        sViewsWithIds.put(com.pritenor.video.R.id.search_icon, 3);
        sViewsWithIds.put(com.pritenor.video.R.id.videoSearchClearImage, 4);
        sViewsWithIds.put(com.pritenor.video.R.id.videoSearchEdit, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, 3, 4, 5, 2, 1, not in numeric order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.pritenor.video.common.widget.SearchEditView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root tag is cleared, since no child view is bound by expression.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has; it marks that a pass is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, and the argument is discarded.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
