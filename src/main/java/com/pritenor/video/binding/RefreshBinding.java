/*
 * Binds a layout that has no variables or expressions and only hands its refresh view to
 * FragmentAuthorMemorialBinding. The constructor finds the root and the refresh layout in a
 * two-slot array and queues a pass. Because nothing is bound, the dirty flag is only set and
 * cleared, and onFieldChange never asks for a rebind.
 */
package com.pritenor.video.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class RefreshBinding extends FragmentAuthorMemorialBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // refresh_layout takes slot 1 and the root takes slot 0, hence the array size of 2 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.refresh_layout, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll then sets just 0x1, the
     * only flag this class uses.
     */
    private long mDirtyFlags = -1L;

    public RefreshBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tag after lookup leaves the root's tag free for other use.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a pass that does nothing more than clear the flag, so hasPendingBindings becomes
        // false.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }




    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * No values are bound, so a pass only reads and zeroes the flags under the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
