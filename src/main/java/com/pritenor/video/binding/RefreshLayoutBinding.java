/*
 * Binds a layout whose root view is a KRefreshLayout, handing that root to MemorialFragmentBinding
 * as its single view. No variables or observables are declared, so the dirty-flag cycle has
 * nothing to push to the views. invalidateAll sets a bit, and executeBindings only clears it
 * again.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class RefreshLayoutBinding extends MemorialFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public RefreshLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is mapped: the root view itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RefreshLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots. bindings[0] is cast to KRefreshLayout, so a root of any other type
    // throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout) bindings[0]
        );
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single full-refresh bit. It only makes hasPendingBindings true until executeBindings
        // runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
  ;
      {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
        }
    ;
      
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
          return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock. With no views to update, this is all a binding
    // pass does.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so nothing can mark the binding dirty.
    return false;
  }
}
