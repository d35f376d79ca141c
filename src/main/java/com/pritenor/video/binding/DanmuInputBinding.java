/*
 * Concrete binding for a danmu write layout with an edit field and a send text view, and no bound
 * values or observed fields. The constructor maps three view slots, hands them to
 * DanmuWriteBinding and schedules a first pass. Each pass only clears the dirty flags, which makes
 * hasPendingBindings return false afterwards.
 */
package com.pritenor.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public class DanmuInputBinding extends DanmuWriteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 and 2 are found by view id; slot 0 is the ConstraintLayout passed last to
    // DanmuWriteBinding, and mapBindings sizes its array at 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_write_danmu, 1);
    sViewsWithIds.put(R.id.tv_send_danmu, 2);
  }

  private long mDirtyFlags = -1L;


  public DanmuInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull
  View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DanmuInputBinding(DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[1], (TextView) bindings[2],
        (ConstraintLayout) bindings[0]);
    // The layout tag is cleared once mapping is done, and setRootTag then tags root with this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings takes and resets it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
