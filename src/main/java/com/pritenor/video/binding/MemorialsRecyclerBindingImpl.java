/*
 * Concrete binding for a layout whose only looked-up child is an ExposeRecyclerView, which is
 * handed to the MemorialListItemBinding superclass. It binds no variables. The dirty-flag field
 * only records whether a full rebind is pending, and executeBindings does nothing but clear it.
 * Any content for the list must therefore be supplied by code outside this binding.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView;
import com.pritenor.video.R;

public class MemorialsRecyclerBindingImpl extends MemorialListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value 1 is this view's slot in the array that mapBindings returns. Slot 0 is the
        // root layout, and the array size of 2 covers both slots.
        sViewsWithIds.put(R.id.memorials_recycler_view, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // bit 0x1: full rebind requested
    private long mDirtyFlags = -1L;

    public MemorialsRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MemorialsRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExposeRecyclerView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that was used to find this view, now that the reference is held in
        // a field.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR, because a full rebind supersedes any
                // narrower pending bits.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound variables; only the pending flags are cleared
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a flag that another thread raises
            // after this point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
