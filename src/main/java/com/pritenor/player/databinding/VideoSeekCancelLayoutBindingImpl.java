/*
 * Concrete binding for video_seek_cancel_layout. The public constructor walks the view tree once
 * with mapBindings and collects three views into an array. The private constructor passes them up
 * by slot index. No variable is stored, so the dirty flag only records that a rebind was
 * requested, and executeBindings clears it without changing any view.
 */
package com.pritenor.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.player.R;

public class VideoSeekCancelLayoutBindingImpl extends VideoSeekCancelLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is a slot in the array mapBindings returns. Slot 0 is left for the root frame,
    // which is found by its layout tag rather than by an id.
    sViewsWithIds.put(R.id.iv_cancel_icon, 1);
    sViewsWithIds.put(R.id.tv_cancel_hint, 2);
  }

  public VideoSeekCancelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the array size: root plus two id-mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private VideoSeekCancelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      , (FrameLayout) bindings[0]
      );
    // Clears the layout tag once the root has been found. setRootTag then stores this binding on
    // the root so it can be found from the view later.
    this.videoControllerCancelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. The constructor's call replaces the all-ones start value with 1, so
        // hasPendingBindings stays true until executeBindings sets the flags to 0.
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
      return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
