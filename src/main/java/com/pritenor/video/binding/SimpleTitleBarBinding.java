/*
 * Concrete binding extending CollectionFragmentBinding for a layout made of a ConstraintLayout
 * root and a SimpleTitleBar found by id. Variable id 25 routes to setViewModel, which only stores
 * the SimpleFavoriteViewModel. executeBindings reads no variables, so each pass just clears the
 * dirty flags.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class SimpleTitleBarBinding extends com.pritenor.video.binding.CollectionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts as all ones. The constructor's invalidateAll sets it to 0x2, and it stays non-zero
     * until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the title bar and slot 0 is the root, which gives the two slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.simpleTitleBar, 1);
    }

    public SimpleTitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable com.pritenor.video.mine.viewmodel.SimpleFavoriteViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested here, so assigning the model changes no
        // views.
        this.mViewModel = ViewModel;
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
                mDirtyFlags = 0x2L;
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
        if (25 == variableId) {
            setViewModel((com.pritenor.video.mine.viewmodel.SimpleFavoriteViewModel) variable);
        } else {
            // Other ids return false so the caller can tell this layout lacks that variable.
            variableSet = false;
        }
        return variableSet;
    }

    private SimpleTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (com.pritenor.video.common.widget.SimpleTitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate flags
        invalidateAll();
    }

}
